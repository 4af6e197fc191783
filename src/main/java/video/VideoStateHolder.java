/*
 * Holds the most recent state snapshot given to a video observer.
 */
package video;

import camera.Snapshot;

public final class VideoStateHolder {
    public volatile Snapshot latestSnapshot;
}
