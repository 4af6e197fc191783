/*
 * Callbacks whose role is fixed by `kind`. Kinds 24 and 25 receive a linked surface output (a
 * y0.LinkedSurfaceOutput) and hand it to the processor of their owner: a tag-28 d0_2 node or a kind-16
 * Coordinator. Kind 3 continues a reCAPTCHA config request of a kind-14 Coordinator: it caches
 * the reply task under the key `target` and keeps the config as the current one.
 */
package n6;

import app.auth.tasks.ResultCallback;
import app.camera.Coordinator;

import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.d0_2;

import java.util.HashMap;

import processing.GlSurfaceProcessor;

import runtime.DebugLog;

public final class o0_2 implements ResultCallback, Continuation<Object, Task<Object>> {
    public final Object owner;
    public final Object target;
    public final int kind;

    public o0_2(Object owner, Object target, int kind, boolean marker) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object output) {
        if (kind == 24) {
            ((GlSurfaceProcessor) ((d0_2) owner).c).onOutputSurface(output);
        } else {
            ((z0.DualSurfaceProcessor) ((Coordinator) owner).owner).onOutputSurface(output);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        DebugLog.l(kind == 24 ? "SurfaceProcessorNode" : "DualSurfaceProcessorNode", "Failed to link output " + target, t);
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        Coordinator cache = (Coordinator) owner;
        if (task.isSuccessful()) {
            synchronized (cache.owner) {
                cache.state = (x3_2) task.getResult();
                ((HashMap<Object, Object>) cache.config).put(target, task);
            }
        }
        return task;
    }
}
