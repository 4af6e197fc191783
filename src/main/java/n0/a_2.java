/*
 * The input of a capture node: capture size and formats, the two edges frames leave on, the
 * capture callbacks (a primary, b secondary) and the surfaces (c main, d secondary, e postview).
 */
package n0;

import android.util.Size;
import java.util.List;

public final class a_2 {
    public final Size size;
    public final int inputFormat;
    public final List<Integer> h;
    public final boolean wrappedReader;
    public final e2.f_2 edge;
    public final e2.f_2 secondEdge;
    public o0.o_2 a;
    public o0.o_2 b;
    public i0.m2_2 c;
    public i0.m2_2 d;
    public i0.m2_2 e;

    public a_2(Size size, int inputFormat, List<Integer> outputFormats, boolean wrappedReader, e2.f_2 edge, e2.f_2 secondEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.h = outputFormats;
        this.wrappedReader = wrappedReader;
        this.edge = edge;
        this.secondEdge = secondEdge;
    }
}
