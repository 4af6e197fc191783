/*
 * A pending snapshot; its requester waits on the result future.
 */
package snapshot;

import java.util.concurrent.CompletableFuture;

public class SnapshotRequest {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public void fail(Exception error) {
        result.completeExceptionally(error);
    }
}
