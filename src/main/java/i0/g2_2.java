/*
 * Wraps a reader so that closing it more than once is harmless; a() closes the reader.
 */
package i0;

import capture.ImageSource;

public final class g2_2 {
    public final ImageSource reader;
    private boolean closed;

    public g2_2(ImageSource reader) {
        this.reader = reader;
    }

    public synchronized void a() {
        if (!closed) {
            closed = true;
            ((f1.e0_2) reader).reader.close();
        }
    }
}
