/*
 * Holds the option key of a config's target name (a String).
 */
package u0;

public final class TargetNameOption {
    public static final o0.ConfigOption K = new o0.ConfigOption();
}
