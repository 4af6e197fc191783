/*
 * Posted actions whose role is fixed by `kind`. Kind 1 is the fallback when the processor cannot
 * take an input surface request: it declines the request in `target`.
 */
package i0;

import capture.FrameSurfaceRequest;

public final class l2_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FrameSurfaceRequest) target).decline();
    }
}
