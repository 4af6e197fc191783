/*
 * A channel as the batch collector uses it: suspending receive (z), polling receive (B), close
 * (h) and non-suspending send (d). Failed or empty results are ChannelFailure markers.
 */
package ya

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

interface BatchChannel<E> {
    suspend fun z(): E
    fun B(): Any?
    fun h(cancel: Boolean, cause: Throwable?): Boolean
    fun d(element: E): Any?
}

/* The BatchChannel that q6.ChannelFactory creates, backed by a coroutine channel. */
class BufferedChannel<E>(capacity: Int, overflow: BufferOverflow, onUndelivered: ((E) -> Any?)?) : BatchChannel<E> {
    private val channel = Channel<E>(capacity, overflow, if (onUndelivered == null) null else { e: E -> onUndelivered(e); Unit })

    override suspend fun z(): E = channel.receive()

    override fun B(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ChannelFailure(result.exceptionOrNull())
    }

    override fun h(cancel: Boolean, cause: Throwable?): Boolean {
        val closed = channel.close(cause)
        // Cancelling also drops the buffered elements through the undelivered-element handler.
        if (cancel) channel.cancel()
        return closed
    }

    override fun d(element: E): Any? {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else ChannelFailure(result.exceptionOrNull())
    }
}
