/*
 * The single state of a store that has not read its data yet.
 */
package z2;

public final class UninitializedState extends StoreState {
    public static final UninitializedState b = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
