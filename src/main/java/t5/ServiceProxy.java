/*
 * Binder proxy of a connected Play-services service.
 */
package t5;

import android.os.IBinder;

public final class ServiceProxy extends a7.BinderProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
