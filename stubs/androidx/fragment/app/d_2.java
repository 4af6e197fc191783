/*
 * Stands in for an obfuscated AndroidX multi-role Runnable. Kind 7 stops a stream-update wait;
 * kind 26 re-links a processing node's output when its edge is invalidated.
 */
package androidx.fragment.app;

import capture.StreamUpdateHost;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import processing.FrameEdge;

public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public d_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((AtomicBoolean) a).set(true);
                ((StreamUpdateHost) b).session.observers.remove(c);
                return;
            default:
                ((com.google.firebase.messaging.d0_2) a).a((FrameEdge) b, (Map.Entry) c);
                return;
        }
    }
}
