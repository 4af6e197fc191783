/*
 * Stand-in for a Flutter platform helper: the argument check that throws on bad settings.
 */
package io.flutter.plugin.platform;

public class e_2 {
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
