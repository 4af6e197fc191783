/*
 * Read-failure state: the error of the failed read.
 */
package z2;

public final class j0_2 extends q0_2 {
    public final Throwable b;

    public j0_2(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
