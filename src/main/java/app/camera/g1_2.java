/*
 * A capture session created for one stream by Coordinator.createSession. It keeps the stream,
 * its executor and camera settings, the attribute and state maps, the optional listener and the
 * capabilities the camera reports.
 */
package app.camera;

import java.util.Map;

public final class g1_2 {
    public final z1 stream;
    public final e0.o_2 executor;
    public final int rotation;
    public final Map<?, ?> attributes;
    public final Map<?, ?> states;
    public final f0.h0_2 sessionListener;
    public final b0.q1_2 pipelineOptions;
    public final int[] supported;

    public g1_2(z1 stream, e0.o_2 executor, int rotation, Map<?, ?> attributes, Map<?, ?> states,
            f0.h0_2 sessionListener, b0.q1_2 pipelineOptions, int[] supported) {
        this.stream = stream;
        this.executor = executor;
        this.rotation = rotation;
        this.attributes = attributes;
        this.states = states;
        this.sessionListener = sessionListener;
        this.pipelineOptions = pipelineOptions;
        this.supported = supported;
    }
}
