/*
 * Stand-in for a small multi-role Runnable of the Firebase Auth plugin, chosen by kind. 24: one
 * camera finished releasing; once none is left the repository's deinit completer is completed and
 * cleared. 28: runs the owner's fetch and completes the completer with its value or failure.
 */
package io.flutter.plugins.firebase.auth;

import androidx.lifecycle.e1_2;

import capture.CameraRepository;

import concurrent.Completer;

public final class h_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public h_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                CameraRepository repository = (CameraRepository) a;
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(b);
                    if (repository.releasingCameras.isEmpty() && repository.deinitCompleter != null) {
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            default:
                Completer completer = (Completer) b;
                try {
                    completer.set(((e1_2) a).get());
                } catch (Throwable t) {
                    completer.setException(t);
                }
        }
    }
}
