/*
 * An image packet: the image data (an image proxy or JPEG bytes) together with its Exif, format,
 * size, crop rect, rotation, sensor-to-buffer transform and capture result.
 */
package y0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public final class ImagePacket {
    public final Object a;
    public final r0.Exif b;
    public final int c;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final Object h;

    public ImagePacket(Object a, r0.Exif b, int c, Size d, Rect e, int f, Matrix g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
