/*
 * Data state: the stored value at a version.
 */
package z2;

public final class DataState extends StoreState {
    public final Object b;

    public DataState(Object b, int version) {
        super(version);
        this.b = b;
    }
}
