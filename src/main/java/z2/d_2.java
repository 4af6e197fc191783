/*
 * Data state: the stored value at a version.
 */
package z2;

public final class d_2 extends q0_2 {
    public final Object b;

    public d_2(Object b, int version) {
        super(version);
        this.b = b;
    }
}
