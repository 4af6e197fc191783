/*
 * Posted actions whose role is fixed by `kind`. Kind 4 is the close listener of a processor
 * node's input edge: it closes every output edge in the node's output map (`target`).
 */
package f1;

import processing.FrameEdge;
import processing.OutputMap;

public final class b0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object edge : ((OutputMap) target).values()) {
            ((FrameEdge) edge).release();
        }
    }
}
