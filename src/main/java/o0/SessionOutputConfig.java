/*
 * One output configuration of a capture session: the surface, the surfaces sharing it, mirror
 * mode, surface group and dynamic range.
 */
package o0;

import java.util.List;

public final class SessionOutputConfig {
    public final SessionSurface surface;
    public final List<?> sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final i0.DynamicRange dynamicRange;

    public SessionOutputConfig(SessionSurface surface, List<?> sharedSurfaces, int mirrorMode, int surfaceGroupId, i0.DynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
