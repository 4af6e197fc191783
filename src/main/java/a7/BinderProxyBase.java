/*
 * Base of binder proxies to a Play services interface: keeps the remote binder and makes
 * request Parcels that start with the interface token.
 */
package a7;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase {
    public final IBinder b;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.b = remote;
        this.descriptor = descriptor;
    }

    public Parcel b() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
