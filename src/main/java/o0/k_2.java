/*
 * One output configuration of a capture session: the surface, the surfaces sharing it, mirror
 * mode, surface group and dynamic range.
 */
package o0;

import java.util.List;

public final class k_2 {
    public final b1_2 surface;
    public final List<?> sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final i0.i0_2 dynamicRange;

    public k_2(b1_2 surface, List<?> sharedSurfaces, int mirrorMode, int surfaceGroupId, i0.i0_2 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
