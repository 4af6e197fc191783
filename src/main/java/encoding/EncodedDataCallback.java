/*
 * Receives an encoder's events: its handle, each encoded chunk and output config updates.
 */
package encoding;

import pipeline.EncoderHandle;

public interface EncodedDataCallback {
    void j(EncoderHandle handle);

    void l(EncodedChunk data) throws Exception;

    void n(OutputConfigInfo config);
}
