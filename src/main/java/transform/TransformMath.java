/*
 * Geometry helpers for camera buffers: rect-to-rect matrices with rotation and mirroring, and
 * size conversions.
 */
package transform;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Builds transforms between camera buffer rectangles and converts sizes. The rect mapping goes
 * through a centred unit square, so rotation and mirroring happen about the centre of the image
 * rather than its corner.
 */
public final class TransformMath {
    // Maps `source` onto `target`, rotated clockwise by `rotationDegrees` and mirrored horizontally.
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirror) {
        // Sending `source` onto this square first places its centre at the origin, so postRotate
        // and postScale turn and flip the image in place before it is stretched onto `target`.
        RectF unit = new RectF(-1, -1, 1, 1);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, unit, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            // This flip comes after the rotation, so it mirrors along the horizontal axis of the
            // rotated image.
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(unit, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }

    public static RectF sizeRect(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static Size rectSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(int rotationDegrees, Size size) {
        // A quarter turn swaps width and height. For example, 90 or -90 turns 1920x1080 into
        // 1080x1920, while 0, 180 or -180 keep the size unchanged.
        return rotationDegrees % 180 == 0 ? size : new Size(size.getHeight(), size.getWidth());
    }

    public static boolean sizesMatch(Size a, Size b) {
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
    }
}
