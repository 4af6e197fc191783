/*
 * A video stream's host: owns the capture session that stream-update observers watch.
 */
package capture;

public final class StreamUpdateHost {
    public final StreamSession session = new StreamSession();
}
