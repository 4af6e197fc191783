/*
 * The single state of a store that has not read its data yet.
 */
package z2;

public final class r0_2 extends q0_2 {
    public static final r0_2 b = new r0_2();

    private r0_2() {
        super(-1);
    }
}
