/*
 * Final state: the store is closed, with the reason.
 */
package z2;

public final class FinalState extends StoreState {
    public final Throwable b;

    public FinalState(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
