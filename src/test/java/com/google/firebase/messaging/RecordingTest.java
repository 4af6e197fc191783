/*
 * Drives a recording callback d0_2 against RecorderCore state. Encoded audio chunks are cached
 * before the muxer exists, start the muxer once video data is pending, are written directly, are
 * dropped while stopping, and are refused when audio is disabled; each chunk is closed exactly
 * once. It also checks audio settings validation, Dispatcher.transform with a function or a
 * TimeMapper, audio sink bookkeeping and the EGL thread release decision.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.camera.Coordinator;
import app.camera.dispatch.DispatchHolder;
import app.internal.ComponentFactory;
import bridge.Dispatcher;
import concurrent.Completer;
import encoding.EncodedChunk;
import encoding.OutputConfigInfo;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import media.TimeMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.AudioTrack;
import org.webrtc.AudioTrackSink;
import org.webrtc.EglThread;
import pipeline.EncoderHandle;
import recording.ActiveRecordingInfo;
import recording.AudioState;
import recording.RecorderCore;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * The BufferInfo marks 2 valid bytes at offset 1 of the 4-byte buffer at the given
     * presentation time in microseconds. closed counts close calls.
     */
    static final class Chunk implements EncodedChunk {
        final ByteBuffer data = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int closed;
        Chunk(long us) { info.set(1, 2, us, 0); }
        public ByteBuffer data() { return data; }
        public MediaCodec.BufferInfo info() { return info; }
        public void close() { closed++; }
    }

    @Test
    public void recorderCallbacksCacheDropOrWriteAudioAndCloseEachChunkOnce() throws Exception {
        RecorderCore rec = new RecorderCore(File.createTempFile("rec", ".mp4").getPath());
        rec.audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        rec.videoFormat = MediaFormat.createVideoFormat("video/avc", 64, 48);
        Completer<Object> done = new Completer<>();
        List<OutputConfigInfo> configs = new ArrayList<>();
        d0_2 cb = new d0_2(done, (recording.ConfigConsumer) configs::add, new ActiveRecordingInfo(), rec, 0);

        EncoderHandle handle = new EncoderHandle() { };
        // j stores the handle as rec.audioEncoderHandle, and k completes the future taken from
        // done.
        cb.j(handle);
        assertSame(handle, rec.audioEncoderHandle);
        concurrent.CompleterFuture<Object> signal = done.future;
        cb.k();
        assertTrue(signal.isDone());

        OutputConfigInfo config = new OutputConfigInfo();
        cb.n(config);
        rec.pendingOutputTarget = new Object();
        // Once pendingOutputTarget is set, further configs are not passed to the consumer.
        cb.n(new OutputConfigInfo());
        assertEquals(List.of(config), configs);

        Chunk early = new Chunk(10);
        // With no muxer and no pending video, the chunk is copied into pendingAudio, keeping only
        // its 2 valid bytes, and the original is closed.
        cb.l(early);
        assertEquals(1, rec.pendingAudio.size());
        assertEquals(2, rec.pendingAudio.peek().data().remaining());
        assertEquals(1, early.closed);

        rec.pendingVideoData = new Chunk(0);
        Chunk starter = new Chunk(20);
        // With video data pending, this chunk starts the muxer, which flushes the cached audio and
        // the pending video.
        cb.l(starter);
        assertNotNull(rec.muxer);
        assertTrue(rec.pendingAudio.isEmpty());
        assertNull(rec.pendingVideoData);
        assertEquals(1, starter.closed);

        Chunk direct = new Chunk(30);
        cb.l(direct);
        assertEquals(1, direct.closed);

        rec.muxer = null;
        rec.stopping = true;
        Chunk late = new Chunk(40);
        // While stopping without a muxer, the chunk is dropped rather than cached, and it is still
        // closed.
        cb.l(late);
        assertTrue(rec.pendingAudio.isEmpty());
        assertEquals(1, late.closed);

        rec.audioState = AudioState.DISABLED;
        Chunk stray = new Chunk(50);
        try {
            // Audio disabled makes l throw IllegalStateException, but the chunk is closed before
            // the exception leaves.
            cb.l(stray);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(1, stray.closed);
        }
    }

    @Test
    public void audioSettingsAreBuiltOrTheBadFieldsNamed() {
        Coordinator good = settings(1, 48000, 44100, 2, 2);
        assertEquals(44100, good.buildSettings().encodeSampleRate);
        try {
            // An audio source of -1 and an encode rate of 0 are both invalid, so the message lists
            // both field names after a colon.
            settings(-1, 48000, 0, 2, 2).buildSettings();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith(": audioSource encodeSampleRate"));
        }
    }

    static Coordinator settings(int source, int capture, int encode, int channels, int format) {
        // The arguments are passed through in the same order: source, capture rate, encode rate,
        // channels and format, with selector 0.
        return new Coordinator(source, capture, encode, channels, format, 0);
    }

    @Test
    public void transformRunsTheFunctionOrMapsTheTime() {
        List<Object> seen = new ArrayList<>();
        // Selector 7 calls the function and returns null. Selector 1 maps the time through the
        // TimeMapper, so 5000 becomes 5.
        assertNull(new Dispatcher((kotlin.jvm.functions.Function1<Object, Object>) x -> { seen.add(x); return null; }, 7).transform("v"));
        assertEquals(List.of("v"), seen);
        assertEquals(5L, new Dispatcher((TimeMapper) t -> t / 1000, 1).transform(5000L));
    }

    @Test
    public void audioTrackSinksAndReleaseDecision() {
        AudioTrack track = new AudioTrack("mic");
        DispatchHolder holder = new DispatchHolder((Object) track, 0);
        AudioTrackSink sink = new AudioTrackSink() { };
        holder.addSink2(sink);
        // Adding the same sink twice leaves one entry in track.b, and removing it empties the
        // list.
        holder.addSink2(sink);
        assertEquals(List.of(sink), track.b);
        holder.removeSink2(sink);
        assertTrue(track.b.isEmpty());
        assertEquals("mic", holder.id());
        // A track whose id is null reports the empty string.
        assertEquals("", new DispatchHolder((Object) new AudioTrack(null), 0).id());

        EglThread thread = new EglThread();
        thread.users = 1;
        // onRelease returns false while the thread still has one user and true once users is 0.
        assertFalse(new ComponentFactory(0).onRelease(thread));
        thread.users = 0;
        assertTrue(new ComponentFactory(0).onRelease(thread));
    }
}
