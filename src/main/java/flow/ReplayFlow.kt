package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import paging.ReplayBlock

/**
 * The shared stream with onSubscription: each new collector first gets what block emits (the
 * cached state), then the shared values.
 */
class ReplayFlow(source: SharedStream, block: ReplayBlock) : Flow<Any?> by source.onSubscription({ block.run(this) })
