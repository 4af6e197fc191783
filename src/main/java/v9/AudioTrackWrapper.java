/*
 * An audio track wrapper: attaches and detaches sinks on the wrapped track and reports its id.
 */
package v9;

import org.webrtc.AudioTrackSink;

public interface AudioTrackWrapper {
    void addSink2(AudioTrackSink sink);

    void removeSink2(AudioTrackSink sink);

    String id();
}
