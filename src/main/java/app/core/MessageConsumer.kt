package app.core

/**
 * Handles one message of a data store's queue; the queue's drain calls it for each message in
 * turn, waiting for one to finish before the next starts.
 */
fun interface MessageConsumer {
    /**
     * Returns only once the message is handled, so the next message waits for it.
     */
    suspend fun consume(message: Message)
}
