/*
 * A data store's state; a is the version of the data it holds.
 */
package z2;

public abstract class StoreState {
    public final int a;

    protected StoreState(int a) {
        this.a = a;
    }
}
