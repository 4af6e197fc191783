/*
 * An image reader: its surface receives camera frames, and a listener hears when a new one can
 * be acquired.
 */
package capture;

import android.view.Surface;

import camera.CapturedImage;

import java.util.concurrent.Executor;

public interface ImageSource {
    // The newest image (older ones are dropped), or null; IllegalStateException when closed or
    // too many images are held.
    CapturedImage acquireLatestImage();

    // May be null.
    Surface getSurface();

    // Sets the image-available listener, called on the executor.
    void f(ImageListener listener, Executor executor);
}
