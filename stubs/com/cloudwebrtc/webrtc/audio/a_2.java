/*
 * Stands in for an obfuscated WebRTC-plugin Runnable. Kind 22 ends a camera runtime's shutdown
 * once its cameras are released.
 */
package com.cloudwebrtc.webrtc.audio;

import camera.CameraRuntime;

import concurrent.Completer;

import java.util.concurrent.ExecutorService;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        CameraRuntime runtime = (CameraRuntime) a;
        // This listener is the runtime executor's last task; an owned pool stops taking new work.
        if (runtime.executor instanceof ExecutorService) {
            ((ExecutorService) runtime.executor).shutdown();
        }
        ((Completer) b).set(null);
    }
}
