/*
 * Bundles many small adapters into one class. The integer kind picks the payload at construction,
 * and every method casts payload to the one type it needs, so a method only works on an instance
 * built with a matching payload. The camera paths turn captured image packets into JPEG results,
 * either by encoding the image or by trimming existing JPEG bytes, and they close the source image
 * on every path. Other members query a stream configuration map, copy options into a mutable
 * config, track nested scopes on a deque, swap a shared state value in a compare-and-set loop, and
 * forward task, audio-track and location callbacks to the payload.
 */
package app.camera.dispatch

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.util.Size

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import i0.ImageCaptureException
import i0.ConfigBuilder
import i0.ImageProxy

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch

import app.camera.dispatch.JpegInput

import o0.Quirks
import o0.MutableOptionsBundle
import o0.OptionsBundle

import app.internal.ThrowHelper

import org.webrtc.AudioTrack
import org.webrtc.AudioTrackSink

import q6.YuvToJpegEncoder
import runtime.DebugLog

import preconditions.Require

import z2.FinalState
import z2.ReadPendingState
import z2.ReadFailureState
import z2.UninitializedState

import app.coroutine.SynchronizedState

/**
 * One instance serves whichever interface matches its payload; calling a method meant for another
 * payload type fails at the cast with a ClassCastException.
 */
open class DispatchHolder : OnCompleteListener<Any?>, RemoteCall<Any?, Any?>, futures.AsyncTransform<Any?, Any?>, concurrent.Resolver<Any?>,
    n_2<Any?>, v8.TaskCallbacks, v9.AudioTrackWrapper, ConfigBuilder {
    /**
     * Chosen at construction; apart from picking the initial payload it only steers
     * onLocationResult, where 5 handles a LocationResult and every other value a p6.ListenerRegistration.
     */
    val kind: Int
    /**
     * Holds the single object this instance works on; it is mutable so it can be filled in after
     * the (kind, shared) constructor leaves it null.
     */
    var payload: Any? = null


    /**
     * Wraps an existing object directly; its type must match the methods that will later be
     * called.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        payload = value
    }

    /**
     * Leaves payload null, so it must be assigned before any method that casts it.
     */
    constructor(kind: Int, shared: Boolean) {
        this.kind = kind
        payload = null
    }

    /**
     * Kind 19 stores the IncorrectJpegMetadataQuirk looked up from the factory, which may be null.
     * Any other kind stores a nested kind-19 holder built from the same factory, the two-level
     * shape that repairJpegMetadata reads.
     */
    constructor(factory: Quirks, kind: Int) {
        this.kind = kind
        payload = if (kind == 19) factory.b(IncorrectJpegMetadataQuirk::class.java) else DispatchHolder(factory, 19)
    }

    /**
     * Kinds without a case fall through to an ArrayDeque, the stack that the scope methods read.
     */
    constructor(kind: Int) {
        this.kind = kind
        payload = when (kind) {
            2 -> ArrayList<Any?>(9)
            // Access order true makes iteration run from the least to the most recently accessed
            // entry.
            8 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            14 -> x9.j(f.e_2(this))
            17 -> v.DeviceQuirks.a().b(SmallDisplaySizeQuirk::class.java)
            18 -> v.DeviceQuirks.a().b(ExtraCroppingQuirk::class.java)
            20 -> MutableOptionsBundle.v()
            21 -> SynchronizedState.b(UninitializedState.b)
            else -> ArrayDeque<Any?>(16)
        }
    }

    /**
     * Delegates to the held AudioTrack, which removeSink2 and id also use.
     */
    override fun addSink2(sink: AudioTrackSink) {
        (payload as AudioTrack).addSink(sink)
    }

    override fun removeSink2(sink: AudioTrackSink) {
        (payload as AudioTrack).removeSink(sink)
    }

    /**
     * Serializes the held request into a parcel from the service and sends it with transact. The
     * parcel is recycled even if transact throws, and the task source is completed with null only
     * after transact returns.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        val service: a7.BinderProxyBase = (client as t5.ServiceClient).i() as t5.ServiceProxy
        val request = payload as r5.ServiceRequest
        val parcel = service.b()
        k6.ParcelHelper.b(parcel, request)
        try {
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun apply(input: Any?): async.ObservableFuture<Any?> {
        return toolkit.FutureChain.d((payload as p.SyncFunction<Any?, Any?>).apply(input))
    }

    /**
     * A null contribution is never added; it is passed to ThrowHelper.m with the message instead.
     */
    fun addContribution(contribution: Any?) {
        val contributions = payload as ArrayList<Any?>
        if (contribution != null) {
            contributions.add(contribution)
        } else {
            ThrowHelper.m("Set contributions cannot be null")
        }
    }

    /**
     * Reads the packet's format and dispatches on it: YUV_420_888 goes to processYuvToJpeg, JPEG and JPEG_R go
     * to repairJpegMetadata, and any other format throws IllegalArgumentException. The image proxy
     * is closed on every path: after a failed format read, after a failed conversion (both
     * rethrow), and after a successful one.
     */
    @Throws(Exception::class)
    fun convertImage(image: Any?): Any {
        val input = image as JpegInput
        val packet = input.a
        val format = try {
            packet.c
        } catch (e: Throwable) {
            (packet.a as ImageProxy).close()
            throw e
        }
        val proxy = packet.a
        val result: y0.ImagePacket = try {
            when (format) {
                ImageFormat.YUV_420_888 -> processYuvToJpeg(input)
                ImageFormat.JPEG, ImageFormat.JPEG_R -> repairJpegMetadata(input, format)
                else -> throw IllegalArgumentException("Unexpected format: $format")
            }
        } catch (e: Throwable) {
            (packet.a as ImageProxy).close()
            throw e
        }
        (proxy as ImageProxy).close()
        return result
    }

    /**
     * Returns the held config object itself, so writes through it change this holder's config.
     */
    override fun getMutableConfig(): MutableOptionsBundle {
        return payload as MutableOptionsBundle
    }

    fun createSnapshot(): y.ConfigSnapshot {
        return y.ConfigSnapshot(OptionsBundle.u(payload as MutableOptionsBundle))
    }

    /**
     * A null track id is returned as an empty string.
     */
    override fun id(): String {
        return (payload as AudioTrack).id() ?: ""
    }

    fun getState(): z2.StoreState {
        return (payload as za.MutableState<Any?>).h() as z2.StoreState
    }

    /**
     * A null map yields null. A NullPointerException or IllegalArgumentException from the map is
     * logged and also yields null, so callers must treat null as no answer.
     */
    fun getSupportedFormats(): Array<Int>? {
        return try {
            (payload as StreamConfigurationMap?)?.outputFormats?.toTypedArray()
        } catch (e: NullPointerException) {
            DebugLog.l(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
            null
        } catch (e: IllegalArgumentException) {
            DebugLog.l(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
            null
        }
    }

    /**
     * A null map gives 0 instead of throwing.
     */
    fun getMinFrameDuration(format: Int, size: Size): Long {
        return (payload as StreamConfigurationMap?)?.getOutputMinFrameDuration(format, size) ?: 0L
    }

    fun getSupportedSizes(format: Int): Array<Size>? {
        return (payload as StreamConfigurationMap?)?.getOutputSizes(format)
    }

    /**
     * Every key in options is written into the held mutable config, together with the two per-key
     * values that options supplies for it.
     */
    fun applyOptions(options: o0.ReadableConfig) {
        val keys = options.e() as Set<o0.ConfigOption>
        for (key in keys) {
            (payload as MutableOptionsBundle).y(key, options.g(key), options.d(key))
        }
    }

    /**
     * When the quirk is present, the first plane's whole buffer is copied and trimmed; otherwise
     * it is copied unchanged. Other packet fields pass straight through, and requireNonNull throws
     * if packet.b is null.
     */
    fun repairJpegMetadata(input: JpegInput, format: Int): y0.ImagePacket {
        val packet = input.a
        val compatQuirk = payload as DispatchHolder
        val imageProxy = packet.a as ImageProxy
        val quirk = compatQuirk.payload as IncorrectJpegMetadataQuirk?
        var pos = 0
        var byteArray: ByteArray
        if (quirk != null) {
            val buf: ByteBuffer = imageProxy.a()[0].b()
            val capacity = buf.capacity()
            byteArray = ByteArray(capacity)
            buf.rewind()
            buf.get(byteArray)
            // Walk the JPEG segments up to the SOS marker; if they can't be parsed,
            // cut the data from the second SOI marker instead.
            var soiIndex = 2
            var index = 2
            // Starting at byte 2, while a 0xFF byte sits at index and four bytes remain, any
            // marker other than SOS is skipped using its big-endian 16-bit length. For example,
            // length bytes 0x00 0x10 move index from 2 to 20.
            while (true) {
                if (index + 4 <= capacity && byteArray[index] == (-1).toByte()) {
                    if (byteArray[index] != (-1).toByte() || byteArray[index + 1] != (-38).toByte()) {
                        val segLen = ((byteArray[index + 2].toInt() and 0xFF) shl 8) or (byteArray[index + 3].toInt() and 0xFF)
                        index += segLen + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = soiIndex + 1
                        if (next >= capacity) {
                            pos = -1
                            break
                        }
                        if (byteArray[soiIndex] == (-1).toByte() && byteArray[next] == (-40).toByte()) {
                            pos = soiIndex
                            break
                        }
                        soiIndex = next
                    }
                    if (pos == -1) {
                        break
                    }
                }
                // Reached either at an SOS marker, with pos still 0 so the data up to the buffer
                // limit is kept, or after an SOI found at pos, which drops everything before it.
                // For example, an SOI at 5000 keeps bytes 5000 up to the limit.
                byteArray = Arrays.copyOfRange(byteArray, pos, buf.limit())
                break
            }
        } else {
            // Without the quirk the JPEG buffer is used as-is.
            val byteBuffer: ByteBuffer = imageProxy.a()[0].b()
            byteArray = ByteArray(byteBuffer.capacity())
            byteBuffer.rewind()
            byteBuffer.get(byteArray)
        }
        return y0.ImagePacket(
            byteArray,
            Objects.requireNonNull(packet.b),
            format,
            packet.d,
            packet.e,
            packet.f,
            packet.g,
            packet.h
        )
    }

    /**
     * Counts the held latch down once for each finished task, whatever its outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Success calls await.c.z with await.a and true; onFailure instead hands the exception to
     * await.a.e.
     */
    override fun onSuccess(result: Any?) {
        val await = payload as v8.PendingAwait
        await.c.z(await.a, true)
    }

    /**
     * A compare-and-set loop that rereads and retries until store.j swaps previous for the new
     * value. A ReadFailureState or UninitializedState.b current value is replaced by state. A DataState is replaced only when
     * state.a is larger: with a current a of 3, a state a of 5 replaces it and 2 keeps it. A FinalState
     * is written back unchanged. A ReadPendingState is reported through ThrowHelper.n and any other type through
     * u9.NoWhenBranch.n, and both return without writing.
     */
    fun updateState(state: z2.StoreState) {
        val store = payload as za.MutableState<Any?>
        var previous: Any?
        var newValue: Any?
        do {
            previous = store.h()
            newValue = previous as z2.StoreState?
            if (newValue is ReadFailureState || newValue == UninitializedState.b) {
                newValue = state
            } else if (newValue is z2.DataState) {
                if (state.a > newValue.a) {
                    newValue = state
                }
            } else if (newValue !is FinalState) {
                if (newValue is ReadPendingState) {
                    ThrowHelper.n("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return
                }
                u9.NoWhenBranch.n()
                return
            }
            // The store keeps null values as a marker symbol
            val nullSymbol = ab.NullSymbol.b
            if (previous == null) {
                previous = nullSymbol
            }
            if (newValue == null) {
                newValue = nullSymbol
            }
        } while (!store.j(previous, newValue))
    }

    /**
     * Throws IOException if anything is still on the deque, reporting its size and the scope at
     * its head.
     */
    @Throws(IOException::class)
    fun checkScopeClosed() {
        val stack = payload as ArrayDeque<*>
        if (!stack.isEmpty()) {
            throw IOException("data item not completed, stackSize: ${stack.size} scope: ${getCurrentScope()}")
        }
    }

    /**
     * Checks.requireState checks that no completer was stored yet, so a second call fails that check. The
     * completer is then stored and a descriptive label is returned.
     */
    override fun attachCompleter(completer: concurrent.Completer<Any?>): Any? {
        val future = payload as t0.ListFuture
        util.Checks.requireState("The result can only set once!", future.f == null)
        future.f = completer
        return "ListFuture[$this]"
    }

    /**
     * A match returns quietly. A mismatch throws only when the current scope is -1 or -2, and any
     * other mismatched value also returns. For example, expecting 7 throws when the current scope
     * is -1 but returns when it is 3.
     */
    @Throws(IOException::class)
    fun checkScope(scope: Long) {
        var currentScope = getCurrentScope()
        if (currentScope != scope) {
            if (currentScope != -1L) {
                if (currentScope != -2L) return
                currentScope = -2L
            }
            throw IOException("expected non-string scope or scope $scope but found $currentScope")
        }
    }

    /**
     * An empty deque reads as scope 0; otherwise its head is returned, and a head that is not a
     * Long fails the cast.
     */
    fun getCurrentScope(): Long {
        val stack = payload as ArrayDeque<*>
        return if (stack.isEmpty()) 0L else (stack.peek() as Long)
    }

    override fun onFailure(exception: Exception) {
        val await = payload as v8.PendingAwait
        await.a.e(exception)
    }

    /**
     * Kind 5 delivers the held LocationResult to the given stream handler; other kinds treat
     * payload as a p6.ListenerRegistration and clear its state.
     */
    override fun onLocationResult(listener: Any?) {
        when (kind) {
            5 -> {
                val streamHandler = listener as p4.e_2
                val result = payload as LocationResult
                // The callback check, the listener removal and the delivery all run under the
                // handler's lock.
                synchronized(streamHandler) {
                    val positionCallback = streamHandler.c.h
                    if (positionCallback == null) {
                        Log.e(
                            "FlutterGeolocator",
                            "LocationCallback was called with empty locationResult or no positionChangedCallback was registered."
                        )
                        // Unregister the location listener and report the error
                        val service = streamHandler.c
                        val clientKey = service.c
                        val registeredListener = service.b
                        val listenerType = p4.e_2::class.java.simpleName
                        Require.notNull(registeredListener, "Listener must not be null")
                        Require.notEmpty(listenerType, "Listener type must not be empty")
                        clientKey.b(com.google.android.gms.common.api.internal.j(registeredListener, listenerType), 2418)
                            .continueWith(s0.InlineExecutor.e, x7.d_2.e)

                        // The error reaches the event sink only when one is set.
                        val eventSink = streamHandler.c.g
                        eventSink?.a(geo.ErrorCodes.errorWhileAcquiringPosition)
                    } else {
                        val locations = result.a
                        val size = locations.size
                        // Only the last location of the batch is delivered; an empty batch
                        // delivers nothing.
                        val lastLocation = if (size == 0) null else locations[size - 1] as Location
                        lastLocation?.let { loc ->
                            if (loc.extras == null) {
                                loc.extras = Bundle.EMPTY
                            }
                            // The flag is written only when settings are present, using their e
                            // value.
                            streamHandler.a?.let { settings ->
                                loc.extras!!.putBoolean("geolocator_use_mslAltitude", settings.e)
                            }
                            // The location goes to c.d first and then to the callback, which was
                            // checked non-null under this same lock.
                            streamHandler.c.d.a(loc)
                            streamHandler.c.h!!.b(loc)
                        }
                    }
                }
            }
            else -> {
                val state = (payload as p6.ListenerRegistration).b
                // Clears flag a and reads the key under the state's lock, then makes the call
                // outside the lock; a null key means no call is made.
                val key = synchronized(state) {
                    state.a = false
                    (state.b as com.google.android.gms.common.api.internal.l_2).b
                }
                if (key != null) {
                    (state.c as p6.LocationClient).b(key, 2441)
                }
            }
        }
    }

    companion object {

        /**
         * Encodes the cropped image to JPEG, parses Exif from those bytes, and describes the
         * result in crop coordinates. An encoding failure becomes ImageCaptureException with code 1, and an Exif
         * failure becomes ImageCaptureException with code 0.
         */
        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun processYuvToJpeg(input: JpegInput): y0.ImagePacket {
            val packet = input.a
            val image = packet.a as ImageProxy
            val cropRect = packet.e
            val jpegBytes: ByteArray
            try {
                jpegBytes = YuvToJpegEncoder.c(image, cropRect, input.b, packet.f)
            } catch (e: x0.CodecFailedException) {
                throw ImageCaptureException("Failed to encode the image to JPEG.", 1, e)
            }
            val exif: r0.Exif
            try {
                val stream = ByteArrayInputStream(jpegBytes)
                exif = r0.Exif(android.media.ExifInterface(stream))
            } catch (e: IOException) {
                throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", 0, e)
            }
            // Size and rect match the crop, and the transform is shifted by minus the crop origin.
            // For example, crop (100, 50, 740, 530) gives size 640x480, rect (0, 0, 640, 480) and
            // a translation of (-100, -50).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotation = packet.f
            val transform = Matrix(packet.g)
            transform.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return y0.ImagePacket(jpegBytes, exif, ImageFormat.JPEG, size, rect, rotation, transform, packet.h)
        }
    }
}
