/*
 * What a processor node transforms: its single input edge and the outputs requested from it.
 */
package processing;

import common.OutputConfig;

import java.util.List;

public final class TransformInput {
    public final FrameEdge inputEdge;
    public final List<OutputConfig> outputConfigs;

    public TransformInput(FrameEdge inputEdge, List<OutputConfig> outputConfigs) {
        this.inputEdge = inputEdge;
        this.outputConfigs = outputConfigs;
    }
}
