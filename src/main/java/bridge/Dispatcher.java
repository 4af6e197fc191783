/*
 * Every constructor stores an int kind and a target object. Every interface method switches on
 * kind, casts target to the type that branch expects and delegates to it. Kind and target must
 * therefore be paired correctly when the object is built, because a mismatch only shows up as a
 * ClassCastException when the callback fires. The branches cover reflective object creation,
 * attaching completers for camera and video work, forwarding IME content, image delivery, database
 * maintenance, and routing Task, message-channel and sign-in results. Most switches end in a
 * default branch, so any kind not listed in that method takes the default.
 */
package bridge;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import adapters.CallbackAdapter;

import androidx.lifecycle.e1_2;

import async.ObservableFuture;

import builders.ContextBuilder;

import kotlin.jvm.functions.Function1;

import camera.CameraRuntime;
import camera.CaptureFailure;
import camera.CapturedImage;
import camera.ImageForwarder;
import camera.Observer;
import camera.RotationMonitor;
import camera.Snapshot;

import camerabase.CameraHandle;
import capture.CameraRepository;
import capture.ImageListener;
import capture.ImageSource;
import capture.StreamUpdateHost;
import capture.TagStore;

import com.google.android.gms.internal.firebase_auth_api.g4_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.internal.ComponentFactory;
import app.internal.DependencyContainer;
import app.internal.InstanceFactory;

import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.Resolver;

import errors.ErrorReporter;

import executors.CallbackExecutor;

import functional.Transform;

import futures.AsyncTransform;
import futures.ImmediateFutures;

import geo.ErrorCodes;

import input.ContentInfo;

import inputcompat.ContentInfoDelegate;

import internal.AccessHelper;
import internal.CompleterFutures;
import internal.ExecutorProvider;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.auth.GenerateInterfaces;
import io.flutter.plugins.firebase.auth.MultiFactoResolverHostApi;
import io.flutter.plugins.googlesignin.GoogleSignInPlugin;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import json.InstanceAllocator;
import json.ObjectFactory;

import kotlin.Unit;

import location.ServiceStatusRequest;

import media.TimeMapper;

import pipeline.FailedRequest;
import pipeline.Request;

import priorities.PriorityCodec;

import reflection.ReflectionHelper;

import runtime.DebugLog;

import scheduling.GuardedWork;

import settings.SettingsResponse;
import settings.SettingsStates;

import storage.EventStore;

import transport.BackendContext;

import video.StreamUpdateObserver;
import video.VideoCaptureHost;
import video.VideoStateHolder;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewContent;

import widget.TextInputView;

import kotlinx.coroutines.Job;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * and {@code target} holds the object it works on.
 */
public final class Dispatcher implements Resolver, OnCompleteListener, AsyncTransform, Transform, GuardedWork, Observer, ImageListener, BasicMessageChannel.MessageHandler, OnSuccessListener, ObjectFactory, InstanceFactory {
    /**
     * Set once in a constructor and never changed; each method's switch reads it to pick a branch.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * Fixes kind to 11, the attachCompleter branch that registers a stream-update observer; the
     * VideoCaptureHost argument is not stored.
     */
    public Dispatcher(VideoCaptureHost videoCaptureHost, StreamUpdateHost streamUpdateHost) {
        this.kind = 11;
        this.target = streamUpdateHost;
    }

    /**
     * The caller must pass a target whose type matches the cast made by every branch this kind can
     * reach.
     */
    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object createInstance() {
        // Kind 20 expects a Constructor and calls it with no arguments; any other kind expects a
        // Class and hands it to InstanceAllocator.
        switch (kind) {
            case 20:
                Constructor constructor = (Constructor) this.target;
                Object instance = null;
                try {
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    ErrorReporter.report("Failed to invoke constructor '", ReflectionHelper.describe(constructor), "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Unwraps the InvocationTargetException so the reported cause is what the
                    // constructor itself threw, not the reflection wrapper.
                    ComponentFactory.throwRuntimeWithCause("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    AccessHelper accessHelper = ReflectionHelper.accessHelper;
                    ComponentFactory.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // Still null here only if one of the handlers above returned instead of throwing.
                return instance;
            default:
                Class cls = (Class) this.target;
                try {
                    return InstanceAllocator.INSTANCE.allocate(cls);
                } catch (Exception e) {
                    // Any allocation failure is rethrown unchecked, with the class named in the
                    // message and the original exception kept as the cause.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Each branch connects the completer to an async source and returns a label string that
        // describes the resulting future.
        switch (kind) {
            // Kind 0 wraps the completer in a CallbackAdapter and registers it to run when the
            // background job completes.
            case 0:
                ((Job) this.target).invokeOnCompletion(new CallbackAdapter(completer, 13));
                return "Job.asListenableFuture";
            case 11:
                StreamUpdateHost streamUpdateHost = (StreamUpdateHost) this.target;
                // Stores the completer's identity hash in the session's tag map under a fixed key,
                // and puts the same hash in hex in the returned label. For example, a hash of 255
                // yields the key followed by [0xff].
                int hashCode = completer.hashCode();
                ((TagStore) streamUpdateHost.session.tagStore).tags.put("androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(hashCode));
                // The same flag object is given to both the observer and the cancel action.
                AtomicBoolean handled = new AtomicBoolean(false);
                StreamUpdateObserver streamObserver = new StreamUpdateObserver(handled, completer, streamUpdateHost);
                androidx.fragment.app.d_2 cancelAction = new androidx.fragment.app.d_2(handled, streamUpdateHost, streamObserver, 7);
                CallbackExecutor callbackExecutor = ExecutorProvider.callbackExecutor();
                CompleterFuture completerFuture = completer.future;
                // The cancel action is registered on the completer's future only when that future
                // exists, and it runs on the callback executor.
                if (completerFuture != null) {
                    completerFuture.addListener(cancelAction, callbackExecutor);
                }
                streamUpdateHost.session.addStreamObserver(streamObserver);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            case 12:
                // Kind 12 shuts down in a fixed order. First the surface manager, then the
                // rotation monitor if it was ever created, then every camera in the repository.
                // Finally the caller's completer is finished from a listener on the repository's
                // deinit future.
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.surfaceManager.shutdown();
                // Checking isInitialized first avoids creating the lazily held monitor only to
                // tear it down.
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor rotationMonitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    // Disabling the listener, clearing observers and resetting the last rotation
                    // all happen under the monitor's lock, so other holders of that lock never see
                    // a half-cleared state.
                    synchronized (rotationMonitor.lock) {
                        rotationMonitor.listener.disable();
                        rotationMonitor.observers.clear();
                        rotationMonitor.lastRotation = -1;
                        Unit unit = Unit.INSTANCE;
                    }
                }
                CameraRepository repository = runtime.repository;
                ObservableFuture deinitFuture;
                // The repository is read and changed only under its lock. An existing deinit
                // future is reused, so repeated shutdowns share one future.
                synchronized (repository.lock) {
                    // With no cameras, the stored future is used, or an immediate null future if
                    // none is stored.
                    if (repository.cameras.isEmpty()) {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFutures.NULL_FUTURE;
                        }
                    } else {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            // A Dispatcher of kind 26 stores the new future's completer in the
                            // repository's deinitCompleter field.
                            deinitFuture = CompleterFutures.create(new Dispatcher(repository, 26));
                            repository.deinitFuture = deinitFuture;
                        }
                        // Cameras are copied into the releasing set and the map is cleared in the
                        // same locked block. Each camera's release result gets a listener that
                        // runs on the callback executor.
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (CameraHandle cameraHandle : repository.cameras.values()) {
                            cameraHandle.release().addListener(new io.flutter.plugins.firebase.auth.h_2(24, repository, cameraHandle), ExecutorProvider.callbackExecutor());
                        }
                        repository.cameras.clear();
                    }
                }
                // The caller's completer is finished by a listener on the deinit future, and that
                // listener runs on the runtime's executor.
                deinitFuture.addListener(new com.cloudwebrtc.webrtc.audio.a_2(22, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
            // Kind 23 only publishes the completer through the atomic reference, for whoever reads
            // it later.
            case 23:
                ((AtomicReference) this.target).set(completer);
                return "mReleasedFuture";
            case 26:
                CameraRepository cameraRepository = (CameraRepository) this.target;
                synchronized (cameraRepository.lock) {
                    // Written under the same repository lock that kind 12 holds while it creates
                    // the deinit future.
                    cameraRepository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                // Any other kind posts a task holding the target and completer to the task
                // executor. The label appends the current uptime, for example the target's string
                // followed by " [fetch@12345]".
                e1_2 owner = (e1_2) this.target;
                ExecutorProvider.taskExecutor().execute(new io.flutter.plugins.firebase.auth.h_2(28, owner, completer));
                return owner + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    /**
     * Turns an IME content commit into a receive-content call on the target view. Returns true
     * only when performReceiveContent returns null, and false when the permission request fails.
     */
    public boolean commitContent(ContentInfo inputContentInfoCompat, int i, Bundle bundle) {
        TextInputView view = (TextInputView) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later, flag bit value 1 requests read permission first. For example, flags
        // 3 gives 3 & 1 = 1, so permission is requested, while flags 2 skips it.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (i & 1) != 0) {
            // If the permission request throws, the commit is aborted and logged instead of
            // propagating the exception.
            try {
                ((ContentInfoDelegate) inputContentInfoCompat.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoDelegate) inputContentInfoCompat.delegate).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle before adding the content-info extra, so the caller's
                // own bundle is not modified.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoDelegate delegate = (ContentInfoDelegate) inputContentInfoCompat.delegate;
        ClipData clipData = new ClipData(delegate.getDescription(), new ClipData.Item(delegate.getContentUri()));
        ContentBuilder contentBuilder;
        // API 31 and later use the platform builder, while older versions fill the compat
        // builder's fields directly. Both mark the source as 2.
        if (sdkInt >= Build.VERSION_CODES.S) {
            contentBuilder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            contentBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        contentBuilder.setLinkUri(delegate.getLinkUri());
        contentBuilder.setExtras(bundle);
        return ViewContent.performReceiveContent(view, contentBuilder.build()) == null;
    }

    /**
     * Answers the Factory call with the stored target, whatever the container or kind.
     */
    @Override
    public Object create(DependencyContainer container) {
        return this.target;
    }

    /**
     * Delegates to a CallbackAdapter target and casts whatever it returns to an ObservableFuture.
     */
    @Override
    public ObservableFuture apply(Object obj) {
        return (ObservableFuture) ((CallbackAdapter) this.target).invoke(obj);
    }

    @Override
    public Object transform(Object obj) {
        // Kind 7 runs an Invoker and casts the result to Void. Every other kind passes obj to a
        // TimeMapper, so obj must be a Long there.
        switch (kind) {
            case 7:
                return (Void) ((Function1) this.target).invoke(obj);
            default:
                return ((TimeMapper) this.target).map((Long) obj);
        }
    }

    /**
     * Keeps only the most recent snapshot, overwriting any earlier one without synchronization.
     */
    @Override
    public void update(Snapshot snapshot) {
        ((VideoStateHolder) this.target).latestSnapshot = snapshot;
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        switch (kind) {
            case 13:
                ImageForwarder forwarder = (ImageForwarder) this.target;
                // Kind 13 increments the image count under the forwarder's lock, then processes
                // the image outside the lock.
                synchronized (forwarder.lock) {
                    forwarder.imageCount++;
                }
                forwarder.process(imageSource);
                return;
            default:
                // Any other kind treats the target as a capture node whose field a holds the
                // current request, which may be null.
                com.google.android.gms.internal.firebase_auth_api.l1_2 captureNode = (com.google.android.gms.internal.firebase_auth_api.l1_2) this.target;
                try {
                    // acquireLatestImage can return null or throw IllegalStateException. In both
                    // cases the current request, if any, fails with code 2, and the exception is
                    // attached only when one was thrown.
                    CapturedImage image = imageSource.acquireLatestImage();
                    StringBuilder sb = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
                    Request currentRequest = (Request) captureNode.a;
                    sb.append(currentRequest == null ? null : Integer.valueOf(currentRequest.requestId));
                    sb.append(", image.isNull = ");
                    sb.append(image == null);
                    DebugLog.debug("CaptureNode", sb.toString());
                    // A non-null image is handed to the node's l method, and only a null image
                    // reaches the failure path below.
                    if (image != null) {
                        captureNode.l(image);
                        return;
                    }
                    Request pendingRequest = (Request) captureNode.a;
                    if (pendingRequest != null) {
                        captureNode.o(new FailedRequest(pendingRequest.requestId, new CaptureFailure("Failed to acquire latest image", 2, null)));
                        return;
                    }
                    // With no image and no current request there is nothing to fail, so the image
                    // is ignored.
                    return;
                } catch (IllegalStateException e) {
                    Request failedRequest = (Request) captureNode.a;
                    if (failedRequest != null) {
                        captureNode.o(new FailedRequest(failedRequest.requestId, new CaptureFailure("Failed to acquire latest image", 2, e)));
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 8 clears the dropped-event table and stamps the metrics upload time in one
            // transaction, so both changes apply or neither does.
            case 8:
                EventStore eventStore = (EventStore) ((g4_2) this.target).q;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock reading is concatenated into the SQL text. For example, a time of
                    // 1000 produces "SET last_metrics_upload_ms=1000".
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    // Marked successful only after both statements have run. Otherwise
                    // endTransaction in the finally block rolls the transaction back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                // Other kinds collect every transport context that has at least one event inside a
                // transaction, then hand each one on after the transaction has closed.
                com.google.firebase.messaging.d0_2 scheduler = (com.google.firebase.messaging.d0_2) this.target;
                SQLiteDatabase db = ((EventStore) scheduler.c).getDatabase();
                db.beginTransaction();
                ArrayList contexts;
                try {
                    // Joining with events and selecting distinct rows yields each context once,
                    // however many events it has.
                    Cursor rawQuery = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            ContextBuilder contextBuilder = BackendContext.builder();
                            contextBuilder.setBackendName(rawQuery.getString(1));
                            // The stored int priority is decoded, and extras are Base64 text
                            // decoded to bytes, with a null column staying null.
                            contextBuilder.priority = PriorityCodec.decode(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            contextBuilder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                            contexts.add(contextBuilder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, even if decoding a row
                        // throws.
                        rawQuery.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                for (Object context : contexts) {
                    ((e1_2) scheduler.d).I((BackendContext) context, 1, false);
                }
                return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kinds 2 to 4 perform a single action on the target and ignore the task itself. Any other
        // kind reports location-service status through a method channel result.
        switch (kind) {
            case 2:
                com.google.firebase.messaging.l0_2.c((Intent) this.target);
                return;
            case 3:
                ((com.google.firebase.messaging.n0_2) this.target).b.trySetResult(null);
                return;
            // cancel(false) does not interrupt the scheduled work if it is already running.
            case 4:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default:
                MethodChannel.Result result = ((ServiceStatusRequest) this.target).result;
                // A failed task, or a successful one with no response, reports the
                // location-services-disabled error. Otherwise the result is true if either
                // location flag is set.
                if (!task.isSuccessful()) {
                    ErrorCodes serviceDisabled = ErrorCodes.locationServicesDisabled;
                    result.error(serviceDisabled.toString(), serviceDisabled.toDescription(), null);
                } else {
                    SettingsResponse settingsResponse = (SettingsResponse) task.getResult();
                    if (settingsResponse != null) {
                        SettingsStates states = settingsResponse.response.states;
                        // Missing states count as unusable. For example, null states give false
                        // for both flags, so the result is FALSE.
                        boolean locationUsable = states != null && states.locationUsable;
                        boolean networkLocationUsable = states != null && states.networkLocationUsable;
                        if (locationUsable || networkLocationUsable) {
                            result.success(Boolean.TRUE);
                        } else {
                            result.success(Boolean.FALSE);
                        }
                    } else {
                        ErrorCodes noSettings = ErrorCodes.locationServicesDisabled;
                        result.error(noSettings.toString(), noSettings.toDescription(), null);
                    }
                }
                return;
        }
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Kind 14 passes the message and reply to GenerateInterfaces, and any other kind passes
        // them to MultiFactoResolverHostApi. The target must match that type.
        switch (kind) {
            case 14:
                GenerateInterfaces.Companion.a((GenerateInterfaces) this.target, obj, reply);
                return;
            default:
                MultiFactoResolverHostApi.Companion.b((MultiFactoResolverHostApi) this.target, obj, reply);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 16 and 17 pass a b_2 target to the delegate methods d and f, and any other kind
        // passes a c_2 target to h.
        switch (kind) {
            case 16:
                GoogleSignInPlugin.Delegate.d((io.flutter.plugins.googlesignin.b_2) this.target, obj);
                return;
            case 17:
                GoogleSignInPlugin.Delegate.f((io.flutter.plugins.googlesignin.b_2) this.target, obj);
                return;
            default:
                GoogleSignInPlugin.Delegate.h((io.flutter.plugins.googlesignin.c_2) this.target, obj);
                return;
        }
    }
}
