/*
 * A captured image: its size, its planes (one buffer each, strides for YUV) and close(), which
 * releases it.
 */
package i0;

import java.nio.ByteBuffer;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    Plane[] a();

    void close();

    interface Plane {
        ByteBuffer b();

        int c();  // row stride

        int d();  // pixel stride
    }
}
