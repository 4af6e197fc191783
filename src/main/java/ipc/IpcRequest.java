/*
 * One IPC request waiting for its reply; its task completes with the reply or fails.
 */
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IpcRequest {
    public final int requestId;
    public final TaskCompletionSource<Object> result = new TaskCompletionSource<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(Exception error) {
        result.trySetException(error);
    }
}
