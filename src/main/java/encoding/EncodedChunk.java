/*
 * One chunk of encoder output: its bytes and buffer info, valid until closed.
 */
package encoding;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface EncodedChunk {
    ByteBuffer data();

    MediaCodec.BufferInfo info();

    // Releases the chunk's buffer.
    void close();
}
