/*
 * A capture request of the capture pipeline, known by its id.
 */
package pipeline;

public final class Request {
    public final int requestId;

    public Request(int requestId) {
        this.requestId = requestId;
    }
}
