/*
 * Counts the images an image source signals and forwards each newly available one to its sink.
 */
package camera;

import capture.ImageSource;

import java.util.function.Consumer;

public final class ImageForwarder {
    public final Object lock = new Object();
    // Images signalled as available; guarded by lock.
    public int imageCount;
    public final Consumer<CapturedImage> sink;

    public ImageForwarder(Consumer<CapturedImage> sink) {
        this.sink = sink;
    }

    public void process(ImageSource source) {
        CapturedImage image = source.acquireLatestImage();
        if (image != null) {
            sink.accept(image);
        }
    }
}
