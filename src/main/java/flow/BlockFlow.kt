package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import paging.DownstreamBlock

/**
 * A channel flow whose producer is block: each collector gets what block sends.
 */
class BlockFlow(block: DownstreamBlock) : Flow<Any?> by channelFlow({ block.run(this) })
