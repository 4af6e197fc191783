/*
 * Configuration of a pipeline stage.
 */
package pipeline;

public class StageConfig {
}
