/*
 * One output requested from a processing node: its crop of the input, rotation, mirroring, size,
 * target use flags and pixel format.
 */
package common;

import android.graphics.Rect;
import android.util.Size;

public final class OutputConfig {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;
    public final Size size;
    public final int targets;
    public final int format;

    public OutputConfig(int targets, int format, Size size, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    public String toString() {
        return "OutputConfig{targets=" + targets + ", format=" + format + ", size=" + size + ", crop=" + cropRect
            + ", rotation=" + rotationDegrees + ", mirroring=" + mirroring + "}";
    }
}
