package w5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * kotlinx's FusibleFlow as the Room helpers name it: b() fuses the flow with a context, a buffer
 * capacity and an overflow policy (null stands for the empty context and for SUSPEND) and gives the
 * fused flow as a v5.f_2.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
interface t_2 : FusibleFlow<Any?> {
    fun b(context: CoroutineContext?, capacity: Int, onBufferOverflow: BufferOverflow?): v5.f_2<Any?> {
        // Nulls become EmptyCoroutineContext and SUSPEND first, as fuse takes neither as null.
        val fused = fuse(context ?: EmptyCoroutineContext, capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
        @Suppress("UNCHECKED_CAST")
        return fused as? v5.f_2<Any?> ?: FusedFlow(fused)
    }
}

private class FusedFlow<T>(flow: Flow<T>) : v5.f_2<T>, Flow<T> by flow
