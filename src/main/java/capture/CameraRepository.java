/*
 * The open cameras and the state of their shared deinit: cameras still being released, the
 * deinit future and its completer. Every field is guarded by lock.
 */
package capture;

import async.ObservableFuture;

import camerabase.CameraHandle;

import concurrent.Completer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new HashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    // Null when no deinit is pending.
    public ObservableFuture deinitFuture;
    public Completer deinitCompleter;
}
