/*
 * Gathers small helpers that build and throw exceptions, a kind-keyed factory for executors and
 * transport components, and a provider of detached SurfaceTexture-backed surfaces. Each instance
 * is fixed to one kind at construction; create reads that kind to pick its branch, while the other
 * interface methods ignore it. The throw helpers never return normally. Checked exceptions are
 * raised through sneakyThrow, which lets methods without throws clauses propagate IOException and
 * Exception.
 */
package app.internal;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.fragment.app.h0_2;

import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import app.handler.ReleaseCallback;

import dispatch.DefaultExecutor;

import executors.ExecutorHolder;

import functions.Mapper;

import preview.SurfaceHandoff;
import preview.SurfaceSource;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.EglThread;

public final class ComponentFactory implements EglThread.ReleaseMonitor, InstanceFactory, Mapper, SurfaceSource {
    /**
     * Only create reads this: with kind 8 it returns the executor from ExecutorsRegistrar.a, and
     * with 12 or any unlisted value it falls to the default branch.
     */
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static CaptureRequest.Key zoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is the prefix followed by the two numbers joined by 'x'; for example, prefix
     * "Bad size " with 640 and 480 gives "Bad size 640x480".
     */
    public static void throwSizeMismatch(int i, int i2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append('x').append(i2).toString());
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwWithOperands(Object obj, Object obj2, String str) {
        throw new h0_2(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWith(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalArgumentWith(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIoUnchecked(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            // The IOException is caught at once and rethrown through sneakyThrow, so it reaches
            // the caller unchanged although no checked exception is declared; the outer throw only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    public static void throwChecked(String str) {
        try {
            throw new Exception(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // functions.Mapper
    public Object create(DependencyContainer container) {
        // Kinds 8, 9 and 10 fetch scheduled executors from three lazy fields, and 11 returns the
        // shared DefaultExecutor; 13, 14 and everything else build transport components from the
        // container, which must be an l1_2 or the cast throws ClassCastException.
        switch (this.kind) {
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 11:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            case 13:
                return TransportRegistrar.c((l1_2) container);
            case 14:
                return TransportRegistrar.b((l1_2) container);
            default:
                return TransportRegistrar.a((l1_2) container);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Generic types are erased, so this cast is not checked at runtime and the original
        // throwable is thrown as is.
        throw (T) th;
    }

    @Override // org.webrtc.EglThread.ReleaseMonitor
    public boolean onRelease(EglThread eglThread) {
        return EglThread.b(eglThread);
    }

    @Override // preview.SurfaceSource
    public void attachSurface(SurfaceHandoff request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // Buffers default to the requested width and height, so produced frames match the
        // requested size.
        surfaceTexture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
        // The texture starts attached to the current GL context under texture name 0 and is
        // detached here, so it is not tied to that context when handed out.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Once this method returns, the texture is referenced only through the release callback,
        // which carries it together with the surface.
        request.provide(surface, ExecutorHolder.get(), new ReleaseCallback(2, surface, surfaceTexture));
    }

    @Override // functions.Mapper
    public Object apply(Object obj) {
        // Returns null for every input.
        return null;
    }
}
