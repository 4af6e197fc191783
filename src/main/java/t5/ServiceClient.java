/*
 * Play-services binder client: keeps the service binder once connected and hands out its proxy.
 */
package t5;

import android.os.IBinder;

public final class ServiceClient {
    public final String a;
    public IBinder b;

    public ServiceClient(String descriptor) {
        this.a = descriptor;
    }

    public Object i() {
        if (b == null) {
            throw new IllegalStateException("Not connected");
        }
        return new ServiceProxy(b, a);
    }
}
