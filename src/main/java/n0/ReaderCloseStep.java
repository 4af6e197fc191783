/*
 * Runs once a surface has terminated and safe-closes the reader that fed it (nothing for null).
 * The variant tells which surface it was: 0 main, 1 postview, 2 secondary.
 */
package n0;

public final class ReaderCloseStep implements Runnable {
    public final i0.SafeCloseReader reader;
    public final int variant;

    public ReaderCloseStep(i0.SafeCloseReader reader, int variant) {
        this.reader = reader;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (reader != null) {
            reader.a();
        }
    }
}
