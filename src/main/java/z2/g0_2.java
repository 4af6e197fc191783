/*
 * Final state: the store is closed, with the reason.
 */
package z2;

public final class g0_2 extends q0_2 {
    public final Throwable b;

    public g0_2(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
