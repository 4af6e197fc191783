/*
 * Read-failure state: the error of the failed read.
 */
package z2;

public final class ReadFailureState extends StoreState {
    public final Throwable b;

    public ReadFailureState(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
