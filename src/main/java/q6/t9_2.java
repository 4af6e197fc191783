/*
 * Creates the platform image reader that f1.e0_2 wraps.
 */
package q6;

import android.media.ImageReader;

public final class t9_2 {
    public static ImageReader a(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
