/*
 * Failure helper for exhaustive branches that met an unexpected value.
 */
package u9;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranch {
    public static void n() {
        throw new NoWhenBranchMatchedException();
    }
}
