/*
 * Creates the platform image reader that f1.ImageReaderSource wraps.
 */
package q6;

import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageReader a(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
