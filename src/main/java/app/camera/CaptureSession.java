/*
 * A capture session created for one stream by Coordinator.createSession. It keeps the stream,
 * its executor and camera settings, the attribute and state maps, the optional listener and the
 * capabilities the camera reports.
 */
package app.camera;

import java.util.Map;

public final class CaptureSession {
    public final StreamGraph stream;
    public final e0.CameraExecutor executor;
    public final int rotation;
    public final Map<?, ?> attributes;
    public final Map<?, ?> states;
    public final f0.SessionStateListener sessionListener;
    public final b0.PipelineOptions pipelineOptions;
    public final int[] supported;

    public CaptureSession(StreamGraph stream, e0.CameraExecutor executor, int rotation, Map<?, ?> attributes, Map<?, ?> states,
            f0.SessionStateListener sessionListener, b0.PipelineOptions pipelineOptions, int[] supported) {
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
