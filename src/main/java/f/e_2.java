/*
 * Holds a reference to its owning dispatch holder.
 */
package f;

import app.camera.dispatch.DispatchHolder;

public final class e_2 {
    public final DispatchHolder a;

    public e_2(DispatchHolder a) {
        this.a = a;
    }
}
