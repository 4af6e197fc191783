/*
 * Read-pending state, while the store is reading its data.
 */
package z2;

public final class i0_2 extends q0_2 {
    public i0_2(int version) {
        super(version);
    }
}
