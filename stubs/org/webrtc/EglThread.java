/*
 * Stands in for WebRTC's shared GL render thread: counts the renderers using it; the default
 * release decision frees it when none is left.
 */
package org.webrtc;

public class EglThread {
    public int users;

    public static boolean b(EglThread thread) {
        return thread.users <= 0;
    }

    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }
}
