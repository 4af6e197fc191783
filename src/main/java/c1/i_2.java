/*
 * Capture callbacks of the capture pipeline: kind 2 is a capture node's own callback (target is
 * the node), kind 1 the metadata callback of a reader (target is the i0.u1_2 reader).
 */
package c1;

public final class i_2 extends o0.o_2 {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
