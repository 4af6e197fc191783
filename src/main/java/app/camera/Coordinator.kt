/*
 * Coordinator is one class that plays many roles. The integer kind, set by each constructor,
 * decides what the five untyped slots (owner, config, state, store, callback) hold and which
 * methods make sense for the instance. The roles include camera capture wiring and teardown (12),
 * a messaging token fetcher (6), an HTTP header builder (4), chained account-update callbacks (1,
 * 2, 3), a reCAPTCHA token cache (14), a persisted topic queue (7), session creation (0), a
 * batching channel collector (9), dual-camera output linking (16) and key serialization (5).
 * Methods cast the slots to the types their kind stores, so calling one on an instance of another
 * kind fails on the first cast.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.UserManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import com.google.android.gms.internal.firebase_auth_api.c1_2
import com.google.android.gms.internal.firebase_auth_api.c7_2
import com.google.android.gms.internal.firebase_auth_api.f2_2
import com.google.android.gms.internal.firebase_auth_api.g4_2
import com.google.android.gms.internal.firebase_auth_api.g5_2
import com.google.android.gms.internal.firebase_auth_api.h4_2
import com.google.android.gms.internal.firebase_auth_api.k7_2
import com.google.android.gms.internal.firebase_auth_api.l1_2
import com.google.android.gms.internal.firebase_auth_api.n1_2
import com.google.android.gms.internal.firebase_auth_api.o2_2
import com.google.android.gms.internal.firebase_auth_api.q2_2
import com.google.android.gms.internal.firebase_auth_api.r1_2
import com.google.android.gms.internal.firebase_auth_api.r2_2
import com.google.android.gms.internal.firebase_auth_api.r3_2
import com.google.android.gms.internal.firebase_auth_api.s3_2
import com.google.android.gms.internal.firebase_auth_api.t3_2
import com.google.android.gms.internal.firebase_auth_api.w2
import com.google.android.gms.internal.firebase_auth_api.x2_2
import com.google.android.gms.internal.firebase_auth_api.x3_2
import com.google.android.gms.internal.firebase_auth_api.y3_2
import com.google.android.gms.internal.firebase_auth_api.y4_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRegistrar
import java.net.HttpURLConnection
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import q6.AtomicFlagFactory
import q6.ComboCaptureCallback
import runtime.MainThread
import q6.ImageReaderFactory
import runtime.DebugLog
import runtime.ErrorStatus
import runtime.MainExecutors
import q6.ChannelFactory

/**
 * Each constructor fixes kind and fills some of the five slots. The rest stay null. The interface
 * methods m and zza_2 branch on kind. Other methods assume a single slot layout without checking
 * kind.
 */
class Coordinator : w2, inject.DependencyFactory, app.internal.InstanceFactory, OnCompleteListener<Any> {
    /**
     * This value is fixed once constructed and selects the branches in m and zza_2. The
     * constructors here use 0, 1, 2, 3, 4, 6, 7, 9, 12, 14 and 16. createKeySerialization uses 5,
     * and the one-argument constructor accepts any value.
     */
    @JvmField
    val kind: Int

    /**
     * What this slot holds depends on kind. For kind 12 it is the capture config, for 14 a private
     * lock object, for 7 the SharedPreferences, and for 1 and 3 the listener that receives
     * failures.
     */
    @JvmField
    var owner: Any? = null

    /**
     * What this slot holds depends on kind. For kind 12 it is the built capture config, for 14 the
     * tenant-to-task cache, for 7 the preference key, and for 4 it is lazily filled by addHeaders.
     */
    @JvmField
    var config: Any? = null

    /**
     * What this slot holds depends on kind. For kind 12 it is the capture node (l1_2), for 7 the
     * item separator, for 4 the client version prefix, and for 14 and the enforcement checks it is
     * the provider config x3_2.
     */
    @JvmField
    var state: Any? = null

    /**
     * What this slot holds depends on kind. For kind 12 it is the image processor, for 7 the
     * in-memory deque, for 9 the channel, and for kinds 4 and 6 the app options or rpc object.
     */
    @JvmField
    var store: Any? = null

    /**
     * What this slot holds depends on kind. For kind 12 it is the capture input, for 9 the pending
     * deque, for 14 the FirebaseAuth, and for 4 the locale header value.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Builds the kind-12 capture pipeline in a fixed order. First it turns the config into a
     * capture builder. Then it picks the output formats, creates the node and input, attaches one
     * or two readers and their surfaces, and finally wires the output into the processor. The
     * guards below make each wiring step run at most once per node and input.
     */
    constructor(
        captureConfig: o0.ImageCaptureConfig,
        size: Size,
        characteristics: CameraCharacteristics,
        useWrappedReader: Boolean
    ) {
        kind = 12
        MainThread.check()
        this.owner = captureConfig
        // The option unpacker is the only way to turn the config into a capture builder. Without
        // one, construction always ends by throwing NullPointerException. The report names the
        // config, using the u0.TargetNameOption.K option or falling back to the config's toString.
        val unpacker = captureConfig.a(o0.UnpackerOption.v, null) as t.OptionUnpacker?
        if (unpacker == null) {
            val fallbackName = captureConfig.toString()
            o7.ConfigFailures.h(captureConfig.a(u0.TargetNameOption.K, fallbackName) as String, "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val captureBuilder = f0.CaptureBuilder()
        unpacker.a(captureConfig, captureBuilder)
        this.config = captureBuilder.f()
        // Fields a and f of the new node start as null. Field f is filled later only in
        // wrapped-reader mode.
        val node = l1_2()
        node.a = null
        node.f = null
        this.state = node
        val defaultExecutor = MainExecutors.io()
        // The executor comes from option u0.IoExecutorOption.J, with MainExecutors.io() as the default. requireNonNull
        // rejects an option explicitly set to null.
        val executor = captureConfig.a(u0.IoExecutorOption.J, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val processor = n0.ProcessingNode(executor, characteristics)
        this.store = processor
        val formats = ArrayList<Int>()
        // A non-zero CaptureFormatOptions.g option yields two formats, [RAW_SENSOR, JPEG], and that
        // later makes hasSecondary true. Otherwise there is exactly one format. It is the R option
        // if set, else JPEG_R or RAW_SENSOR if the buffer-format option equals one of them, else
        // JPEG. For example, with R unset and buffer format RAW_SENSOR, formats becomes [RAW_SENSOR].
        if ((captureConfig.a(o0.CaptureFormatOptions.g, 0) as Int) != 0) {
            formats.add(ImageFormat.RAW_SENSOR)
            formats.add(ImageFormat.JPEG)
        } else {
            val requestedFormat = captureConfig.a(o0.ImageCaptureConfig.R, null) as Int?
            val format: Int
            if (requestedFormat != null) {
                format = requestedFormat
            } else {
                val bufferFormat = captureConfig.a(o0.CaptureFormatOptions.f, null) as Int?
                format = if (bufferFormat != null && bufferFormat == ImageFormat.JPEG_R) ImageFormat.JPEG_R
                else if (bufferFormat != null && bufferFormat == ImageFormat.RAW_SENSOR) ImageFormat.RAW_SENSOR else ImageFormat.JPEG
            }
            formats.add(format)
        }
        val inputFormat = captureConfig.inputFormat
        // If option T is present at all, construction stops with NullPointerException after
        // o7.ConfigFailures.l().
        if (captureConfig.a(o0.ImageCaptureConfig.T, null) != null) {
            o7.ConfigFailures.l()
            throw NullPointerException()
        }
        val mainCallback = e2.Edge()
        val secondCallback = e2.Edge()
        val input = n0.CaptureNodeInput(size, inputFormat, formats, useWrappedReader, mainCallback, secondCallback)
        this.callback = input
        // This requires that the node has no input (e) and no reader wrapper (b) yet, so the same
        // node cannot be wired twice.
        util.Checks.requireState("CaptureNode does not support recreation yet.", node.e == null && node.b == null)
        node.e = input
        val captureCallback = c1.TargetCaptureCallback(node, 2)
        // This is true only in the two-format case, which means option CaptureFormatOptions.g was non-zero.
        val hasSecondary = formats.size > 1
        val reader: capture.ImageSource
        val secondaryReader: i0.MetadataImageReader?
        val secondaryCallback: o0.CameraCaptureCallback?
        val primaryCallback: o0.CameraCaptureCallback
        val imageHandler: n0.CaptureNodeConsumer
        // In unwrapped mode, readers are created directly with a capacity of 4. With two formats,
        // the primary reader uses JPEG and the secondary RAW_SENSOR, whatever inputFormat is. With one
        // format, the single reader uses inputFormat. Each reader's b is combined with
        // captureCallback through ComboCaptureCallback.a.
        if (!useWrappedReader) {
            val primaryReader: i0.MetadataImageReader
            if (hasSecondary) {
                primaryReader = i0.MetadataImageReader(size.width, size.height, ImageFormat.JPEG, 4)
                reader = primaryReader
                primaryCallback = ComboCaptureCallback.a(captureCallback, primaryReader.b)
                secondaryReader = i0.MetadataImageReader(size.width, size.height, ImageFormat.RAW_SENSOR, 4)
                secondaryCallback = ComboCaptureCallback.a(captureCallback, secondaryReader.b)
            } else {
                primaryReader = i0.MetadataImageReader(size.width, size.height, inputFormat, 4)
                reader = primaryReader
                primaryCallback = ComboCaptureCallback.a(captureCallback, primaryReader.b)
                secondaryCallback = null
                secondaryReader = null
            }
            imageHandler = n0.CaptureNodeConsumer(node, 0)
        } else {
            // In wrapped mode there is a single reader built by ImageReaderFactory.a, and it is kept in node.f.
            // No secondary reader exists, so the secondary steps below are skipped even when
            // hasSecondary is true.
            val wrapped = ImageReaderFactory.a(size.width, size.height, inputFormat, 4)
            reader = f1.ImageReaderSource(wrapped)
            node.f = reader
            imageHandler = n0.CaptureNodeConsumer(node, 1)
            secondaryCallback = null
            secondaryReader = null
            primaryCallback = captureCallback
        }
        // The secondary callback is attached only when two formats were chosen and a secondary
        // reader was actually built.
        input.a = primaryCallback
        if (hasSecondary && secondaryCallback != null) {
            input.b = secondaryCallback
        }
        val surface = reader.surface
        Objects.requireNonNull(surface)
        // The input's main surface may be assigned only once. It wraps the reader's surface with
        // the capture size and inputFormat.
        util.Checks.requireState("The surface is already set.", input.c == null)
        input.c = i0.ImmediateSurface(surface, size, inputFormat)
        // The node keeps a wrapper of the main reader, and unbind later hands that wrapper to the
        // cleanup callback. The reader's listener bridge.Dispatcher(node, 25) runs on MainExecutors.main().
        node.b = i0.SafeCloseReader(reader)
        reader.f(bridge.Dispatcher(node, 25), MainExecutors.main())
        // This step runs only in unwrapped two-format mode. It mirrors the main-surface steps with
        // their own set-once guard, and it gives the node a second reader wrapper in field c.
        if (hasSecondary && secondaryReader != null) {
            val secondarySurface = secondaryReader.surface
            util.Checks.requireState("The secondary surface is already set.", input.d == null)
            input.d = i0.ImmediateSurface(secondarySurface, size, inputFormat)
            node.c = i0.SafeCloseReader(secondaryReader)
            secondaryReader.f(bridge.Dispatcher(node, 25), MainExecutors.main())
        }
        // Frames on the main callback go to the image handler chosen above, variant 0 unwrapped or
        // 1 wrapped. The second callback always goes to variant 2.
        mainCallback.b = imageHandler
        secondCallback.b = n0.CaptureNodeConsumer(node, 2)
        val requestCallback = e2.Edge()
        val errorCallback = e2.Edge()
        // The same output object is shared by the node and the processor. Its request and error
        // callbacks route into processor handlers 0 and 1.
        val output = n0.CaptureNodeOutput(requestCallback, errorCallback, inputFormat, formats)
        node.d = output
        processor.d = output
        requestCallback.b = n0.ProcessorConsumer(processor, 0)
        errorCallback.b = n0.ProcessorConsumer(processor, 1)
        // The processor's stages are installed only after output wiring. Stage k is added only
        // when inputFormat is YUV_420_888 or processor.n is set.
        processor.e = x7.d_2(22)
        val processorConfig = processor.m
        processor.f = n0.k_2(processorConfig, 0)
        processor.i = x7.d_2(20)
        processor.g = x7.d_2(19)
        processor.h = p4.j(21)
        processor.j = p4.j(22)
        processor.l = p4.j(20)
        if (inputFormat == ImageFormat.YUV_420_888 || processor.n) {
            processor.k = x7.d_2(21)
        }
    }

    /**
     * This constructor stores the five values in slot order with an explicit kind.
     * createKeySerialization uses it with kind 5, putting typeUrl in owner through to
     * idRequirement in callback.
     */
    constructor(owner: Any?, config: Any?, state: Any?, store: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.config = config
        this.state = state
        this.store = store
        this.callback = callback
    }

    /**
     * Kind 6, the messaging token fetcher. owner gets a new l6.CloudMessagingClient client built from the context.
     * config holds the options that isInstallationIdEnabled reads. state is used by fetchToken as
     * an a8.AsyncLookup, store as the rpc object, and callback as the metadata whose c() value chooses the
     * fetch path.
     */
    constructor(
        context: Context,
        firebaseOptions: com.google.firebase.FirebaseApp,
        heartbeatInfo: a8.HeartbeatInfo,
        firebaseInstallations: l1_2,
        metadata: com.google.firebase.messaging.w_2
    ) {
        kind = 6
        val api = com.google.android.gms.common.api.b_2.h
        val apiSettings = com.google.android.gms.common.api.g_2.c
        val clientKey = l6.CloudMessagingClient.l
        val client = l6.CloudMessagingClient(context, clientKey, api, apiSettings)
        this.owner = client
        this.config = firebaseOptions
        this.state = heartbeatInfo
        this.store = firebaseInstallations
        this.callback = metadata
    }

    /**
     * Kind 4, used by addHeaders. Context and app are passed to Require.notNull before they are stored.
     * state becomes the X-Client-Version prefix. config stays null until addHeaders fills it, and
     * callback stays null.
     */
    constructor(context: Context, firebaseApp: com.google.firebase.FirebaseApp, languageCode: String) {
        kind = 4
        preconditions.Require.notNull(context)
        this.owner = context
        preconditions.Require.notNull(firebaseApp)
        this.store = firebaseApp
        this.state = "Android/Fallback/" + languageCode
    }

    /**
     * Kind 1 is the first step of the account-update chain. m treats the response as a user
     * lookup. Failures go to listener, which is kept in owner, and api is kept in callback to post
     * the next request.
     */
    constructor(
        api: c1_2,
        resultCallback: f2_2,
        listener: w2,
        token: y3_2,
        request: g4_2
    ) {
        kind = 1
        this.owner = listener
        this.config = resultCallback
        this.state = token
        this.store = request
        Objects.requireNonNull(api)
        this.callback = api
    }

    /**
     * Kind 2 is the step that applies a setAccountInfo result to user. api is only null-checked
     * and not stored. Failures go to listener, which is kept in callback.
     */
    constructor(
        api: c1_2,
        request: g4_2,
        user: s3_2,
        resultCallback: f2_2,
        token: y3_2,
        listener: w2
    ) {
        kind = 2
        this.owner = request
        this.config = user
        this.state = resultCallback
        this.store = token
        this.callback = listener
        Objects.requireNonNull(api)
    }

    /**
     * Kind 3 is an alternative first step. It sends a request that removes provider. zza_2 reports
     * its failures to resultCallback, which is kept in store.
     */
    constructor(
        client: n1_2,
        listener: n1_2,
        token: y3_2,
        provider: String,
        resultCallback: f2_2
    ) {
        kind = 3
        this.owner = listener
        this.config = token
        this.state = provider
        this.store = resultCallback
        this.callback = client
    }

    /**
     * Kind 14, the reCAPTCHA cache. owner is a fresh object used only as the lock for the map in
     * config, which maps a tenant key to its cached Task.
     */
    constructor(firebaseApp: com.google.firebase.FirebaseApp, firebaseAuth: FirebaseAuth) {
        kind = 14
        this.owner = Any()
        this.config = HashMap<Any?, Any?>()
        this.store = firebaseApp
        this.callback = firebaseAuth
    }

    /**
     * Kind 7 queue. The items are persisted in preferences under "topic_operation_queue", joined
     * by ",". loadQueue fills the deque in store.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        kind = 7
        this.store = ArrayDeque<String>()
        this.owner = preferences
        this.config = "topic_operation_queue"
        this.state = ","
        this.callback = executor
    }

    /**
     * Kind 0, used by createSession. sessionListener may be null and is passed on as is.
     */
    constructor(
        executor: e0.CameraExecutor,
        cameraConfig: b0.CameraConfig,
        sessionListener: f0.SessionStateListener?,
        workspace: CameraWorkspace,
        pipelineOptions: b0.PipelineOptions
    ) {
        kind = 0
        this.owner = executor
        this.config = cameraConfig
        this.state = sessionListener
        this.store = workspace
        this.callback = pipelineOptions
    }

    /**
     * Kind 9, the batch collector. store is a channel from ChannelFactory.a with capacity Int.MAX_VALUE, and
     * callback is the deque that collectBatches and propagateError fill. onBatch receives the live
     * deque, and onRemaining receives a copy of whatever is left after an error.
     */
    constructor(onRemaining: c0.LeftoverHandler, onBatch: f0.BatchHandler) {
        kind = 9
        this.owner = onRemaining
        this.config = onBatch
        this.state = AtomicFlagFactory.a(false)
        this.store = ChannelFactory.a(Int.MAX_VALUE, null, UndeliveredHandler(this, 3), 2)
        this.callback = kotlin.collections.ArrayDeque<Any?>()
    }

    /**
     * Kind 16, used by linkOutput. processor sits in owner, and the two cameras fill config and
     * state.
     */
    constructor(primaryCamera: camerabase.CameraHandle, secondaryCamera: camerabase.CameraHandle, processor: z0.DualSurfaceProcessor) {
        kind = 16
        this.config = primaryCamera
        this.state = secondaryCamera
        this.owner = processor
    }

    /**
     * Only kind is set and every slot is null. buildSettings and buildOptions read the slots, so
     * they must be assigned before either is called.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Success path of the account-update chain. Kind 1 looks up the user and posts a kind-2
     * request. Kind 2 merges the reply into the user. Every other kind is handled as kind 3.
     */
    override fun m(response: q2_2) {
        when (kind) {
            1 -> {
                val listener = owner as w2
                val signInWithEmailLinkResponse = (response as r3_2).a.a
                // A null or empty user list ends the chain with "No users". Otherwise only the
                // first user is used.
                if (signInWithEmailLinkResponse != null && !signInWithEmailLinkResponse.isEmpty()) {
                    val linkingCallback = callback as c1_2
                    val additionalUserInfo = config as f2_2
                    val authResult = state as y3_2
                    val uid = signInWithEmailLinkResponse[0] as s3_2
                    val userToken = store as g4_2
                    preconditions.Require.notNull(authResult)
                    preconditions.Require.notNull(uid)
                    // The follow-up keeps the same api, request, token and listener, so the kind-2
                    // step reports to the original listener. Its transport is posted to
                    // "/setAccountInfo" through api.b.
                    val linkingCallback1 = Coordinator(
                        linkingCallback,
                        userToken,
                        uid,
                        additionalUserInfo, authResult, listener
                    )
                    val emailAuthCallback = linkingCallback.b as r2_2
                    val transport = emailAuthCallback.a
                    o2_2.E(
                        transport.m("/setAccountInfo", emailAuthCallback.f),
                        userToken,
                        linkingCallback1,
                        h4_2(),
                        transport.b as Coordinator
                    )
                } else {
                    listener.zza_2("No users")
                }
            }

            2 -> {
                // Each of EMAIL, DISPLAY_NAME and PHOTO_URL follows the same rule. If the
                // request's deleted-attribute set names the field, the user's field is cleared.
                // Otherwise it is overwritten only when the request carries a non-null value. For
                // example, an email that is null and not deleted leaves user.b unchanged.
                val user = config as s3_2
                val linkingCallback = owner as g4_2
                val userToken = response as h4_2
                preconditions.Require.notEmpty("EMAIL")
                val deletedAttributes = linkingCallback.p as t3_2
                val deleteEmail = deletedAttributes.a.contains("EMAIL")
                var providers: List<*>? = null
                if (deleteEmail) {
                    user.b = null
                } else {
                    val email = linkingCallback.d as String?
                    if (email != null) {
                        user.b = email
                    }
                }
                preconditions.Require.notEmpty("DISPLAY_NAME")
                if (deletedAttributes.a.contains("DISPLAY_NAME")) {
                    user.d = null
                } else {
                    val displayName = linkingCallback.c as String?
                    if (displayName != null) {
                        user.d = displayName
                    }
                }
                preconditions.Require.notEmpty("PHOTO_URL")
                if (deletedAttributes.a.contains("PHOTO_URL")) {
                    user.e = null
                } else {
                    val photoUrl = linkingCallback.n as String?
                    if (photoUrl != null) {
                        user.e = photoUrl
                    }
                }
                if (!TextUtils.isEmpty(linkingCallback.e as String?)) {
                    val bytes = "redacted".toByteArray()
                    preconditions.Require.notEmpty(Base64.encodeToString(bytes, Base64.DEFAULT))
                }
                preconditions.Require.notEmpty("delete_passkey")
                // When "delete_passkey" is listed, the user's passkeys are replaced with y4_2.e.
                if (deletedAttributes.a.contains("delete_passkey")) {
                    val emptyPasskeys = y4_2.e
                    preconditions.Require.notNull(emptyPasskeys)
                    user.m = emptyPasskeys
                }
                // The user's provider list is always rebuilt from the response. When the response
                // has no provider info, the list is empty, so older providers are dropped.
                val providerInfo = userToken.b
                if (providerInfo != null) {
                    providers = providerInfo.a
                }
                val providerList = providers ?: ArrayList<Any?>()
                val userProviders = t3_2(1)
                user.f = userProviders
                userProviders.a.addAll(providerList)
                val resultCallback = state as f2_2
                var token = store as y3_2
                preconditions.Require.notNull(token)
                val refreshToken = userToken.c
                val idToken = userToken.d
                // The token is replaced only when both refresh and id tokens are non-empty. The
                // new token keeps the old token's d value. Otherwise the existing token is passed
                // through unchanged.
                if (!TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(idToken)) {
                    val expiresIn = userToken.e
                    token = y3_2(idToken, refreshToken, expiresIn, token.d)
                }
                resultCallback.e(token, user)
            }

            else -> {
                // Kind 3: take the first user, build a fresh g4_2(0) carrying the current id
                // token, and add provider to its q list. The request then goes through a kind-2
                // step whose listener is this coordinator's owner. An empty or null list reports
                // "No users.".
                val resetPasswordResult = owner as n1_2
                val setAccountInfoForEmailAuthCallback = (response as r3_2).a.a
                if (setAccountInfoForEmailAuthCallback != null && !setAccountInfoForEmailAuthCallback.isEmpty()) {
                    val user = setAccountInfoForEmailAuthCallback[0] as s3_2
                    val linkingCallback1 = g4_2(0)
                    val token = config as y3_2
                    val idToken = token.b
                    preconditions.Require.notEmpty(idToken)
                    linkingCallback1.b = idToken
                    val provider = state as String?
                    preconditions.Require.notEmpty(provider)
                    (linkingCallback1.q as t3_2).a.add(provider)
                    val linkingCallback = callback as n1_2
                    val resultCallback = store as f2_2
                    val api = linkingCallback.d
                    preconditions.Require.notNull(user)
                    val linkingCallback4 = Coordinator(
                        api,
                        linkingCallback1,
                        user,
                        resultCallback,
                        token,
                        resetPasswordResult
                    )
                    val emailAuthCallback4 = api.b as r2_2
                    val transport = emailAuthCallback4.a
                    o2_2.E(
                        transport.m("/setAccountInfo", emailAuthCallback4.f),
                        linkingCallback1,
                        linkingCallback4,
                        h4_2(),
                        transport.b as Coordinator
                    )
                } else {
                    resetPasswordResult.zza_2("No users.")
                }
            }
        }
    }

    /**
     * All five slots must hold o7.QualifiedKey values. They are passed in slot order to the registrar's
     * factory, together with the component container.
     */
    override fun create(application: app.internal.DependencyContainer): Any {
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            owner as o7.QualifiedKey, config as o7.QualifiedKey, state as o7.QualifiedKey, store as o7.QualifiedKey, callback as o7.QualifiedKey, application
        )
    }

    /**
     * Failure path of the chain. Kind 1 forwards to owner and kind 2 to callback. Every other kind
     * wraps the status with ErrorStatus.fromMessage and fails the f2_2 in store.
     */
    override fun zza_2(status: String) {
        when (this.kind) {
            1 ->
                (owner as w2).zza_2(status)

            2 ->
                (callback as w2).zza_2(status)

            else ->
                (store as f2_2).g(ErrorStatus.fromMessage(status))
        }
    }

    companion object {

        @JvmField
        var instanceCount = 0

        /**
         * Waits for an item, then keeps draining the channel and handing the batch on
         * as long as the handler left new items behind.
         */
        @JvmStatic
        suspend fun collectBatches(coordinator: Coordinator): Any? {
            // The coordinator must be kind 9, with the channel in store and the pending deque in
            // callback.
            val channel = coordinator.store as ya.BatchChannel<Any?>
            val pending = coordinator.callback as kotlin.collections.ArrayDeque<Any?>
            try {
                while (true) {
                    // z() suspends until at least one item arrives. B() then polls without waiting
                    // and returns a ya.ChannelFailure value once nothing is ready, which ends the drain.
                    pending.addLast(channel.z())
                    while (!pending.isEmpty()) {
                        var item: Any? = channel.B()
                        while (item !is ya.ChannelFailure) {
                            ya.ChannelResults.a(item)
                            pending.addLast(item)
                            item = channel.B()
                        }
                        // The batch is compared by size before and after the handler runs. If the
                        // handler left the size unchanged, the inner loop stops and waits for new
                        // input. For example, if 3 are pending and the handler removes 2, the loop
                        // drains again at once.
                        val sizeBefore = pending.size
                        (coordinator.config as f0.BatchHandler).invoke(pending)
                        if (sizeBefore == pending.size) {
                            break
                        }
                    }
                }
            } catch (error: Throwable) {
                coordinator.propagateError(error)
                throw error
            }
        }

        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): Coordinator {
            val queue = Coordinator(preferences, executor)
            synchronized(queue.store as ArrayDeque<*>) {
                (queue.store as ArrayDeque<String>).clear()
                val saved = (queue.owner as SharedPreferences).getString(queue.config as String, "")
                // A stored value that is empty, or that has no separator, leaves the queue empty.
                // For example, "a,,b" splits into a, an empty item and b, and the empty item is
                // skipped to give [a, b].
                if (TextUtils.isEmpty(saved) || !saved!!.contains(queue.state as String)) {
                    return queue
                }
                val items = saved.split((queue.state as String).toRegex())
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        (queue.store as ArrayDeque<String>).add(item)
                    }
                }
            }
            return queue
        }

        @JvmStatic
        fun exceptionOf(task: Task<*>): Exception {
            if (task.exception != null) {
                return task.exception!!
            }
            return ExecutionException(RuntimeException("Unexpected Error"))
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createKeySerialization(
            typeUrl: String,
            value: g5_2,
            keyMaterialType: c7_2,
            outputPrefixType: k7_2,
            idRequirement: Int?
        ): Coordinator? {
            val raw = k7_2.e
            if (idRequirement != null && outputPrefixType == raw) {
                common.Failures.fail("Cannot set idRequirement for OutputPrefixType RAW")
            } else {
                if (idRequirement != null || outputPrefixType == raw) {
                    // Every character of typeUrl must lie between '!' and '~'. For example, a
                    // space at index 4 fails with position 4 in the message.
                    for (position in 0 until typeUrl.length) {
                        val ch = typeUrl[position]
                        if (ch < '!' || ch > '~') {
                            throw GeneralSecurityException(
                                "typeURL $typeUrl contains non-ascii character at position $position"
                            )
                        }
                    }
                    return Coordinator(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, 5)
                }
                common.Failures.fail("Cannot have null idRequirement unless OutputPrefixType is RAW")
            }
            return null
        }
    }

    /**
     * Collects the names of invalid fields. audioSource and audioFormat may not be -1, and the two
     * sample rates and channelCount must be positive. For example, a channelCount of 0 gives "
     * channelCount" in the report and a null return. All five slots must hold Int values.
     */
    fun buildSettings(): i1.AudioSettings? {
        var ins = ""
        if (ins.isEmpty()) {
            val audioSource = owner as Int
            val captureSampleRate = config as Int
            val encodeSampleRate = state as Int
            val channelCount = store as Int
            val audioFormat = callback as Int
            val settings = i1.AudioSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
            if (audioSource == -1) {
                ins = " audioSource"
            }
            if (captureSampleRate <= 0) {
                ins += " captureSampleRate"
            }
            if (encodeSampleRate <= 0) {
                ins += " encodeSampleRate"
            }
            if (channelCount <= 0) {
                ins += " channelCount"
            }
            if (audioFormat == -1) {
                ins += " audioFormat"
            }
            if (ins.isEmpty()) {
                return settings
            }
            io.flutter.plugin.platform.e_2.i("Required settings missing or non-positive:$ins")
        } else {
            o7.ConfigFailures.n("Missing required properties:$ins")
        }
        return null
    }

    /**
     * Every null slot adds its property name to the report. For example, a null owner and a null
     * callback give " surface dynamicRange". Only when nothing is missing are the slots cast and
     * the options built.
     */
    fun buildOptions(): o0.SessionOutputConfig? {
        var missing = if (owner == null) " surface" else ""
        if (config == null) {
            missing += " sharedSurfaces"
        }
        if (state == null) {
            missing += " mirrorMode"
        }
        if (store == null) {
            missing += " surfaceGroupId"
        }
        if (callback == null) {
            missing += " dynamicRange"
        }
        if (missing.isEmpty()) {
            return o0.SessionOutputConfig(
                owner as o0.SessionSurface, config as List<*>, state as Int, store as Int, callback as i0.DynamicRange
            )
        }
        o7.ConfigFailures.n("Missing required properties:$missing")
        return null
    }

    /**
     * Tears down a kind-12 pipeline. Each surface is closed first. When that surface's e future
     * completes, an n0.ReaderCloseStep step on MainExecutors.main() receives the matching reader wrapper: the main one, null
     * for the extra surface, or the secondary one.
     */
    fun unbind() {
        MainThread.check()

        val node = state as l1_2

        MainThread.check()

        val input = node.e as n0.CaptureNodeInput
        val mainReader = node.b as i0.SafeCloseReader
        val secondaryReader = node.c as i0.SafeCloseReader?

        val mainSurface = input.c
        Objects.requireNonNull(mainSurface)
        mainSurface.a()

        val closedSurface = input.c
        Objects.requireNonNull(closedSurface)
        toolkit.FutureChain.e(closedSurface.e).addListener(n0.ReaderCloseStep(mainReader, 0), MainExecutors.main())

        val extraSurface = input.e
        if (extraSurface != null) {
            extraSurface.a()
            toolkit.FutureChain.e(input.e.e).addListener(n0.ReaderCloseStep(null, 1), MainExecutors.main())
        }

        // The secondary surface is handled only when input.h has more than one entry, and it is
        // skipped when no secondary surface was set.
        if (input.h.size > 1) {
            val secondarySurface = input.d
            if (secondarySurface != null) {
                secondarySurface.a()
                toolkit.FutureChain.e(input.d.e).addListener(n0.ReaderCloseStep(secondaryReader, 2), MainExecutors.main())
            }
        }
    }

    /**
     * Kind 0. The workspace's b and the config's o must be non-null. Camera info is looked up by
     * cameraConfig.a, and b0.CameraCapabilities.c derives a value from it that is passed to the new CaptureSession along
     * with the given maps.
     */
    fun createSession(stream: StreamGraph, attributes: Map<*, *>, states: Map<*, *>): CaptureSession {
        val executor = owner as e0.CameraExecutor
        val cameraConfig = config as b0.CameraConfig
        val rotation = cameraConfig.i
        val sessionListener = state as f0.SessionStateListener?
        val pipelineOptions = callback as b0.PipelineOptions
        val workspace = store as CameraWorkspace
        Objects.requireNonNull(workspace.b)
        Objects.requireNonNull(cameraConfig.o)
        val cameraInfo = (workspace.a as CameraInfoSource).d(cameraConfig.a)
        val supported = b0.CameraCapabilities.c(cameraInfo)
        return CaptureSession(stream, executor, rotation, attributes, states, sessionListener, pipelineOptions, supported)
    }

    fun linkOutput(
        primaryCamera: camerabase.CameraHandle?,
        secondaryCamera: camerabase.CameraHandle?,
        primaryEdge: processing.FrameEdge,
        secondaryEdge: processing.FrameEdge,
        entry: Map.Entry<*, *>
    ) {
        val outputEdge = entry.value as processing.FrameEdge
        DebugLog.debug("DualSurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val outputConfig = entry.key as z0.DualOutputConfig
        // Each camera's info uses its edge's sizes and the output config's fields. A camera object
        // is passed only when that edge's c flag is set, otherwise null.
        val primaryInfo = capture.CameraInputDetails(
            primaryEdge.streamSettings.resolution,
            outputConfig.a.cropRect,
            if (primaryEdge.hasCameraTransform) primaryCamera else null,
            outputConfig.a.rotationDegrees,
            outputConfig.a.mirroring
        )
        val secondaryInfo = capture.CameraInputDetails(
            secondaryEdge.streamSettings.resolution,
            outputConfig.b.cropRect,
            if (secondaryEdge.hasCameraTransform) secondaryCamera else null,
            outputConfig.b.rotationDegrees,
            outputConfig.b.mirroring
        )
        val format = outputConfig.a.format
        MainThread.check()
        outputEdge.ensureOpen()
        // An output edge can be linked only once. The flag is set right after the check, so a
        // second call on the same edge fails the guard.
        util.Checks.requireState("Consumer can only be linked once.", !outputEdge.consumerLinked)
        outputEdge.consumerLinked = true
        val settableSurface = outputEdge.settableSurface
        // When the settable surface's future resolves, y0.LinkedSurfaceOutput builds the output with the primary
        // config's format and both camera infos. The result is then handed to n6.o0_2 with this
        // coordinator as owner. Both steps run on MainExecutors.main().
        toolkit.FutureChain.listen(
            toolkit.FutureChain.chain(
                settableSurface.surfaceFuture(),
                y0.LinkedSurfaceOutput(outputEdge, settableSurface, format, primaryInfo, secondaryInfo),
                MainExecutors.main()
            ),
            n6.o0_2(this, outputEdge, 25, false),
            MainExecutors.main()
        )
    }

    override fun get(): Any {
        // Every call resolves all five providers again and builds a new d5.DefaultScheduler. The state slot is
        // read through androidx.lifecycle.e1_2 rather than DependencyProvider.
        val executor = (owner as inject.DependencyProvider).get() as Executor
        val transportFactory = (config as inject.DependencyProvider).get() as z4.BackendRegistry
        val lifecycleProvider = (state as androidx.lifecycle.e1_2).get() as androidx.lifecycle.e1_2
        val primaryStore = (store as inject.DependencyProvider).get() as storage.EventStore
        val secondaryStore = (callback as inject.DependencyProvider).get() as storage.EventStore
        return d5.DefaultScheduler(executor, transportFactory, lifecycleProvider, primaryStore, secondaryStore)
    }

    fun isInstallationIdEnabled(): Boolean {
        // Reads a boolean meta-data flag from the app manifest. It returns false when there is no
        // package manager, no meta-data, no such key, or the package is not found.
        val options = this.config as com.google.firebase.FirebaseApp

        options.a()

        val context = options.a
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val packageInfo = packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val metadata = packageInfo.metaData
                if (metadata != null && metadata.containsKey("firebase_messaging_installation_id_enabled")) {
                    return packageInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
            // Missing package info means the flag is treated as disabled.
        }
        return false
    }

    fun fetchToken(): Task<*> {
        val migrated = this.isInstallationIdEnabled()

        // The asynchronous path is used only when the flag is on and metadata.c() is at least
        // 261200000. It chains state.d() through u_2 steps 0 and 1 on a single executor from
        // l0_2.i(). Otherwise the rpc path runs.
        if (migrated && (this.callback as com.google.firebase.messaging.w_2).c() >= 261200000) {
            val executor = com.google.firebase.messaging.l0_2.i()
            return (this.state as a8.AsyncLookup).d()
                .continueWithTask(executor, com.google.firebase.messaging.u_2(this, executor, 0))
                .continueWithTask(executor, com.google.firebase.messaging.u_2(this, executor, 1))
        }
        val rpc = this.store as l1_2
        // The sender comes from the rpc's options. The request sends an empty Bundle with the
        // migrated flag, and the reply is mapped by recaptcha a_2(rpc, 5) on v3.DirectExecutor().
        val sender = com.google.firebase.messaging.w_2.b(rpc.a as com.google.firebase.FirebaseApp)
        return rpc.r(Bundle(), sender, migrated)
            .continueWith(v3.DirectExecutor(), com.google.android.recaptcha.internal.a_2(rpc, 5))
    }

    /**
     * Kind 9 error handler. Only when buf.h(false, event) returns true are the remaining channel
     * items drained into pending. owner gets a copy before pending is cleared, so clearing does
     * not empty what it received.
     */
    fun propagateError(event: Throwable) {
        val pending = callback as kotlin.collections.ArrayDeque<Any?>
        val buf = store as ya.BatchChannel<Any?>
        if (buf.h(false, event)) {
            var item: Any? = buf.B()
            while (item !is ya.ChannelFailure) {
                ya.ChannelResults.a(item)
                pending.addLast(item)
                item = buf.B()
            }
            if (!pending.isEmpty()) {
                (owner as (Any?) -> Any?).invoke(ArrayList(pending))
                pending.clear()
            }
        }
    }

    fun hasPending(event: f0.BatchEvent): Boolean {
        // This is true when store.d(event) returns anything other than a ya.ChannelFailure value.
        return (store as ya.BatchChannel<Any?>).d(event) !is ya.ChannelFailure
    }

    fun addHeaders(connection: HttpURLConnection) {
        val options = this.store as com.google.firebase.FirebaseApp
        val userAgent = "${this.state as String?}/FirebaseCore-Android"

        // config is created once from the context's package name and reused on later calls. It
        // supplies the package and certificate headers.
        if (this.config == null) {
            val context = this.owner as Context
            this.config = x2_2(context, context.packageName)
        }

        connection.setRequestProperty("X-Android-Package", (this.config as x2_2).b)
        connection.setRequestProperty("X-Android-Cert", (this.config as x2_2).c)
        connection.setRequestProperty("Accept-Language", o2_2.k())
        connection.setRequestProperty("X-Client-Version", userAgent)
        connection.setRequestProperty("X-Firebase-Locale", this.callback as String?)

        // options.a() runs before options.c is read for the GMPID header.
        options.a()
        connection.setRequestProperty("X-Firebase-GMPID", options.c.b)

        val heartbeatComponent = options.c(m7.HeaderProviders::class.java) as m7.HeaderProviders?

        var clientElement: String? = null
        if (heartbeatComponent != null) {
            val heartbeatProvider = heartbeatComponent.c.get() as x7.HeartbeatProvider?
            if (heartbeatProvider != null) {
                try {
                    val controller = heartbeatProvider as x7.HeartbeatController
                    // Heartbeats are read only when the device user is unlocked. Otherwise the
                    // value is an empty string. Failures or interrupts are logged and send a null
                    // X-Firebase-Client value.
                    clientElement = Tasks.await(
                        if (!controller.b.getSystemService(UserManager::class.java)!!.isUserUnlocked) Tasks.forResult("")
                        else Tasks.call(controller.e, x7.HeartbeatHeaderTask(controller, 0))
                    )
                } catch (ie: ExecutionException) {
                    Log.w(
                        "LocalRequestInterceptor",
                        "Unable to get heartbeats: " + ie.message
                    )
                    clientElement = null
                } catch (e: InterruptedException) {
                    Log.w(
                        "LocalRequestInterceptor",
                        "Unable to get heartbeats: " + e.message
                    )
                    clientElement = null
                }
            }
        }
        connection.setRequestProperty("X-Firebase-Client", clientElement)

        // check for App Check token
        val appCheckComponent = options.c(m7.HeaderProviders::class.java) as m7.HeaderProviders?
        if (appCheckComponent == null || appCheckComponent.b.get() == null) {
            if (!TextUtils.isEmpty(null)) {
                connection.setRequestProperty("X-Firebase-AppCheck", null)
            }
            callback = null
            return
        }
        o7.ConfigFailures.l()
    }

    override fun onComplete(task: Task<Any>) {
        // The slots must hold the fallback, the completion source, FirebaseAuth, the request and
        // the Activity, in that order.
        val recaptchaFallback = owner as n7.RecaptchaFallback
        val source = config as TaskCompletionSource<Any?>
        val firebaseAuth = state as FirebaseAuth
        val request = store as n7.VerificationRequest
        val activity = callback as Activity
        // A successful task with a non-empty Play Integrity token completes the source with that
        // token. trySetResult does nothing if the source is already complete.
        if (task.isSuccessful && task.result != null &&
            !TextUtils.isEmpty((task.result as IntegrityTokenResponse).token())
        ) {
            val token = (task.result as IntegrityTokenResponse).token()
            source.trySetResult(n7.VerificationResult(null, token, null))
            return
        }
        Log.e(
            "b0",
            "Play Integrity Token fetch failed, falling back to Recaptcha" +
                (if (task.exception == null) "" else task.exception!!.message).toString()
        )
        // Any other outcome is logged and the same source is passed to the reCAPTCHA fallback, so
        // the caller's task still completes through that path.
        recaptchaFallback.b(firebaseAuth, request, activity, source)
    }

    /**
     * Kind 14. Keys for which o2_2.q is true share the "*" entry. forceRefresh must be non-null.
     * The cached task is reused unless a refresh is forced or nothing is cached, and either way
     * the result is continued with RecaptchaFallback for the given action.
     */
    fun getRecaptchaToken(tenantId: String?, forceRefresh: Boolean?, action: RecaptchaAction): Task<*> {
        var key = tenantId
        if (o2_2.q(key)) {
            key = "*"
        }
        val task = cachedTask(key)
        return (if (forceRefresh!! || task == null) fetchRecaptchaToken(key, forceRefresh) else task)
            .continueWithTask(n7.RecaptchaFallback(this, action))
    }

    fun fetchRecaptchaToken(tenantId: String?, forceRefresh: Boolean?): Task<Any?> {
        var key = tenantId
        if (o2_2.q(key)) {
            key = "*"
        }
        // Without forcing, a cached task is returned as is. Otherwise a new request is made for
        // the auth instance's tenant k and continued by n6.o0_2 with the normalized key.
        if (!forceRefresh!!) {
            val task = cachedTask(key)
            if (task != null) {
                return task
            }
        }
        val firebaseAuth = callback as FirebaseAuth
        val api = firebaseAuth.e
        val tenant = firebaseAuth.k
        return api.s(r1_2(tenant)).continueWithTask(n6.o0_2(this, key, 3, false)) as Task<Any?>
    }

    fun cachedTask(tenantId: String?): Task<Any?>? {
        // The map is read while holding the owner lock. An unknown key returns null.
        synchronized(owner!!) {
            return (config as HashMap<*, *>)[tenantId] as Task<Any?>?
        }
    }

    fun isAuditMode(): Boolean {
        // This returns true only when the PHONE_PROVIDER mode is exactly "AUDIT". A null state or
        // a missing entry gives false. Unlike isEnforced, it reads without the owner lock.
        val providerConfig = state as x3_2?
        if (providerConfig != null) {
            val elem = providerConfig.a("PHONE_PROVIDER")
            if (elem != null) {
                return elem == "AUDIT"
            }
        }
        return false
    }

    /**
     * Under the owner lock, a mode of "ENFORCE" or "AUDIT" counts as enforced. For example,
     * "AUDIT" makes this true for PHONE_PROVIDER and also makes isAuditMode true.
     */
    fun isEnforced(provider: String): Boolean {
        var enforced: Boolean
        synchronized(owner!!) {
            val providerConfig = state as x3_2?
            enforced = false
            if (providerConfig != null) {
                val mode = providerConfig.a(provider)
                if (mode != null && (mode == "ENFORCE" || mode == "AUDIT")) {
                    enforced = true
                }
            }
        }
        return enforced
    }
}
