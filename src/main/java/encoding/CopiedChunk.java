/*
 * A deep copy of an encoded chunk, kept in memory so it stays valid after the source chunk is
 * closed (e.g. audio queued until the muxer starts).
 */
package encoding;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class CopiedChunk implements EncodedChunk {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public CopiedChunk(EncodedChunk source) {
        ByteBuffer from = source.data().duplicate();
        MediaCodec.BufferInfo sourceInfo = source.info();
        from.position(sourceInfo.offset).limit(sourceInfo.offset + sourceInfo.size);
        data = ByteBuffer.allocate(sourceInfo.size);
        data.put(from).flip();
        info.set(0, sourceInfo.size, sourceInfo.presentationTimeUs, sourceInfo.flags);
    }

    @Override public ByteBuffer data() { return data; }
    @Override public MediaCodec.BufferInfo info() { return info; }
    @Override public void close() { }
}
