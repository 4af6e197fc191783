/*
 * Bundles many small, unrelated jobs into one class whose integer tag `a`, fixed by the
 * constructor, picks the role and fixes what the four generic slots `b` to `e` hold. The roles
 * include a reCAPTCHA fallback chain, two ID-token continuations that send account or MFA
 * requests, encrypted SharedPreferences storage and a stored-user JSON parser. Others are
 * secure-storage migration and write callbacks, a camera surface-processor node, an action-mode
 * callback adapter and an emoji metadata index. The rest are recorder audio routing, permission
 * caches and crypto parameter and key builders. Methods shared by several roles switch on `a`, and
 * every cast assumes the slots were filled by the constructor that matches that tag.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.e1_2;

import actionmode.ActionModeBase;
import actionmode.ActionModeWrapper;

import app.camera.Coordinator;

import auth.PasskeyInfo;
import auth.UserInfoBase;
import authimpl.StorageCrypto;
import authimpl.StoredUserInfo;
import authimpl.StoredUserMetadata;

import authmodel.AuthFailure;
import authmodel.CredentialData;
import authmodel.PhoneFactorEntry;
import authmodel.TotpFactorEntry;

import builders.StreamSettingsBuilder;

import camerabase.CameraHandle;
import camerabase.ComponentSource;
import camerabase.StreamSettings;

import capture.CameraInputDetails;
import capture.FrameSurfaceRequest;

import channelflow.ProducerFlow;

import collection.ArrayMapLite;
import collection.CompactArray;
import collection.CompactMap;

import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.d8;
import com.google.android.gms.internal.firebase_auth_api.f2_2;
import com.google.android.gms.internal.firebase_auth_api.fd;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.android.gms.internal.firebase_auth_api.g8_2;
import com.google.android.gms.internal.firebase_auth_api.ga_2;
import com.google.android.gms.internal.firebase_auth_api.gc;
import com.google.android.gms.internal.firebase_auth_api.gd;
import com.google.android.gms.internal.firebase_auth_api.h1_2;
import com.google.android.gms.internal.firebase_auth_api.ha_2;
import com.google.android.gms.internal.firebase_auth_api.i2_2;
import com.google.android.gms.internal.firebase_auth_api.i3_2;
import com.google.android.gms.internal.firebase_auth_api.ia_2;
import com.google.android.gms.internal.firebase_auth_api.j8_2;
import com.google.android.gms.internal.firebase_auth_api.ja_2;
import com.google.android.gms.internal.firebase_auth_api.jc;
import com.google.android.gms.internal.firebase_auth_api.k3_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;
import com.google.android.gms.internal.firebase_auth_api.o2_2;
import com.google.android.gms.internal.firebase_auth_api.q2_2;
import com.google.android.gms.internal.firebase_auth_api.q4_2;
import com.google.android.gms.internal.firebase_auth_api.r2_2;
import com.google.android.gms.internal.firebase_auth_api.sb;
import com.google.android.gms.internal.firebase_auth_api.u7_2;
import com.google.android.gms.internal.firebase_auth_api.w2;
import com.google.android.gms.internal.firebase_auth_api.x4_2;
import com.google.android.gms.internal.firebase_auth_api.x6_2;
import com.google.android.gms.internal.firebase_auth_api.y3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import common.Failures;
import common.TokenContinuation;
import common.OutputConfig;

import concurrent.Completer;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutinescope.ScopeHolder;

import diagnostics.DiagnosticsSink;

import emoji.EmojiEntry;
import emoji.MetadataNode;

import encoding.CopiedChunk;
import encoding.EncodedChunk;
import encoding.EncodedDataCallback;
import encoding.OutputConfigInfo;

import errors.Throwers;

import events.SignalHandler;

import flatbuffer.MetadataItemTable;
import flatbuffer.MetadataListTable;

import flows.FlowSource;

import i0.l2_2;

import inject.DependencyFactory;
import inject.DependencyProvider;

import internal.AuthUser;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import logging.TaggedLogger;

import menusupport.MenuItemModel;

import menuwrap.MenuItemWrapper;
import menuwrap.MenuModel;
import menuwrap.MenuWrapper;

import nativeload.SystemLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import pipeline.EncoderHandle;
import pipeline.StageConfig;
import pipeline.StageWorker;

import preconditions.Require;

import processing.FrameEdge;
import processing.GlSurfaceProcessor;
import processing.OutputMap;
import processing.SettableFrameSurface;
import processing.TransformInput;


import recording.ActiveRecordingInfo;
import recording.AudioState;
import recording.ConfigConsumer;
import recording.RecorderCore;

import runtime.DebugLog;
import runtime.ErrorStatus;
import runtime.MainExecutors;
import runtime.MainThread;

import storage.EventStore;

import securestorage.ResultCallback;
import securestorage.SecureStore;

import sharedflow.SharedState;

import toolkit.FutureChain;
import toolkit.LibraryInstaller;

import transform.TransformMath;

import transport.EncodedRequest;

import util.Checks;

/**
 * One instance is passed to whichever callback API fits its role, so several unrelated interfaces
 * sit on one type. Calling a method meant for a different tag casts the slots to the wrong types
 * and fails with a ClassCastException.
 */
public final class d0_2 implements w2, DependencyFactory, SignalHandler, EncodedDataCallback, Continuation, ResultCallback {
    /**
     * Shared instance created lazily by `c()`, with tag 0, so its slots are set up by the default
     * branch of the int constructor.
     */
    public static d0_2 f;

    /**
     * Role tag, never reassigned. `m`, `e`, `then`, `onSuccess`, `t` and `zza_2` choose their
     * branch from it, and the fixed-tag constructors set it to match the slot layout they write.
     */
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    /**
     * Presets the slots for tags that need empty containers or defaults. Tags 7, 8 and 11 preset
     * only the variant in `e` and leave the sizes null until the setters run. Tag 10 gets four
     * empty registries, and any tag without a case gets an ArrayDeque in `e`.
     */
    public d0_2(int tag) {
        this.a = tag;
        switch (tag) {
            case 1: this.b = new CompactMap(0);
                this.c = new SparseArray<>();
                this.d = new CompactArray();
                this.e = new CompactMap(0);
                break;
            case 6: this.b = null;
                this.c = null;
                this.d = null;
                this.e = null;
                break;
            case 7: this.b = null;
                this.c = null;
                this.d = null;
                // Tags 7 and 8 are the only ones for which `t` checks that the key size is a valid
                // AES size.
                this.e = c7_2.B;
                break;
            case 8: this.b = null;
                this.c = null;
                this.d = null;
                this.e = c7_2.E;
                break;
            // Empty registries. `u` fills the map in `b` and `x` fills the one in `d`, each keyed
            // by the serializer's class.
            case 10: this.b = new HashMap<>();
                this.c = new HashMap<>();
                this.d = new HashMap<>();
                this.e = new HashMap<>();
                break;
            case 11: this.b = null;
                this.c = null;
                this.d = null;
                this.e = c7_2.q0;
                break;
            case 24: {
                SystemLoader loader = new SystemLoader();
                LibraryInstaller installer = new LibraryInstaller();
                this.b = new HashSet<>();
                this.c = loader;
                this.d = installer;
                break;
            }
            // Also used by the singleton, since `c()` passes tag 0, which has no case of its own.
            default: this.b = null;
                this.c = null;
                this.d = null;
                this.e = new ArrayDeque<>();
        }
    }

    /**
     * Stores the four values in slot order with no checks. `get()` uses it to build a tag-13
     * instance, and `then` uses it for the tag-20 retry step, whose branch reads the slots in this
     * same order.
     */
    public d0_2(
        Object primary,
        Object secondary,
        Object tertiary,
        Object quaternary,
        int tag
    ) {
        this.a = tag;
        this.b = primary;
        this.c = secondary;
        this.d = tertiary;
        this.e = quaternary;
    }

    /**
     * The unused boolean only selects this overload. Unlike the one above, the first argument goes
     * into `e`, so the caller must order its arguments to match.
     */
    public d0_2(
        Object quaternary,
        Object primary,
        Object secondary,
        Object tertiary,
        int tag,
        boolean marker
    ) {
        this.a = tag;
        this.e = quaternary;
        this.b = primary;
        this.c = secondary;
        this.d = tertiary;
    }

    /**
     * Tag 19: `then` reads the tenant from `b`, the action from `c`, the auth instance from `d`
     * and the retry step from `e`.
     */
    public d0_2(
        RecaptchaAction recaptchaAction,
        FirebaseAuth firebaseAuth,
        String tenantId,
        TokenContinuation task
    ) {
        this.a = 19;
        this.c = recaptchaAction;
        this.d = firebaseAuth;
        this.b = tenantId;
        this.e = task;
    }

    public d0_2(ComponentSource source, StageConfig config, StageWorker worker, n6.o0_2 callback) {
        this.a = 17;
        this.b = source;
        this.c = config;
        this.d = worker;
        this.e = callback;
    }

    /**
     * Tag 3. `b`, `c` and `d` are assigned before the flow is built because the producer block is
     * given this instance and reads those slots when it runs.
     */
    public d0_2(FlowSource source, ScopeHolder scope, SharedState sharedState) {
        this.a = 3;
        this.b = source;
        this.c = scope;
        this.d = sharedState;
        ab.ProducerBlock block = new ab.ProducerBlock(this, null, 3);
        this.e = new ProducerFlow(block, EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, BufferOverflow.SUSPEND);
    }

    /**
     * Tag 12 builds an emoji lookup index from flatbuffer metadata. `c` gets two chars per entry
     * for its code point, and the trie rooted at `d` gets one path per entry. The typeface in `e`
     * and the table in `b` are kept for the entries that refer back to this index.
     */
    public d0_2(Typeface typeface, MetadataListTable buffer) {
        this.a = 12;
        this.e = typeface;
        this.b = buffer;
        this.d = new MetadataNode(1024);
        // Field 6 holds the vector of emoji entries; each code point takes up to two chars
        int offset = buffer.fieldOffset(6);
        int entryCount;
        // A field offset of 0 means field 6 is absent, so the count is 0. Otherwise the field
        // holds a relative offset: adding it to the field's position gives the vector start, and
        // the first int there is the element count.
        if (offset != 0) {
            int fieldPosition = offset + buffer.position;
            int vectorPosition = buffer.buffer.getInt(fieldPosition) + fieldPosition;
            entryCount = buffer.buffer.getInt(vectorPosition);
        } else {
            entryCount = 0;
        }
        // Sized at two chars per entry so that any code point, including one outside the BMP that
        // needs a surrogate pair, fits in its own fixed cell. For example, 3 entries give a 6-char
        // array.
        this.c = new char[entryCount * 2];
        // Reads the same entry count again to bound the loop, using the same absent-field rule.
        offset = buffer.fieldOffset(6);
        int entryCount2;
        if (offset != 0) {
            int fieldPosition = offset + buffer.position;
            int vectorPosition = buffer.buffer.getInt(fieldPosition) + fieldPosition;
            entryCount2 = buffer.buffer.getInt(vectorPosition);
        } else {
            entryCount2 = 0;
        }
        for (int i = 0; i < entryCount2; i++) {
            EmojiEntry entry = new EmojiEntry(this, i);
            MetadataItemTable view = entry.item();
            offset = view.fieldOffset(4);
            // Writes entry i's code point from item field 4 into cells i*2 and i*2+1. For entry 1
            // that is index 2 onward. A BMP code point fills only the first cell of its pair, and
            // an absent field writes code point 0.
            Character.toChars(offset != 0 ? view.buffer.getInt(offset + view.position) : 0, (char[]) this.c, i * 2);
            view = entry.item();
            offset = view.fieldOffset(16);
            int j;
            if (offset != 0) {
                int fieldPosition = offset + view.position;
                int vectorPosition = view.buffer.getInt(fieldPosition) + fieldPosition;
                j = view.buffer.getInt(vectorPosition);
            } else {
                j = 0;
            }
            // Field 16 holds the entry's code point sequence. An empty one is rejected here,
            // because the insert below uses length minus one as its last index and that would be
            // -1.
            Checks.requireArgument("invalid metadata codepoint length", j > 0);
            MetadataNode root = (MetadataNode) this.d;
            view = entry.item();
            offset = view.fieldOffset(16);
            int codepointCount;
            if (offset != 0) {
                int fieldPosition = offset + view.position;
                int vectorPosition = view.buffer.getInt(fieldPosition) + fieldPosition;
                codepointCount = view.buffer.getInt(vectorPosition);
            } else {
                codepointCount = 0;
            }
            // Inserts the entry under its full sequence, from index 0 to the last index, so
            // lookups can walk the trie one code point at a time.
            root.put(entry, 0, codepointCount - 1);
        }
    }

    public d0_2(Cipher cipher) {
        this.a = 22;
        this.b = null;
        this.c = cipher;
        this.d = null;
        this.e = null;
    }

    /**
     * Tag 18 adapts framework action-mode callbacks. `d` caches one wrapper per mode (see `b`),
     * and `e` caches one wrapped menu per framework menu (see `o`).
     */
    public d0_2(Context context, ActionMode.Callback cb) {
        this.a = 18;
        this.c = context;
        this.b = cb;
        this.d = new ArrayList<>();
        this.e = new ArrayMapLite(0);
    }

    /**
     * Tag 10 seeded from an existing set. Each map is copied, so registrations made through `u` or
     * `x` change only this instance, not `set`.
     */
    public d0_2(com.google.android.gms.internal.firebase_auth_api.yc set) {
        this.a = 10;
        this.b = new HashMap<>(set.a);
        this.c = new HashMap<>(set.b);
        this.d = new HashMap<>(set.c);
        this.e = new HashMap<>(set.d);
    }

    /**
     * Tag 5. The first string goes into `b`, which `m` sends as the enrollment id of the withdraw
     * request, while the ID token itself comes from the RPC result. A null client fails here
     * rather than later in `m`.
     */
    public d0_2(c1_2 client, String idToken, String tenantId, f2_2 callback) {
        this.a = 5;
        this.b = idToken;
        this.c = tenantId;
        this.d = callback;
        Objects.requireNonNull(client);
        this.e = client;
    }

    /**
     * Tag 4. `m` combines this credential and tenant with the fresh ID token from the RPC result
     * and sends the request through the client, reusing the callback in `d`.
     */
    public d0_2(c1_2 client, CredentialData credential, String tenantId, f2_2 callback) {
        this.a = 4;
        this.c = credential;
        this.b = tenantId;
        this.d = callback;
        Objects.requireNonNull(client);
        this.e = client;
    }

    /**
     * Tag 21: credential storage used by `E`, `F` and `D`. A null context or an empty folder name
     * is rejected before anything is stored. The preferences file is named from the folder, so
     * each folder gets its own private file (mode 0), and the logger in `e` supplies the tag for
     * `D`'s failures.
     */
    public d0_2(Context context, String credentialFolderName) {
        this.a = 21;
        Require.notNull(context);
        Require.notEmpty(credentialFolderName);
        this.b = credentialFolderName;
        // Keeps the application context, which lives as long as the process, instead of the
        // caller's context. Both the stored context and the preferences lookup use it.
        context = context.getApplicationContext();
        this.c = context;
        this.d = context.getSharedPreferences(
            "com.google.firebase.auth.api.Store.".concat(credentialFolderName), 0);
        this.e = new TaggedLogger("StorageHelpers");
    }

    public d0_2(
        URL url,
        EncodedRequest request,
        String contentType,
        String function
    ) {
        this.a = 27;
        this.c = url;
        this.d = request;
        this.e = contentType;
        this.b = function;
    }

    /**
     * Tag 25: a migration callback. `e` holds the store to reset, `c` the future to complete, `d`
     * the arguments for `deleteAll`, and `b` a key that appears only in the failure message.
     */
    public d0_2(SecureStore operation, ResultCallback future, n6.o0_2 args, String key) {
        this.a = 25;
        this.e = operation;
        this.c = future;
        this.d = args;
        this.b = key;
    }

    /**
     * Sets only the tag and leaves all four slots null, so the builder methods report every value
     * as unset until the setters run.
     */
    public d0_2(int tag, boolean marker) {
        this.a = tag;
    }

    /**
     * Tag 28: a surface-processor node. `q` fills `e` with the output map, and `a`, `q` and `p`
     * use the camera in `d`, the processor in `c` and the log tag in `b`.
     */
    public d0_2(CameraHandle camera, GlSurfaceProcessor processor, String tag) {
        this.a = 28;
        this.d = camera;
        this.c = processor;
        this.b = tag;
    }

    /**
     * Formats with Locale.US so numbers are written the same way on every device. A null `e`
     * suppresses the message, but when `e` is set, only its presence is checked and the text is
     * handed to `FlutterJNI.a`.
     */
    public void h(String fmt, Object... args) {
        String message = String.format(Locale.US, fmt, args);
        DiagnosticsSink reporter = (DiagnosticsSink) this.e;
        if (reporter != null) {
            FlutterJNI.a(message);
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still create exactly one instance.
     */
    public static synchronized d0_2 c() {
        if ( f == null ) {
            f = new d0_2(0);
        }

        return f;
    }

    /**
     * Records the recorder's audio encoder handle in the recorder held in `e`.
     */
    @Override
    public void j(EncoderHandle handle) {
        ((RecorderCore) this.e).audioEncoderHandle = handle;
    }

    /**
     * Completes the completer in `b` with a null value.
     */
    @Override
    public void k() {
        ((Completer) this.b).set(null);
    }

    /**
     * Routes one encoded audio chunk for the active recording in `d`. Audio produced while audio
     * is disabled is a state error. Before the muxer exists, chunks are cached or dropped; after
     * that, they are written directly. Every path closes `encodedData` exactly once, so the caller
     * never keeps the buffer.
     */
    @Override
    public void l(EncodedChunk encodedData) throws Exception {
        ActiveRecordingInfo recording = (ActiveRecordingInfo) this.d;
        RecorderCore recorder = (RecorderCore) this.e;
        if (recorder.audioState != AudioState.DISABLED) {
            // No muxer yet: the muxer starts only once both audio and a video keyframe are
            // available. Audio that arrives first is queued, and the first chunk after video is
            // pending triggers the start.
            if (recorder.muxer == null) {
                if (!recorder.stopping) {
                    // Queues a copy because the original chunk is closed just below, before the
                    // muxer drains the queue.
                    recorder.pendingAudio.enqueue(new CopiedChunk(encodedData));
                    if (recorder.pendingVideoData != null) {
                        DebugLog.debug("Recorder", "Received audio data. Starting muxer...");
                        recorder.startMuxer(recording);
                    } else {
                        DebugLog.debug("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.");
                    }
                } else {
                    // Once stopping has begun, late audio is discarded instead of starting a muxer
                    // for a recording that is ending.
                    DebugLog.debug("Recorder", "Drop audio data since recording is stopping.");
                }
                encodedData.close();
                return;
            }

            try {
                recorder.writeAudioData(encodedData, recording);
            } catch (Throwable result) {
                try {
                    encodedData.close();
                }
                catch (Throwable additionalResult) {
                    result.addSuppressed(additionalResult);
                }
                throw result;
            }
            encodedData.close();
            return;
        }
        // Closes the chunk before failing, so its buffer is released even though the method
        // throws.
        encodedData.close();
        Throwers.failState("Audio is not enabled but audio encoded data is being produced.");
    }

    /**
     * Runs when the ID-token RPC succeeds. The token from the `y3_2` result is combined with the
     * stored values into the next request, and the callback in `d` receives that request's
     * outcome, so it sees only the end of the two-step chain.
     */
    @Override
    public void m(q2_2 rpcResult) {
        switch (this.a) {
            case 4: {
                y3_2 y32Result = (y3_2) rpcResult;
                String idToken = y32Result.b;
                String tenantId = (String) this.b;
                CredentialData credential = (CredentialData) this.c;
                k3_2 request = new k3_2(credential, idToken, tenantId);
                f2_2 completionCallback = (f2_2) this.d;
                c1_2 client = (c1_2) this.e;
                client.t(request, completionCallback);
                return;
            }
            // Tag 5: sends a withdraw request for the enrollment id in `b` to the mfaEnrollment
            // withdraw endpoint. The client's handler resolves the endpoint path and supplies the
            // reCAPTCHA helper, and the response callback wraps this instance and the completion
            // callback.
            default: {
                y3_2 y32Result = (y3_2) rpcResult;
                String idToken = y32Result.b;
                String enrollmentId = (String) this.b;
                String tenantId = (String) this.c;
                i3_2 withdrawRequest = new i3_2(2, idToken, enrollmentId, tenantId);
                f2_2 completionCallback = (f2_2) this.d;
                r2_2 handler = (r2_2) ((c1_2) this.e).b;
                a7.MfaWithdrawCallback responseCallback = new a7.MfaWithdrawCallback(this, completionCallback, 10, false);
                m2_2 api = handler.b;
                o2_2.E(api.m("/accounts/mfaEnrollment:withdraw", handler.f), withdrawRequest, responseCallback, new x4_2(), (Coordinator) api.b);
                return;
            }
        }
    }

    @Override
    public void n(OutputConfigInfo outputConfig) {
        // Forwards the encoder's output config to the consumer in `c` only while the recorder has
        // no pending output target. Otherwise the config is dropped.
        if (((RecorderCore) this.e).pendingOutputTarget == null) {
            ((ConfigConsumer) this.c).accept(outputConfig);
        }
    }

    /**
     * Failure path. For tag 25, a migration failure either wipes the store, when resetOnError is
     * set, or fails the future with an exception that names `b` and keeps the cause. Every other
     * tag hands the exception to the write callback in `d`.
     */
    @Override
    public void e(Exception exception) {
        switch (this.a) {
            case 25: {
                ResultCallback futureCallback = (ResultCallback) this.c;
                Log.e(
                    "FlutterSecureStorage",
                    "Data migration failed: " + exception.getMessage(),
                    exception
                );
                SecureStore store = (SecureStore) this.e;
                if (store.options.resetOnError) {
                    Log.w(
                        "FlutterSecureStorage",
                        "resetOnError is enabled. Deleting all data as fallback..."
                    );
                    // With resetOnError set, the future is completed by `deleteAll` rather than
                    // here, so the caller sees the result of the wipe, not the migration error.
                    store.deleteAll((n6.o0_2) this.d, futureCallback);
                } else {
                    Log.e("FlutterSecureStorage", ("Set resetOnError=true to automatically delete data after migration failure."));
                    String message =
                        "Migration failed after algorithm change (" + ((String)this.b) + "). " +
                            "Enable resetOnError=true or call deleteAll().";
                    futureCallback.e(new Exception(message, exception));
                }
                return;
            }
            default: {
                ((ResultCallback) this.d).e(exception);
            }
        }
    }

    /**
     * Returns the one wrapper for `mode`, found by reference identity (==) and not by `equals`. If
     * none exists, it creates and caches one, so repeated callbacks for the same mode get the same
     * wrapper. Null entries in the list are skipped.
     */
    public ActionModeWrapper b(ActionModeBase mode) {
        ArrayList<ActionModeWrapper> menuModeWrappers = (ArrayList<ActionModeWrapper>) this.d;
        int wrappersCount = menuModeWrappers.size();

        for (int i = 0; i < wrappersCount; i++) {
            ActionModeWrapper menuModeWrapper = menuModeWrappers.get(i);
            if (menuModeWrapper != null && menuModeWrapper.mode == mode) {
                return menuModeWrapper;
            }
        }

        ActionModeWrapper menuModeWrapper = new ActionModeWrapper((Context) this.c, mode);
        menuModeWrappers.add(menuModeWrapper);

        return menuModeWrapper;
    }

    /**
     * Builds the path for the Flutter native library inside the app-private "lib" directory, using
     * the platform's library file name (for example "libflutter.so" on Android). Only the path is
     * built; no file is created or checked.
     */
    public File d(Context context) {
        String thisDeviceNativeCodeLibraryName = System.mapLibraryName("flutter");
        File destinationDirectory = new File(context.getDir("lib", 0), thisDeviceNativeCodeLibraryName);
        return destinationDirectory;
    }

    /**
     * Sets the IV size in `c` to 12 bytes, one of the two sizes `s` accepts.
     */
    public void r() {
        this.c = 12;
    }

    /**
     * Accepts only 12- or 16-byte IVs. For example, 8 throws GeneralSecurityException and leaves
     * `c` unchanged.
     */
    public void s(int size) throws GeneralSecurityException {
        if (size != 12 && size != 16) {
            throw new  GeneralSecurityException(
                String.format(
                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    Integer.valueOf(size)
                )
            );
        }
        this.c = size;
    }

    /**
     * Wraps the mode (cached through `b`) and the item (a new wrapper on every call) and returns
     * the framework callback's answer unchanged.
     */
    public boolean i(ActionModeBase mode, MenuItem item) {
        ActionMode.Callback menuCallback = (ActionMode.Callback)this.b;
        ActionModeWrapper modeWrapper = b(mode);
        MenuItemWrapper itemWrapper = new MenuItemWrapper((Context) this.c, (MenuItemModel) item);

        return menuCallback.onActionItemClicked(modeWrapper, itemWrapper);
    }

    /**
     * Tag 19 inspects the first attempt of a call. Tag 20 inspects the attempt that was made with
     * a fetched reCAPTCHA token.
     */
    @Override public Object then(Task task) {
        switch (this.a) {
            case 19: {
                RecaptchaAction action = (RecaptchaAction) this.c;
                FirebaseAuth auth = (FirebaseAuth) this.d;
                String tenantId = (String) this.b;
                TokenContinuation executionCallback = (TokenContinuation) this.e;
                Task modifiedTask;
                // Success is re-wrapped as a completed task holding the same result, so the caller
                // always gets a Task whatever path is taken.
                if (task.isSuccessful()) {
                    modifiedTask = Tasks.forResult(task.getResult());
                } else {
                    Exception e = task.getException();
                    Require.notNull(e);
                    SparseArray errorMessages = i2_2.a;
                    // Only an AuthFailure whose code ends with MISSING_RECAPTCHA_TOKEN switches to
                    // fetching a token. Any other failure is logged and returned as a failed task.
                    if (e instanceof AuthFailure && ((AuthFailure) e).errorCode.endsWith("MISSING_RECAPTCHA_TOKEN")) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Falling back to recaptcha enterprise flow for action " + action
                            );
                        }
                        // Creates the auth instance's reCAPTCHA helper on first use, checking and
                        // assigning it under the auth lock, then reads it back through `k()`.
                        synchronized (auth) {
                            if (auth.k() == null) {
                                Coordinator newHelper = new Coordinator(auth.a, auth);
                                auth.l = newHelper;
                            }
                        }
                        Coordinator helper = auth.k();
                        Task getRecaptchaTokenTask = helper.getRecaptchaToken(tenantId, Boolean.FALSE, action);
                        // The five-argument constructor puts the tenant in `b`, the helper in `c`,
                        // the action in `d` and the retry step in `e`, which is the layout the
                        // default branch reads.
                        d0_2 chain = new d0_2(
                                tenantId, helper, action, executionCallback, 20);
                        // Order matters: fetch a token, rerun the call with it through the retry
                        // step, then let the tag-20 step inspect that attempt.
                        modifiedTask = getRecaptchaTokenTask
                            .continueWithTask(executionCallback)
                            .continueWithTask(chain);
                    } else {
                        Log.e(
                            "RecaptchaCallWrapper",
                            "Initial task failed for action " + action + "with exception - " + e.getMessage()
                        );
                        modifiedTask = Tasks.forException(e);
                    }
                }
                return modifiedTask;
            }
            // Tag 20: success, or any failure other than INVALID_RECAPTCHA_TOKEN, returns the task
            // as it is. An invalid token triggers exactly one fresh fetch and rerun. The new chain
            // has no further tag-20 step, so a second invalid token is returned as a failure.
            default: {
                String tenantId = (String) this.b;
                if (task.isSuccessful()) {
                    return task;
                }
                Exception exception = task.getException();
                Require.notNull(exception);
                SparseArray errorMessages = i2_2.a;
                if (exception instanceof AuthFailure && ((AuthFailure)exception).errorCode.endsWith("INVALID_RECAPTCHA_TOKEN")) {
                    if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                        Log.i(
                            "RecaptchaCallWrapper",
                            "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + tenantId
                        );
                    }
                    // Passes TRUE here, where the first fetch in the tag-19 branch passed FALSE,
                    // and reuses the same action and retry step.
                    return ((Coordinator)this.c).getRecaptchaToken(tenantId, Boolean.TRUE, (RecaptchaAction)this.d)
                        .continueWithTask((TokenContinuation)this.e);
                }
                return task;
            }
        }
    }

    /**
     * Registers one serializer per class in `b`. Registering again is allowed only when the new
     * serializer equals the stored one in both directions, which also catches a one-sided
     * `equals`. Otherwise GeneralSecurityException is thrown and the stored entry is kept.
     */
    public void u(sb serializer) throws GeneralSecurityException {
        HashMap hashMap = (HashMap)this.b;
        Class<?> cls = serializer.a;
        if (hashMap.containsKey(cls)) {
            sb existing = (sb)((HashMap)this.b).get(cls);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                        .concat(cls.toString()));
            }
            return;
        }
        ((HashMap)this.b).put(cls, serializer);
    }

    /**
     * Returns null when the key is missing or decryption cannot be done. A value without the
     * prefix is returned as stored. A prefixed value has its 10-character "ENCRYPTED:" prefix
     * removed, is Base64-decoded without line wrapping (flag 2) and is decrypted with null
     * associated data.
     */
    public String E(String key) {
        String value = ((SharedPreferences) this.d).getString(key, null);
        if (value != null) {
            // Values stored through F carry an "ENCRYPTED:" prefix before the Base64 ciphertext
            if (value.startsWith("ENCRYPTED:")) {
                StorageCrypto sharedPreferencesCryptoHelper = StorageCrypto.getInstance(
                    (Context) this.c, (String) this.b);
                value = value.substring(10);
                c1_2 keysetManager = sharedPreferencesCryptoHelper.keysetManager;
                if (keysetManager != null) {
                    try {
                        // The AEAD primitive is obtained and used while holding the keyset
                        // manager's lock, the same lock `F` takes.
                        synchronized (keysetManager) {
                            x6_2 aead = (x6_2) keysetManager.v().H(u7_2.a, x6_2.class);
                            return new String(aead.a(Base64.decode(value, Base64.NO_WRAP), null), StandardCharsets.UTF_8);
                        }
                    } catch (GeneralSecurityException | IllegalArgumentException e) {
                        Log.e("FirebearStorageCryptoHelper",
                                "Exception encountered while decrypting bytes:\n".concat(String.valueOf(e.getMessage())));
                        return null;
                    }
                }
                Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to decrypt data");
                return null;
            }
            return value;
        }
        return null;
    }

    /**
     * Always stores the encrypted form with the prefix that `E` checks for. When the keyset is
     * missing or encryption fails, nothing is written, so any earlier value under `key` stays. A
     * null value is rejected before any work.
     */
    public void F(String key, String value) {
        StorageCrypto sharedPreferencesCryptoHelper = StorageCrypto.getInstance(
            (Context) this.c,
            (String) this.b
        );
        Require.notNull(value);
        c1_2 keysetManager = sharedPreferencesCryptoHelper.keysetManager;
        String encryptedString = null;
        if (keysetManager != null) {
            try {
                synchronized (keysetManager) {
                    // Encodes with flag 2 (no line wrapping), so the stored string is a single
                    // line that `E` decodes with the same flag.
                    encryptedString = Base64.encodeToString(((x6_2) keysetManager.v().H(u7_2.a, x6_2.class))
                            .b(value.getBytes(StandardCharsets.UTF_8), null), 2);
                }
            } catch (GeneralSecurityException e) {
                Log.e("FirebearStorageCryptoHelper",
                        "Exception encountered while encrypting bytes:\n".concat(String.valueOf(e.getMessage())));
            }
        } else {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data");
        }
        if (encryptedString != null) {
            SharedPreferences prefs = (SharedPreferences) this.d;
            value = "ENCRYPTED:" + encryptedString;
            // `apply()` writes asynchronously. The in-memory preferences update at once, but the
            // disk write can finish after this method returns.
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Tag 25 reports a finished migration to the future in `c`. The default branch receives the
     * cipher and writes the encrypted, Base64-encoded value for `key`.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.a) {
            case 25: {
                Void unused = (Void) result;
                Log.i("FlutterSecureStorage", "Data migration completed successfully!");
                ((ResultCallback) this.c).onSuccess(null);
                break;
            } default: {
                com.it_nomads.fluttersecurestorage.ciphers.i_2 cipher = (com.it_nomads.fluttersecurestorage.ciphers.i_2) result;
                String value = (String) this.c;
                String key = (String) this.b;
                SecureStore store = (SecureStore) this.e;
                ResultCallback futureCallback = (ResultCallback) this.d;
                try {
                    SharedPreferences.Editor edit = store.preferences.edit();
                    edit.putString(
                        key,
                        Base64.encodeToString(cipher.c(value.getBytes(SecureStore.charset)), 0));
                    edit.apply();
                    futureCallback.onSuccess(null);
                } catch (Exception e) {
                    // `recoverFromError` decides whether to retry. If it returns false, the first
                    // error goes to the callback. If it returns true, the write is tried exactly
                    // once more with the same cipher, and a second failure is reported instead.
                    if(!SecureStore.recoverFromError(store, "write", key, e)) {
                        futureCallback.e(e);
                    } else {
                        try {
                            SharedPreferences.Editor edit = store.preferences.edit();
                            edit.putString(
                                key,
                                Base64.encodeToString(cipher.c(value.getBytes(SecureStore.charset)), 0));
                            edit.apply();
                            futureCallback.onSuccess(null);
                        } catch (Exception ex) {
                            futureCallback.e(ex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches turn the error message into an ErrorStatus for the callback in `d`. Tags 4 and
     * 5 both keep their callback in that slot, so the branches do the same thing.
     */
    @Override public void zza_2(String string) {
        switch (this.a) {
            default: {
                ((f2_2) this.d).g(ErrorStatus.fromMessage(string));
                break;
            }
            case 4: {
                ((f2_2) this.d).g(ErrorStatus.fromMessage(string));
                break;
            }
        }
    }

    /**
     * Must run on the main thread. Builds one output edge per output config from the single input
     * edge, hands the input surface request to the processor, links each output, and returns the
     * map. The map is also kept in `e`, so each call replaces the outputs held from the previous
     * one.
     */
    public OutputMap q(TransformInput request) {
        GlSurfaceProcessor effect = (GlSurfaceProcessor) this.c;

        MainThread.check();
        String tag = "[" + ((String) this.b) + "] ";

        FrameEdge inputEdge = request.inputEdge;
        List outputConfigs = request.outputConfigs;
        DebugLog.debug(
            "SurfaceProcessorNode",
            tag + "SurfaceProcessorNode Transform (Processor=" + String.valueOf(effect) + "\n" +
                "   inputEdge = " + inputEdge);
        for (OutputConfig config : (List<OutputConfig>) outputConfigs) {
            DebugLog.debug(
                "SurfaceProcessorNode",
                "   outputConfig = " + config);
        }

        OutputMap result = new OutputMap();
        this.e = result;

        for (OutputConfig outputConfig : (List<OutputConfig>) outputConfigs) {
            Rect cropRect = outputConfig.cropRect;
            int rotation = outputConfig.rotationDegrees;
            boolean mirroring = outputConfig.mirroring;

            // Starts from the input's sensor-to-buffer matrix and appends the mapping of the crop
            // rect onto the full output rectangle, with the config's rotation and mirroring, so
            // each output carries its own complete transform.
            Matrix transformBuffer = new Matrix(inputEdge.sensorToBuffer);
            RectF cropRectF = new RectF(cropRect);
            Size outputSize = outputConfig.size;
            transformBuffer.postConcat(TransformMath.rectToRect(cropRectF, TransformMath.sizeRect(outputSize), rotation, mirroring));
            // The crop size, rotated, must equal the output size. For example, a 640x480 crop
            // rotated 90 degrees gives 480x640, so the output size must be 480x640.
            Checks.require(TransformMath.sizesMatch(TransformMath.rotateSize(rotation, TransformMath.rectSize(cropRect)), outputSize));
            Rect outputRect = new Rect(0, 0, outputSize.getWidth(), outputSize.getHeight());
            StreamSettingsBuilder settingsBuilder = inputEdge.streamSettings.toBuilder();
            settingsBuilder.resolution = outputSize;
            // The output edge below gets the rotation still left after this stage (input rotation
            // minus config rotation, so 90 - 90 = 0). Its mirrored flag is the XOR of the input's
            // flag and the config's flag, so mirroring applied twice cancels out.
            StreamSettings streamSettings = settingsBuilder.build();
            ((OutputMap) this.e).put(
                outputConfig,
                new FrameEdge(
                    outputConfig.targets,
                    outputConfig.format,
                    streamSettings,
                    transformBuffer,
                    false,
                    outputRect,
                    inputEdge.rotationDegrees - rotation,
                    -1,
                    inputEdge.mirrored != mirroring
                )
            );
        }
        // If the processor has already been released, the request is declined so the producer is
        // not left waiting. Otherwise it runs through `runSafely` with a fallback that gets the
        // request.
        FrameSurfaceRequest inputSurfaceRequest = inputEdge.newSurfaceRequest((CameraHandle) this.d, true);
        boolean releaseIsPending = effect.released.get();

        if (releaseIsPending) {
            inputSurfaceRequest.decline();
        } else {
            effect.runSafely(new xa.InputSurfaceTask(7, effect, inputSurfaceRequest), new l2_2(inputSurfaceRequest, 1));
        }

        for (Map.Entry entry : ((OutputMap) this.e).entrySet()) {
            // Links each output to its consumer and registers an invalidation listener that gets
            // this node, the input edge and the entry, so that output can be handled again later.
            a(inputEdge, entry);

            ((FrameEdge) entry.getValue()).addInvalidationListener(
                new androidx.fragment.app.d_2(
                    this,
                    inputEdge,
                    entry,
                    26
                )
            );
        }

        OutputMap outputs = (OutputMap) this.e;
        // Closing the input edge triggers a listener that receives the output map captured here.
        inputEdge.closeListeners.add(new f1.b0_2(outputs, 4));

        return (OutputMap) this.e;
    }

    /**
     * Links one output edge to its consumer. The camera is passed only when the input edge carries
     * a camera transform. A second link of the same edge fails the consumerLinked check. The
     * chained future and its listener both run on the main executor.
     */
    public void a(FrameEdge inputEdge, Map.Entry entry) {
        FrameEdge outputEdge = (FrameEdge) entry.getValue();

        DebugLog.debug(
            "SurfaceProcessorNode",
            "     -> outputEdge = " + outputEdge);
        Size surfaceSize = inputEdge.streamSettings.resolution;
        Rect cropRect = ((OutputConfig) entry.getKey()).cropRect;
        CameraHandle camera = inputEdge.hasCameraTransform ?
            (CameraHandle) this.d : null;
        int rotation = ((OutputConfig) entry.getKey()).rotationDegrees;
        boolean mirrored = ((OutputConfig) entry.getKey()).mirroring;

        CameraInputDetails inputDetails = new CameraInputDetails(surfaceSize, cropRect, camera, rotation, mirrored);
        int format = ((OutputConfig) entry.getKey()).format;

        MainThread.check();
        outputEdge.ensureOpen();
        Checks.requireState("Consumer can only be linked once.", !outputEdge.consumerLinked);
        outputEdge.consumerLinked = true;
        SettableFrameSurface settableSurface = outputEdge.settableSurface;
        FutureChain.listen(
            FutureChain.chain(settableSurface.surfaceFuture(), new y0.LinkedSurfaceOutput(outputEdge, settableSurface, format, inputDetails, null), MainExecutors.main()),
            new n6.o0_2(this, outputEdge, 24, false),
            MainExecutors.main());
    }

    /**
     * Builds `j8_2` parameters once the key, IV and tag sizes are all set. The first unset value,
     * checked in that order, is reported through `Failures.fail`. Only the key size and the
     * variant in `e` go into the result; the IV and tag sizes are checked for presence only.
     */
    public j8_2 A() {
        Integer keySize = (Integer) this.b;
        if (keySize != null) {
            if (this.c != null) {
                if (this.d != null) {
                    c7_2 variant = (c7_2) this.e;
                    return new j8_2(keySize, variant);
                }
                Failures.fail("Tag size is not set");
            } else {
                Failures.fail("IV size is not set");
            }
        } else {
            Failures.fail("Key size is not set");
        }
        return null;
    }

    /**
     * All four HPKE parts (KEM, KDF, AEAD and variant) must be set, and the first one missing is
     * reported. When the KEM is `ia_2.h`, the KDF must be `ha_2.d`, which the message identifies
     * as SHA256.
     */
    public ja_2 B() {
        ia_2 kem = (ia_2) this.b;
        if (kem != null) {
            if (this.c != null) {
                if (this.d != null) {
                    if (this.e != null) {
                        if (kem.equals(ia_2.h) && !((ha_2) this.c).equals(ha_2.d)) {
                            Failures.fail("Only SHA256 KDF is supported with X-Wing KEM");
                            return null;
                        }
                        return new ja_2((ia_2) this.b, (ha_2) this.c, (ga_2) this.d, (c7_2) this.e);
                    }
                    Failures.fail("HPKE variant is not set");
                    return null;
                }
                Failures.fail("HPKE AEAD parameter is not set");
                return null;
            }
            Failures.fail("HPKE KDF parameter is not set");
            return null;
        }
        Failures.fail("HPKE KEM parameter is not set");
        return null;
    }

    /**
     * Checks the MAC parameters before building: key at least 16 bytes, tag at least 10 bytes, and
     * tag no longer than the hash output allows. A too-short key throws
     * InvalidAlgorithmParameterException, a subclass of GeneralSecurityException.
     */
    public gd C() throws GeneralSecurityException {
        Integer keySize = (Integer) this.b;
        if (keySize != null) {
            if (this.c != null) {
                if (this.d != null) {
                    if (keySize < 16) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
                                keySize));
                    }
                    Integer tagSize = (Integer) this.c;
                    fd hashType = (fd) this.d;
                    if (tagSize < 10) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                tagSize));
                    }
                    // Upper bounds by hash: 20 bytes for SHA1, 28 for SHA224, 32 for SHA256, 48
                    // for SHA384 and 64 for SHA512. For example, a 33-byte tag with `fd.d` throws,
                    // while 32 passes.
                    if (hashType == fd.b) {
                        if (tagSize > 20) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                    tagSize));
                        }
                    } else if (hashType == fd.c) {
                        if (tagSize > 28) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                    tagSize));
                        }
                    } else if (hashType == fd.d) {
                        if (tagSize > 32) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                    tagSize));
                        }
                    } else if (hashType == fd.e) {
                        if (tagSize > 48) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                    tagSize));
                        }
                    } else {
                        if (hashType != fd.f) {
                            Failures.fail("unknown hash type; must be SHA256, SHA384 or SHA512");
                            return null;
                        }
                        if (tagSize > 64) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                    tagSize));
                        }
                    }
                    return new gd(keySize, tagSize, (c7_2) this.e, hashType);
                }
                Failures.fail("hash type is not set");
                return null;
            }
            Failures.fail("tag size is not set");
            return null;
        }
        Failures.fail("key size is not set");
        return null;
    }

    /**
     * Rebuilds a stored user from its JSON form. Any JSON, index, argument or `h1_2` failure is
     * logged with `wtf` under the tag of the logger in `e` and makes the whole result null, so one
     * bad nested entry rejects the user.
     */
    public AuthUser D(JSONObject object) {
        try {
            String cachedTokenState = object.getString("cachedTokenState");
            String applicationName = object.getString("applicationName");
            boolean anonymous = object.getBoolean("anonymous");
            String version = "2";
            String storedVersion = object.optString("version", null);
            if (storedVersion != null) {
                version = storedVersion;
            }
            JSONArray userInfos = object.getJSONArray("userInfos");
            int length = userInfos.length();
            // A user with no provider info is treated as unusable and returns null before any user
            // object is built.
            if (length == 0) {
                return null;
            }
            ArrayList userInfoList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Each user-info element is itself a JSON string that is parsed separately. A
                // parse failure is rethrown as `h1_2` so the outer catch can reject the user.
                String userInfoJson = userInfos.getString(i);
                StoredUserInfo userInfo;
                try {
                    JSONObject userInfoObject = new JSONObject(userInfoJson);
                    String userId = userInfoObject.optString("userId");
                    String providerId = userInfoObject.optString("providerId");
                    String email = userInfoObject.optString("email");
                    String phoneNumber = userInfoObject.optString("phoneNumber");
                    String displayName = userInfoObject.optString("displayName");
                    String photoUrl = userInfoObject.optString("photoUrl");
                    boolean isEmailVerified = userInfoObject.optBoolean("isEmailVerified");
                    String rawUserInfo = userInfoObject.optString("rawUserInfo");
                    userInfo = new StoredUserInfo(userId, providerId, email, isEmailVerified, phoneNumber, displayName, photoUrl, rawUserInfo);
                } catch (JSONException e) {
                    Log.d("DefaultAuthUserInfo", "Failed to unpack UserInfo from JSON");
                    throw new h1_2(e);
                }
                userInfoList.add(userInfo);
            }
            FirebaseApp app = FirebaseApp.getInstance(applicationName);
            AuthUser user = new AuthUser(app, userInfoList);
            // Token state is restored only from a non-empty string. Likewise, `anonymous` only
            // ever clears the flag; a true value leaves the default set by AuthUser.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                user.tokenState = y3_2.h(cachedTokenState);
            }
            if (!anonymous) {
                user.isAnonymous = Boolean.FALSE;
            }
            user.version = version;
            if (object.has("userMetadata")) {
                JSONObject metadataObject = object.getJSONObject("userMetadata");
                StoredUserMetadata metadata;
                // Metadata is optional. If either timestamp is missing, the metadata is skipped
                // without rejecting the user.
                if (metadataObject != null) {
                    try {
                        long lastSignInTimestamp = metadataObject.getLong("lastSignInTimestamp");
                        long creationTimestamp = metadataObject.getLong("creationTimestamp");
                        metadata = new StoredUserMetadata(lastSignInTimestamp, creationTimestamp);
                    } catch (JSONException e) {
                        metadata = null;
                    }
                } else {
                    metadata = null;
                }
                if (metadata != null) {
                    user.metadata = metadata;
                }
            }
            if (object.has("userMultiFactorInfo")) {
                JSONArray factorArray = object.getJSONArray("userMultiFactorInfo");
                if (factorArray != null) {
                    ArrayList factors = new ArrayList<>();
                    for (int i = 0; i < factorArray.length(); i++) {
                        String factorJson = factorArray.getString(i);
                        JSONObject factorObject = new JSONObject(factorJson);
                        String factorIdKey = factorObject.optString("factorIdKey");
                        UserInfoBase factor;
                        // Phone factors require an enrollment timestamp, and TOTP factors require
                        // a timestamp and a totpInfo. The totpInfo contents are not read here;
                        // only its presence is checked. Any other factor id adds a null entry to
                        // the list.
                        if ("phone".equals(factorIdKey)) {
                            if (!factorObject.has("enrollmentTimestamp")) {
                                throw new IllegalArgumentException("An enrollment timestamp in seconds of UTC time since Unix epoch is required to build a PhoneMultiFactorInfo instance.");
                            }
                            String uid = factorObject.optString("uid");
                            String displayName = factorObject.optString("displayName");
                            long enrollmentTimestamp = factorObject.optLong("enrollmentTimestamp");
                            String phoneNumber = factorObject.optString("phoneNumber");
                            factor = new PhoneFactorEntry(uid, displayName, enrollmentTimestamp, phoneNumber);
                        } else if (Objects.equals(factorIdKey, "totp")) {
                            if (!factorObject.has("enrollmentTimestamp")) {
                                throw new IllegalArgumentException("An enrollment timestamp in seconds of UTC time since Unix epoch is required to build a TotpMultiFactorInfo instance.");
                            }
                            long enrollmentTimestamp = factorObject.optLong("enrollmentTimestamp");
                            if (factorObject.opt("totpInfo") == null) {
                                throw new IllegalArgumentException("A totpInfo is required to build a TotpMultiFactorInfo instance.");
                            }
                            q4_2 totpInfo = new q4_2();
                            String uid = factorObject.optString("uid");
                            String displayName = factorObject.optString("displayName");
                            factor = new TotpFactorEntry(uid, displayName, enrollmentTimestamp, totpInfo);
                        } else {
                            factor = null;
                        }
                        factors.add(factor);
                    }
                    user.setEntries(factors);
                }
            }
            if (object.has("passkeyInfo")) {
                JSONArray passkeyArray = object.getJSONArray("passkeyInfo");
                if (passkeyArray != null) {
                    ArrayList passkeys = new ArrayList<>();
                    for (int i = 0; i < passkeyArray.length(); i++) {
                        String passkeyJson = passkeyArray.getString(i);
                        passkeys.add(PasskeyInfo.fromJson(new JSONObject(passkeyJson)));
                    }
                    user.passkeys = passkeys;
                }
            }
            return user;
        } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | h1_2 failure) {
            Log.wtf(((TaggedLogger) this.e).tag, failure);
            return null;
        }
    }

    /**
     * Checks ACCESS_NETWORK_STATE once and caches the answer in `d`, where null means not yet
     * checked. A result of 0 is PERMISSION_GRANTED. When the permission is missing, every call
     * logs at debug level if that level is enabled.
     */
    public boolean f(Context context) {
        if (this.d == null) {
            this.d = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) this.d && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.d;
    }

    /**
     * Same as `f`, but for WAKE_LOCK, cached in `c`.
     */
    public boolean g(Context context) {
        if (this.c == null) {
            this.c = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.c && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.c;
    }

    /**
     * Resolves all four providers on every call and returns a new tag-13 instance, with no
     * caching. The provider in `d` is read as `e1_2` rather than DependencyProvider.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((DependencyProvider) this.b).get();
        EventStore firstStore = (EventStore) ((DependencyProvider) this.c).get();
        e1_2 scheduler = (e1_2) ((e1_2) this.d).get();
        EventStore secondStore = (EventStore) ((DependencyProvider) this.e).get();
        return new d0_2(executor, firstStore, scheduler, secondStore, 13);
    }

    /**
     * Reuses one MenuWrapper per framework menu, cached in `e`, and the mode wrapper from `b`, so
     * repeated calls hand the callback the same wrapper objects.
     */
    public boolean o(ActionModeBase mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.b;
        ActionModeWrapper modeWrapper = b(mode);
        ArrayMapLite menus = (ArrayMapLite) this.e;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.c, (MenuModel) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(modeWrapper, wrappedMenu);
    }

    /**
     * Releases the processor first, then posts a follow-up step to the main thread that gets this
     * node.
     */
    public void p() {
        ((GlSurfaceProcessor) this.c).release();
        MainThread.post(new net.ixrino.TaskRunner(this, 10));
    }

    /**
     * Stores the key size in `b`. Tags 7 and 8 accept only the AES sizes 16, 24 and 32 (for
     * example, 20 throws), while every other tag stores any value unchecked.
     */
    public void t(int keySize) throws InvalidAlgorithmParameterException {
        switch (this.a) {
            case 7:
            case 8:
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            Integer.valueOf(keySize)));
                }
                this.b = keySize;
                return;
            default:
                this.b = keySize;
                return;
        }
    }

    /**
     * Sets `d` to 16, the tag-size slot that `A` and `z` check.
     */
    public void v() {
        this.d = 16;
    }

    /**
     * Stores `size` in `c`. `A` and `z` read that slot as the IV size, while `C` reads it as the
     * tag size.
     */
    public void w(int size) {
        this.c = size;
    }

    /**
     * Same registration rule as `u`, but for `jc` serializers, kept in the map in `d`.
     */
    public void x(jc serializer) throws GeneralSecurityException {
        HashMap hashMap = (HashMap) this.d;
        Class<?> cls = serializer.a;
        if (hashMap.containsKey(cls)) {
            jc existing = (jc) hashMap.get(cls);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                        .concat(cls.toString()));
            }
            return;
        }
        hashMap.put(cls, serializer);
    }

    /**
     * Builds the key only when the parameters and both keys are present and each key's byte length
     * matches its size in the parameters. The ID requirement in `e` must be set exactly when
     * `parameters.a()` is true. A missing AES key and a missing HMAC key give the same message.
     */
    public a8_2 y() {
        d8 parameters = (d8) this.b;
        if (parameters != null) {
            c1_2 aesKey = (c1_2) this.c;
            if (aesKey != null) {
                c1_2 hmacKey = (c1_2) this.d;
                if (hmacKey != null) {
                    if (parameters.a == ((g1_2) aesKey.b).a.length) {
                        if (parameters.b == ((g1_2) hmacKey.b).a.length) {
                            if (parameters.a() && this.e == null) {
                                Failures.fail("Cannot create key without ID requirement with parameters with ID requirement");
                                return null;
                            }
                            if (!((d8) this.b).a() && this.e != null) {
                                Failures.fail("Cannot create key with ID requirement with parameters without ID requirement");
                                return null;
                            }
                            c7_2 variant = ((d8) this.b).e;
                            g1_2 outputPrefix;
                            // The variant selects the output prefix. `c7_2.y` uses the constant
                            // `gc.a` with no ID, `x` builds the prefix with `gc.a(id)` and `w`
                            // with `gc.b(id)`. Any other variant is rejected.
                            if (variant == c7_2.y) {
                                outputPrefix = gc.a;
                            } else if (variant == c7_2.x) {
                                outputPrefix = gc.a((Integer) this.e);
                            } else {
                                if (variant != c7_2.w) {
                                    Throwers.failUnknown("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(variant)));
                                    return null;
                                }
                                outputPrefix = gc.b((Integer) this.e);
                            }
                            return new a8_2((d8) this.b, (c1_2) this.c, (c1_2) this.d, outputPrefix, (Integer) this.e);
                        }
                        Failures.fail("HMAC key size mismatch");
                        return null;
                    }
                    Failures.fail("AES key size mismatch");
                    return null;
                }
            }
            Failures.fail("Cannot build without key material");
        } else {
            Failures.fail("Cannot build without parameters");
        }
        return null;
    }

    /**
     * Builds `g8_2` from the key size, the IV size and the variant in `e`. The tag size in `d`
     * must be set but is not passed on, and the first unset value is reported in the order key,
     * IV, tag.
     */
    public g8_2 z() {
        Integer keySize = (Integer) this.b;
        if (keySize != null) {
            if (this.c != null) {
                if (this.d != null) {
                    int ivSize = (Integer) this.c;
                    c7_2 variant = (c7_2) this.e;
                    return new g8_2(keySize, ivSize, variant);
                }
                Failures.fail("Tag size is not set");
            } else {
                Failures.fail("IV size is not set");
            }
        } else {
            Failures.fail("Key size is not set");
        }
        return null;
    }
}
