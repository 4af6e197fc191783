/*
 * A data store's state; a is the version of the data it holds.
 */
package z2;

public abstract class q0_2 {
    public final int a;

    protected q0_2(int a) {
        this.a = a;
    }
}
