/*
 * Muxer side of a recording: holds the audio encoder, audio state, data cached until the muxer
 * starts (a video keyframe and early audio), and writes encoded chunks into an MP4 muxer.
 */
package recording;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import encoding.CopiedChunk;
import encoding.EncodedChunk;

import java.io.IOException;
import java.util.ArrayDeque;

import pipeline.EncoderHandle;

public final class RecorderCore {
    public final String outputPath;
    public EncoderHandle audioEncoderHandle;
    public AudioState audioState = AudioState.ENABLED;
    public MediaMuxer muxer;
    public boolean stopping;
    public final ChunkQueue pendingAudio = new ChunkQueue();
    public EncodedChunk pendingVideoData;
    public Object pendingOutputTarget;
    public MediaFormat audioFormat;
    public MediaFormat videoFormat;
    public int audioTrack = -1;
    public int videoTrack = -1;

    public RecorderCore(String outputPath) {
        this.outputPath = outputPath;
    }

    // Starts the muxer with both tracks, then writes the waiting keyframe and the cached audio.
    public void startMuxer(ActiveRecordingInfo recording) throws IOException {
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        videoTrack = muxer.addTrack(videoFormat);
        audioTrack = muxer.addTrack(audioFormat);
        muxer.start();
        muxer.writeSampleData(videoTrack, pendingVideoData.data(), pendingVideoData.info());
        pendingVideoData.close();
        pendingVideoData = null;
        for (EncodedChunk chunk; (chunk = pendingAudio.poll()) != null; ) {
            writeAudioData(chunk, recording);
            chunk.close();
        }
    }

    public void writeAudioData(EncodedChunk data, ActiveRecordingInfo recording) {
        muxer.writeSampleData(audioTrack, data.data(), data.info());
    }

    /* Audio received before the muxer started, in arrival order. */
    public static final class ChunkQueue extends ArrayDeque<EncodedChunk> {
        public void enqueue(CopiedChunk chunk) {
            addLast(chunk);
        }
    }
}
