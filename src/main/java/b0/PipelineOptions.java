/*
 * Pipeline options handed unchanged to each new capture session.
 */
package b0;

public class PipelineOptions {
}
