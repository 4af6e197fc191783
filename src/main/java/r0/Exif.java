/*
 * Exif metadata of a captured image, wrapping the parsed Exif reader.
 */
package r0;

import android.media.ExifInterface;

public final class Exif {
    public final ExifInterface a;

    public Exif(ExifInterface a) {
        this.a = a;
    }
}
