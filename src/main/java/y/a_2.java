/*
 * Immutable config built from a snapshot of a mutable config's options.
 */
package y;

public final class a_2 {
    public final o0.w1_2 a;

    public a_2(o0.w1_2 a) {
        this.a = a;
    }
}
