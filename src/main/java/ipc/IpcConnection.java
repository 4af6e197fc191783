/*
 * Messenger connection to the Play services IPC endpoint: requests awaiting a reply by id, and
 * the service binding, given up once nothing is pending.
 */
package ipc;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.SparseArray;

public class IpcConnection {
    public final Context context;
    // Guarded by this connection's monitor.
    public final SparseArray pendingRequests = new SparseArray();
    public ServiceConnection binding;

    public IpcConnection(Context context, ServiceConnection binding) {
        this.context = context;
        this.binding = binding;
    }

    // Called with this connection's monitor held.
    public void releaseIfIdle() {
        if (pendingRequests.size() == 0 && binding != null) {
            context.unbindService(binding);
            binding = null;
        }
    }
}
