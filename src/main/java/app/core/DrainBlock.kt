package app.core

import app.movie.data.SerialTaskRunner
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body a SerialTaskRunner built as a message queue launches: hands the queued
 * messages one by one to the consumer (lastTask) until the count of sent messages (running) falls
 * back to zero. Every counted message was sent before it was counted, so a receive here finds it
 * waiting.
 */
class DrainBlock(
    @JvmField val runner: SerialTaskRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {

    /** Runs the drain as a suspending call: (scope, continuation). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Starts drain on this thread with the caller's continuation. It returns
        // COROUTINE_SUSPENDED if a receive has to wait, otherwise the result.
        @Suppress("UNCHECKED_CAST")
        return ::drain.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun drain() {
        val queue = runner.lock as channels.Channel
        val consumer = runner.lastTask as MessageConsumer
        val remaining = runner.running as AtomicInteger
        // Uses do-while because the drain is started for at least one counted message, so one is
        // received before the count is checked.
        do {
            consumer.consume(queue.receive() as Message)
        } while (remaining.decrementAndGet() != 0)
    }
}
