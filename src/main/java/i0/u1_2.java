/*
 * A reader created directly for a capture node (unwrapped mode); b is the capture callback that
 * feeds it the capture metadata.
 */
package i0;

import android.media.ImageReader;

public final class u1_2 extends f1.e0_2 {
    public final o0.o_2 b = new c1.i_2(this, 1);

    public u1_2(int width, int height, int format, int maxImages) {
        super(ImageReader.newInstance(width, height, format, maxImages));
    }
}
