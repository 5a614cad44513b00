package channels

import kotlinx.coroutines.channels.BufferOverflow

/**
 * kotlinx.coroutines' Channel with the calls the merged classes make: trySend and tryReceive
 * report a failure as a FailedResult (a ClosedResult when the channel is closed) instead of a
 * ChannelResult, which Java cannot read.
 */
class Channel(capacity: Int, onBufferOverflow: BufferOverflow) {
    @JvmField
    val channel = kotlinx.coroutines.channels.Channel<Any?>(capacity, onBufferOverflow)

    /** Unit when the element was sent; otherwise a FailedResult or ClosedResult. */
    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            // Unit marks success.
            result.isSuccess -> Unit
            // Checked before the generic failure, since a closed result is also a failure; the
            // cause is null after a normal close.
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult()
        }
    }

    /** The next element when one is waiting; otherwise a FailedResult or ClosedResult. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return when {
            // On success the element itself may be null. Only a FailedResult means nothing was
            // received.
            result.isSuccess -> result.getOrNull()
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult()
        }
    }

    /** Closes the channel; false when it was closed already. */
    fun close(cause: Throwable?): Boolean = channel.close(cause)

    /** Waits for the next element; throws when the channel is closed and empty. */
    suspend fun receive(): Any? = channel.receive()
}
