package app.flows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** A cold flow of the values that block sends, each collection running block anew (channelFlow). */
fun <T> producerFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = channelFlow(block)
