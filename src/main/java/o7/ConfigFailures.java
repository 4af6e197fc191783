/*
 * Failure helpers: h and n report a missing part of a config; l marks a path this build does not
 * support. None of them returns normally.
 */
package o7;

public final class ConfigFailures {
    public static void h(String name, String prefix) {
        throw new IllegalStateException(prefix + name);
    }

    public static void l() {
        throw new UnsupportedOperationException("Not supported in this build");
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
