/*
 * The video capture use case that owns a stream-update wait; only passed along.
 */
package video;

public class VideoCaptureHost {
}
