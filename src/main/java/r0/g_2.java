/*
 * Exif metadata of a captured image, wrapping the parsed Exif reader.
 */
package r0;

import android.media.ExifInterface;

public final class g_2 {
    public final ExifInterface a;

    public g_2(ExifInterface a) {
        this.a = a;
    }
}
