/*
 * Exercises the camera pipeline classes under Robolectric, one test per area: capture-node wiring
 * and unbinding, surface-processor linking and release, session and option building, state
 * filters, JPEG conversion, stream-configuration queries, dispatcher-backed futures and image
 * delivery, and surface handoff. Work the code posts to the main looper runs only when idle()
 * drains it, so each test idles before it asserts on closes, links or releases. The helpers edge,
 * plane, image and convert build minimal inputs. Each image made by image() bumps the shared
 * closes counter when it is closed, which e4 checks. e4 also installs ShadowYuv so YuvImage can
 * encode without native code.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.hardware.camera2.*;
import android.hardware.camera2.params.*;
import android.media.*;
import android.os.Looper;
import android.util.Size;
import app.camera.dispatch.*;
import app.internal.ComponentFactory;
import bridge.Dispatcher;
import camera.*;
import camerabase.*;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.firebase.messaging.d0_2;
import common.OutputConfig;
import internal.CompleterFutures;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import javax.imageio.ImageIO;
import net.ixrino.TaskRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import pipeline.FailedRequest;
import processing.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Frame size that edge() uses for both the stream settings and the full-frame crop rectangle.
     */
    static final Size VGA = new Size(640, 480);
    /**
     * Its one method only returns toolkit.FutureChain.d(null); e2 checks by identity that linked
     * outputs carry this exact handle as their primary camera.
     */
    final CameraHandle cam = () -> toolkit.FutureChain.d(null);

    /**
     * Robolectric keeps the main looper paused, so closes and links that the code posts there stay
     * pending until this runs every queued task.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Only the rotation varies: e2 passes 90 to see the rotation moved off the output edge, and 0
     * where rotation plays no part.
     */
    static FrameEdge edge(int rot) {
        return new FrameEdge(1, 34, new StreamSettings(VGA), new Matrix(), true, new Rect(0, 0, 640, 480), rot, -1, false);
    }

    @Test
    public void e1_captureNodeIsWiredAndUnbound() {
        Map<o0.ConfigOption, Object> opts = new HashMap<>();
        CameraCharacteristics ch = ShadowCameraCharacteristics.newCameraCharacteristics();
        // With neither the unpacker nor the capture-format option in the map, construction fails;
        // the same map is filled below and reused.
        assertThrows(IllegalStateException.class, () -> new Coordinator(new o0.ImageCaptureConfig(opts, 35), VGA, ch, false));
        // The unpacker copies the config's format into b.a under "f", which is how the 35 given to
        // ImageCaptureConfig becomes readable from c.config.
        opts.put(o0.UnpackerOption.v, (t.OptionUnpacker) (c, b) -> b.a.put("f", c.format));
        opts.put(o0.CaptureFormatOptions.g, 1);
        var c = new Coordinator(new o0.ImageCaptureConfig(opts, 35), VGA, ch, false);
        assertEquals(35, ((Map<?, ?>) c.config).get("f"));
        l1_2 node = (l1_2) c.state;
        n0.CaptureNodeInput in = (n0.CaptureNodeInput) node.e;
        // The node input's h list holds 32 and 256, in that order.
        assertEquals(Arrays.asList(32, 256), in.h);
        c.unbind();
        // Unbinding queues the close of in.c and in.d on the main looper, so without idling both
        // still read open.
        idle();
        assertTrue(in.c.closed && in.d.closed);
        // Unbind closes each reader held by node.b and node.c, and a closed ImageReader throws
        // IllegalStateException from acquireLatestImage.
        for (Object g : new Object[] {node.b, node.c}) {
            assertThrows(IllegalStateException.class, () -> ((f1.ImageReaderSource) ((i0.SafeCloseReader) g).reader).reader.acquireLatestImage());
        }
    }

    @Test
    public void e2_processorNodeLinksOutputsOnceAndReleases() throws Exception {
        var gl = new GlSurfaceProcessor();
        var node = new d0_2(cam, gl, "n");
        FrameEdge in = edge(90);
        var oc = new OutputConfig(1, 34, new Size(480, 640), new Rect(0, 0, 640, 480), 90, true);
        // The 90 degree rotation moves out of the output edge, which comes back with
        // rotationDegrees 0 and mirrored set.
        OutputMap out = node.q(new TransformInput(in, Collections.singletonList(oc)));
        FrameEdge o = (FrameEdge) out.get(oc);
        assertTrue(o.rotationDegrees == 0 && o.mirrored);
        Object surface = in.settableSurface.future.get();
        // Handing the input's surface to the output edge is what lets the processor link the
        // output; the link then needs both the looper idle and the GL thread step below.
        o.settableSurface.future.complete(surface);
        idle();
        // Submitting an empty task and waiting on it blocks until everything already queued on the
        // GL thread has run, so gl.outputs is filled before the check.
        gl.glThread.submit(() -> { }).get();
        assertSame(cam, ((y0.LinkedSurfaceOutput) gl.outputs.get(0)).primary.camera);
        // A second link of the same input and output entry is refused with IllegalStateException,
        // so each output is linked only once.
        assertThrows(IllegalStateException.class, () -> node.a(in, out.entrySet().iterator().next()));
        // The release is posted, so the idle is needed before gl.released and o.closed turn true.
        node.p();
        idle();
        assertTrue(gl.released.get() && o.closed);

        var dual = new z0.DualSurfaceProcessor();
        // linkOutput below passes cam and null as the two cameras, and the linked output reads
        // back cam as primary and null as secondary.
        var c16 = new Coordinator(cam, cam, dual);
        FrameEdge d = edge(0);
        c16.linkOutput(cam, null, edge(0), d, new AbstractMap.SimpleEntry<>(new z0.DualOutputConfig(oc, oc), d));
        d.settableSurface.future.complete(surface);
        idle();
        y0.LinkedSurfaceOutput linked = (y0.LinkedSurfaceOutput) dual.outputs.get(0);
        assertTrue(linked.primary.camera == cam && linked.secondary.camera == null);
        // After the runner runs with 12 and this store, the edge stored under oc reads closed.
        c16.store = new scope.EntryMap();
        ((scope.EntryMap) c16.store).put(oc, d);
        new TaskRunner(c16, 12).run();
        assertTrue(d.closed);
    }

    @Test
    public void e3_createSessionAndBuildOptions() {
        CameraCharacteristics ch = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The created session reports these capabilities back in its supported array.
        shadowOf(ch).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0, 3});
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registering camera "1" lets CameraInfoSource find the characteristics for cfg.a.
        shadowOf(cm).addCamera("1", ch);
        var cfg = new b0.CameraConfig();
        cfg.a = "1";
        var ws = new CameraWorkspace();
        ws.a = new CameraInfoSource(cm);
        var c = new Coordinator(new e0.CameraExecutor(), cfg, null, ws, new b0.PipelineOptions());
        // While ws.b and cfg.o are unset, createSession throws NullPointerException.
        assertThrows(NullPointerException.class, () -> c.createSession(new StreamGraph(), Map.of(), Map.of()));
        // The chained assignment gives ws.b and cfg.o the same "device" value.
        ws.b = cfg.o = "device";
        assertArrayEquals(new int[] {0, 3}, c.createSession(new StreamGraph(), Map.of(), Map.of()).supported);

        var b = new Coordinator(0);
        b.owner = new o0.SessionSurface();
        b.store = -1;
        // The message names only the unset properties, in the order sharedSurfaces, mirrorMode,
        // dynamicRange; owner and store are already set and so are absent.
        assertEquals("Missing required properties: sharedSurfaces mirrorMode dynamicRange",
            assertThrows(IllegalStateException.class, b::buildOptions).getMessage());
        b.config = List.of();
        b.state = 1;
        b.callback = new i0.DynamicRange();
        // Once config, state and callback fill the three missing properties, building succeeds,
        // and the -1 placed in store reads back as surfaceGroupId.
        assertEquals(-1, b.buildOptions().surfaceGroupId);
    }

    /**
     * Applies the CameraStateFilter chosen by k to v, with null as the second argument.
     */
    static Object test(int k, Object v) {
        return new CameraStateFilter(k).invoke(v, null);
    }

    @Test
    public void e8_filtersCloseEventsAndRunners() {
        // Each filter index is paired with one value and the expected booleans follow the same
        // order, so index 3 with Closed gives false and index 5 with STOP gives true.
        assertEquals(List.of(true, false, true, false, false, true, false), List.of(test(0, CameraState.Open.INSTANCE),
            test(1, CameraState.Opening.INSTANCE), test(2, CameraState.Open.INSTANCE), test(3, CameraState.Closed.INSTANCE),
            test(4, new session.ActiveSession()), test(5, kotlinx.coroutines.flow.SharingCommand.STOP), test(-1, kotlinx.coroutines.flow.SharingCommand.START)));
        // Filter 1 casts its input, so a SharingCommand fails with ClassCastException instead of
        // returning false.
        assertThrows(ClassCastException.class, () -> test(1, kotlinx.coroutines.flow.SharingCommand.START));
        var one = new Camera();
        // RequestClose equality follows the wrapped camera: two wrappers of one Camera are equal,
        // and wrappers of different Camera objects are not.
        assertTrue(new RequestClose(one).equals(new RequestClose(one)) && !new RequestClose(one).equals(new RequestClose(new Camera())));
        var r = new snapshot.SnapshotRequest();
        new TaskRunner(r, 7).run();
        // Running the request through TaskRunner with 7 leaves its result completed exceptionally.
        assertTrue(r.result.isCompletedExceptionally());
    }

    /**
     * Incremented by every close() on an image from image(); e4 expects one close per convertImage
     * call, five in all, including the call that throws.
     */
    int closes;

    // Plays the native NV21 encoder that Robolectric lacks: the crop from offsets, BT.601 colours.
    @Implements(YuvImage.class)
    public static class ShadowYuv {
        @Implementation
        protected static boolean nativeCompressToJpeg(byte[] nv21, int format, int w, int h, int[] offsets, int[] strides,
                int quality, OutputStream out, byte[] temp) throws java.io.IOException {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Chroma is stored interleaved, one pair per 2x2 block of pixels, so the pair
                    // sits at row y/2 and column x/2 times 2 bytes; for x=5 and y=3 it starts at
                    // offsets[1] + strides[1] + 4.
                    int c = offsets[1] + y / 2 * strides[1] + x / 2 * 2;
                    // The first byte of each pair is taken as V and the next as U, both centred by
                    // subtracting 128.
                    float luma = nv21[offsets[0] + y * strides[0] + x] & 255, v = (nv21[c] & 255) - 128, u = (nv21[c + 1] & 255) - 128;
                    // For luma 128, V byte 224 and U byte 64, v is 96 and u is -64, giving R 262.6
                    // clamped to 255, G 81.47 rounded to 81 and B 14.6 rounded to 15, a strong
                    // red.
                    img.setRGB(x, y, new Color(clamp(luma + 1.402f * v), clamp(luma - 0.344f * u - 0.714f * v), clamp(luma + 1.772f * u)).getRGB());
                }
            }
            // Returns ImageIO.write's own result, which is false when no writer handles the
            // format.
            return ImageIO.write(img, "jpg", out);
        }

        /**
         * Rounds, then limits the result to 0..255: 262.6 becomes 255 and -3.2 becomes 0.
         */
        static int clamp(float value) {
            return Math.max(0, Math.min(255, Math.round(value)));
        }
    }

    /**
     * Each b() call wraps the array anew, so every read starts at position 0; c() and d() return
     * the row and pixel values given here.
     */
    i0.ImageProxy.Plane plane(byte[] b, int row, int pixel) {
        return new i0.ImageProxy.Plane() {
            public ByteBuffer b() { return ByteBuffer.wrap(b); }
            public int c() { return row; }
            public int d() { return pixel; }
        };
    }

    /**
     * A square image whose close() only counts into closes.
     */
    i0.ImageProxy image(int side, i0.ImageProxy.Plane... planes) {
        return new i0.ImageProxy() {
            public int getWidth() { return side; }
            public int getHeight() { return side; }
            public Plane[] a() { return planes; }
            public void close() { closes++; }
        };
    }

    /**
     * Wraps the bytes as the only plane of a 1x1 image with the given format and exif, converts it
     * with 90, and returns the packet's a field, which holds the output bytes in these tests.
     */
    Object convert(DispatchHolder h, byte[] jpeg, int format, r0.Exif exif) throws Exception {
        return ((y0.ImagePacket) h.convertImage(new JpegInput(new y0.ImagePacket(image(1, plane(jpeg, 0, 1)), exif, format, null, null, 0, null, null), 90))).a;
    }

    @Test
    @Config(shadows = ShadowYuv.class)
    public void e4_convertImageEncodesOrRepairsAndAlwaysCloses() throws Exception {
        // The quirk list decides whether leading bytes are trimmed from JPEG data; the holder
        // built with an empty list leaves them in place.
        var q = new DispatchHolder(new o0.Quirks(List.of(new androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk())), 0);
        // Chroma rows 0-2 (image rows 0-5) are red, the rest blue; chroma samples sit 2 bytes apart.
        byte[] luma = new byte[256], u = new byte[128], v = new byte[128];
        // Uniform luma means each pixel's colour comes only from the chroma planes.
        Arrays.fill(luma, (byte) 128);
        for (int i = 0; i < 128; i++) {
            u[i] = (byte) (i < 48 ? 64 : 224);
            v[i] = (byte) (i < 48 ? 224 : 64);
        }
        // A 16x16 image with crop (2,2)-(10,10) and rotation 90; the output keeps only the 8x8
        // crop.
        var yuv = new y0.ImagePacket(image(16, plane(luma, 16, 1), plane(u, 16, 2), plane(v, 16, 2)), null, 35, null, new Rect(2, 2, 10, 10), 90, new Matrix(), null);
        y0.ImagePacket out = (y0.ImagePacket) q.convertImage(new JpegInput(yuv, 90));
        assertEquals(new Size(8, 8), out.d);
        BufferedImage jpeg = ImageIO.read(new java.io.ByteArrayInputStream((byte[]) out.a));
        // Crop coordinates are offset by 2, so sample y=1 is image row 3, inside the red rows 0-5,
        // and y=6 is image row 8, in the blue part.
        Color red = new Color(jpeg.getRGB(4, 1)), blue = new Color(jpeg.getRGB(4, 6));
        assertTrue(red.getRed() > 200 && red.getBlue() < 60 && blue.getBlue() > 200 && blue.getRed() < 60);
        // The rotation of 90 is written to the EXIF orientation tag.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, out.b.a.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        byte[] junk = {-1, -40, 0, 0, 0, -1, -40, -1, -39}, tail = {-1, -40, 0, -1};
        // With the quirk, data in which the pair -1, -40 appears twice comes back from its second
        // appearance, index 5, through the end.
        assertArrayEquals(Arrays.copyOfRange(junk, 5, 9), (byte[]) convert(q, junk, 256, out.b));
        // Data with that pair only once, at the start, comes back unchanged.
        assertArrayEquals(tail, (byte[]) convert(q, tail, 256, out.b));
        // Without the quirk and with format 4101, the bytes pass through untouched.
        assertArrayEquals(junk, (byte[]) convert(new DispatchHolder(new o0.Quirks(List.of()), 0), junk, 4101, out.b));
        // Format 1 is rejected with an IllegalArgumentException that names it.
        assertEquals("Unexpected format: 1", assertThrows(IllegalArgumentException.class, () -> convert(q, junk, 1, out.b)).getMessage());
        assertEquals(5, closes);
    }

    @Test
    public void e5_streamConfigQueriesAndConfigCopies() {
        StreamConfiguration[] sc = {new StreamConfiguration(35, 640, 480, false), new StreamConfiguration(34, 640, 480, false)};
        StreamConfigurationDuration[] sd = {new StreamConfigurationDuration(35, 640, 480, 9L)};
        // Formats 35 and 34 are both offered at 640x480, and only 35 has a minimum frame duration,
        // 9.
        var h = new DispatchHolder(new StreamConfigurationMap(sc, sd, new StreamConfigurationDuration[0], null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, false), 0);
        // The formats come back as 34 then 35, although 35 was configured first.
        assertArrayEquals(new Integer[] {34, 35}, h.getSupportedFormats());
        // The first supported size for 35 is 640x480, whose minimum duration is the 9 declared
        // above.
        assertEquals(9L, h.getMinFrameDuration(35, h.getSupportedSizes(35)[0]));
        // A holder built on null reports null, not an empty array.
        assertNull(new DispatchHolder((Object) null, 0).getSupportedFormats());

        var key = new o0.ConfigOption();
        var cfg = new DispatchHolder(20);
        cfg.getMutableConfig().y(key, 2, "v");
        // The snapshot is taken while the key holds 2 and "v", and the later write of 1 and "w"
        // does not reach it.
        y.ConfigSnapshot snap = cfg.createSnapshot();
        cfg.getMutableConfig().y(key, 1, "w");
        // Applying the snapshot's options puts "v" back in a and 2 back in b for the key.
        cfg.applyOptions(snap.a);
        assertTrue(cfg.getMutableConfig().a.get(key).equals("v") && cfg.getMutableConfig().b.get(key) == 2);
        assertNull(new DispatchHolder(18).getPayload());
    }

    @Test
    public void e6_dispatcherCompletersImagesAndUpdates() throws Exception {
        var host = new capture.StreamUpdateHost();
        // Cancelling the first future leaves a single observer on the session, the one for the
        // second future.
        CompleterFutures.create(new Dispatcher(null, host)).cancel(false);
        Future<?> update = CompleterFutures.create(new Dispatcher(null, host));
        assertEquals(1, host.session.observers.size());
        // A completed capture finishes the pending update and removes its observer.
        host.session.captureCompleted();
        assertTrue(update.isDone() && host.session.observers.isEmpty());

        // Runnable::run executes work on the calling thread, so the completions below take effect
        // before the asserts.
        var rt = new CameraRuntime(RuntimeEnvironment.getApplication(), Runnable::run);
        var released = new concurrent.CompleterFuture<>();
        // Camera "0" releases through a future the test controls, so shutdown stays pending until
        // that future completes.
        rt.repository.cameras.put("0", () -> released);
        Future<?> shutdown = CompleterFutures.create(new Dispatcher(rt, 12));
        assertFalse(shutdown.isDone());
        released.complete(null);
        // Once the release completes, shutdown finishes, clears deinitFuture and empties the
        // camera map.
        assertTrue(shutdown.isDone() && rt.repository.deinitFuture == null && rt.repository.cameras.isEmpty());
        // A second shutdown, with nothing left to release, is done at once.
        assertTrue(CompleterFutures.create(new Dispatcher(rt, 12)).isDone());

        var ref = new AtomicReference<>();
        // The future's description includes "mReleasedFuture", and the reference has been filled
        // by the time create returns.
        assertTrue(CompleterFutures.create(new Dispatcher(ref, 23)).toString().contains("mReleasedFuture") && ref.get() != null);

        // A 4x4 reader that holds up to two images feeds both dispatchers below.
        ImageReader reader = ImageReader.newInstance(4, 4, ImageFormat.JPEG, 2);
        var src = new f1.ImageReaderSource(reader);
        List<CapturedImage> got = new ArrayList<>();
        frame(reader);
        // The one queued frame reaches the forwarder as one CapturedImage.
        new Dispatcher(new ImageForwarder(got::add), 13).onImageAvailable(src);
        assertEquals(1, got.size());
        var node = new l1_2();
        node.a = new pipeline.Request(7);
        var d = new Dispatcher(node, 25);
        frame(reader);
        // The first call answers pending Request 7 with a CapturedImage and clears node.a.
        d.onImageAvailable(src);
        // The second call, made with node.a cleared and no new frame queued, records a
        // FailedRequest with error code 2.
        d.onImageAvailable(src);
        assertTrue(node.results.get(0)[1] instanceof CapturedImage && node.a == null);
        assertEquals(2, ((FailedRequest) node.results.get(1)[1]).failure.errorCode);

        var v = new video.VideoStateHolder();
        // Applying a Snapshot update stores it as the holder's latest snapshot.
        new Dispatcher(v, 0).update(new Snapshot());
        assertNotNull(v.latestSnapshot);
    }

    static void frame(ImageReader r) {
        // Locking and posting the surface's canvas queues one image into the reader.
        r.getSurface().unlockCanvasAndPost(r.getSurface().lockCanvas(null));
    }

    @Test
    public void e7_componentFactoryParts() {
        var req = new preview.SurfaceHandoff(new Size(320, 240));
        // Attaching fills req.surface, and releasing the request afterwards leaves that surface
        // invalid.
        new ComponentFactory(0).attachSurface(req);
        var s = req.surface;
        req.release();
        assertFalse(s.isValid());
    }
}
