/*
 * Holds the option key of the executor that runs image processing (an Executor).
 */
package u0;

public final class IoExecutorOption {
    public static final o0.ConfigOption J = new o0.ConfigOption();
}
