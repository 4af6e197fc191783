/*
 * An encoder instance.
 */
package pipeline;

public interface EncoderHandle {
}
