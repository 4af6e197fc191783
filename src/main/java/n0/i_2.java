/*
 * Runs once a surface has terminated and safe-closes the reader that fed it (nothing for null).
 * The variant tells which surface it was: 0 main, 1 postview, 2 secondary.
 */
package n0;

public final class i_2 implements Runnable {
    public final i0.g2_2 reader;
    public final int variant;

    public i_2(i0.g2_2 reader, int variant) {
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
