/*
 * Location service client: keeps the registered listeners by key; b() unregisters one and
 * returns a task whose result tells whether it was registered.
 */
package p6;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationClient {
    public final Map<j, Object> a = new ConcurrentHashMap<>();

    public Task b(j key, int methodKey) {
        return Tasks.forResult(a.remove(key) != null);
    }
}
