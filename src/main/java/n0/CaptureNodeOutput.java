/*
 * The output of a capture node, shared with the image processor: the request and error edges
 * and the formats.
 */
package n0;

import java.util.List;

public final class CaptureNodeOutput {
    public final e2.Edge requestEdge;
    public final e2.Edge errorEdge;
    public final int inputFormat;
    public final List<Integer> outputFormats;

    public CaptureNodeOutput(e2.Edge requestEdge, e2.Edge errorEdge, int inputFormat, List<Integer> outputFormats) {
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }
}
