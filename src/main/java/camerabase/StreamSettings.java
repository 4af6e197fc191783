/*
 * Settings of one camera stream; the resolution is the size of the surface that carries it.
 */
package camerabase;

import android.util.Size;

import builders.StreamSettingsBuilder;

public final class StreamSettings {
    public final Size resolution;

    public StreamSettings(Size resolution) {
        this.resolution = resolution;
    }

    public StreamSettingsBuilder toBuilder() {
        return new StreamSettingsBuilder(resolution);
    }
}
