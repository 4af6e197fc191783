/*
 * The input of a capture node: capture size and formats, the two edges frames leave on, the
 * capture callbacks (a primary, b secondary) and the surfaces (c main, d secondary, e postview).
 */
package n0;

import android.util.Size;
import java.util.List;

public final class CaptureNodeInput {
    public final Size size;
    public final int inputFormat;
    public final List<Integer> h;
    public final boolean wrappedReader;
    public final e2.Edge edge;
    public final e2.Edge secondEdge;
    public o0.CameraCaptureCallback a;
    public o0.CameraCaptureCallback b;
    public i0.ImmediateSurface c;
    public i0.ImmediateSurface d;
    public i0.ImmediateSurface e;

    public CaptureNodeInput(Size size, int inputFormat, List<Integer> outputFormats, boolean wrappedReader, e2.Edge edge, e2.Edge secondEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.h = outputFormats;
        this.wrappedReader = wrappedReader;
        this.edge = edge;
        this.secondEdge = secondEdge;
    }
}
