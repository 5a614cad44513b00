package pipes;

import channels.Channel;
import channels.OverflowPolicy;

/**
 * Makes channels (kotlinx.coroutines' Channel factory under the name the merged classes use). The
 * mask says which arguments were left out: 2 the overflow policy (then SUSPEND), 4 the
 * undelivered-element callback, which these channels never take.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * Mask bit 4 needs no handling because no undelivered-element callback is passed.
     */
    public static Channel create(int capacity, OverflowPolicy overflow, int mask) {
        // A null policy counts as left out, so SUSPEND applies and senders wait while the buffer
        // is full.
        if ((mask & 2) != 0 || overflow == null) {
            overflow = OverflowPolicy.SUSPEND;
        }
        return new Channel(capacity, overflow.toBufferOverflow());
    }
}
