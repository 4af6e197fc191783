/*
 * The output of a capture node, shared with the image processor: the request and error edges
 * and the formats.
 */
package n0;

import java.util.List;

public final class c_2 {
    public final e2.f_2 requestEdge;
    public final e2.f_2 errorEdge;
    public final int inputFormat;
    public final List<Integer> outputFormats;

    public c_2(e2.f_2 requestEdge, e2.f_2 errorEdge, int inputFormat, List<Integer> outputFormats) {
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }
}
