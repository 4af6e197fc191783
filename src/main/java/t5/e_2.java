/*
 * Play-services binder client: keeps the service binder once connected and hands out its proxy.
 */
package t5;

import android.os.IBinder;

public final class e_2 {
    public final String a;
    public IBinder b;

    public e_2(String descriptor) {
        this.a = descriptor;
    }

    public Object i() {
        if (b == null) {
            throw new IllegalStateException("Not connected");
        }
        return new c_2(b, a);
    }
}
