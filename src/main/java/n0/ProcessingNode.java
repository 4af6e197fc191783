/*
 * The image processing node of a capture pipeline. It runs on the executor, shares the output d
 * with the capture node and holds its stages e to l. m is its config (the camera metadata); n is
 * set for legacy-level cameras, which also need stage k.
 */
package n0;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import java.util.concurrent.Executor;

public final class ProcessingNode {
    public final Executor executor;
    public final Object m;
    public final boolean n;
    public CaptureNodeOutput d;
    public x7.d_2 e;
    public k_2 f;
    public x7.d_2 g;
    public p4.j h;
    public x7.d_2 i;
    public p4.j j;
    public x7.d_2 k;
    public p4.j l;

    public ProcessingNode(Executor executor, CameraCharacteristics characteristics) {
        this.executor = executor;
        this.m = characteristics;
        Integer level = characteristics == null ? null : characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        this.n = level != null && level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
