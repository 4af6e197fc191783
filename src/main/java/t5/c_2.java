/*
 * Binder proxy of a connected Play-services service.
 */
package t5;

import android.os.IBinder;

public final class c_2 extends a7.a_2 {
    public c_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
