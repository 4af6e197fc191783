/*
 * Mutable copy of a stream's settings; the processor node sets a new resolution on it and builds
 * the settings of an output edge.
 */
package builders;

import android.util.Size;

import camerabase.StreamSettings;

public final class StreamSettingsBuilder {
    public Size resolution;

    public StreamSettingsBuilder(Size resolution) {
        this.resolution = resolution;
    }

    public StreamSettings build() {
        return new StreamSettings(resolution);
    }
}
