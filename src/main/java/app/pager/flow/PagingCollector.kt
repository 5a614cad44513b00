package app.pager.flow

import app.flows.producerFlow
import app.support.TypedHolder

/**
 * Builds a flow from the remote states of [pager], the events of [source] and
 * [pagingSource], and sends every value it produces into [scope].
 */
internal suspend fun PagingCollector(
    scope: SendScope, pager: Pager, source: PagingSource, pagingSource: TypedHolder
) {
    // This cast requires every Pager given here to be a PagerImpl; any other implementation throws
    // ClassCastException.
    val pagingFlowHandle = (pager as PagerImpl).holder.second
    val events = source.params
    producerFlow(PagingSourceFlow(pagingFlowHandle, events, null, pagingSource))
        .collect { scope.send(it) }
}
