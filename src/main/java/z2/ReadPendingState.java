/*
 * Read-pending state, while the store is reading its data.
 */
package z2;

public final class ReadPendingState extends StoreState {
    public ReadPendingState(int version) {
        super(version);
    }
}
