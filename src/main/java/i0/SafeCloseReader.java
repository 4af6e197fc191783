/*
 * Wraps a reader so that closing it more than once is harmless; a() closes the reader.
 */
package i0;

import capture.ImageSource;

public final class SafeCloseReader {
    public final ImageSource reader;
    private boolean closed;

    public SafeCloseReader(ImageSource reader) {
        this.reader = reader;
    }

    public synchronized void a() {
        if (!closed) {
            closed = true;
            ((f1.ImageReaderSource) reader).reader.close();
        }
    }
}
