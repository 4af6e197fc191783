/*
 * The worker that runs a pipeline stage.
 */
package pipeline;

public interface StageWorker {
}
