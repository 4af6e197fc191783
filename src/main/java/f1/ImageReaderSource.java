/*
 * An image source over a platform ImageReader: its surface takes camera frames and the listener
 * hears about each new one on the given executor.
 */
package f1;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import camera.CapturedImage;
import capture.ImageListener;
import capture.ImageSource;
import java.util.concurrent.Executor;

public class ImageReaderSource implements ImageSource {
    public final ImageReader reader;

    public ImageReaderSource(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public CapturedImage acquireLatestImage() {
        Image image = reader.acquireLatestImage();
        return image == null ? null : new Frame(image);
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void f(ImageListener listener, Executor executor) {
        // A null handler delivers on the calling thread's looper; the listener then hops to executor.
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    /* One acquired platform image. */
    public static final class Frame implements CapturedImage {
        public final Image image;

        Frame(Image image) {
            this.image = image;
        }
    }
}
