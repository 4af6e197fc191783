/*
 * Stands in for WebRTC's native audio track: an id and the sinks attached to it.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioTrack {
    public final String a;
    public final List<AudioTrackSink> b = new CopyOnWriteArrayList<>();

    public AudioTrack(String id) {
        this.a = id;
    }

    public void addSink(AudioTrackSink sink) {
        if (!b.contains(sink)) {
            b.add(sink);
        }
    }

    public void removeSink(AudioTrackSink sink) {
        b.remove(sink);
    }

    public String id() {
        return a;
    }
}
