/*
 * Stands in for WebRTC's audio track sink: a receiver attached to an audio track.
 */
package org.webrtc;

public interface AudioTrackSink {
}
