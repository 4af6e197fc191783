/*
 * A capture request that failed: its id and the error.
 */
package pipeline;

import camera.CaptureFailure;

public final class FailedRequest {
    public final int requestId;
    public final CaptureFailure failure;

    public FailedRequest(int requestId, CaptureFailure failure) {
        this.requestId = requestId;
        this.failure = failure;
    }
}
