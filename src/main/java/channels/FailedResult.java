package channels;

/**
 * What Channel.trySend and tryReceive return when the element could not be sent or no element was
 * there (kotlinx.coroutines' failed ChannelResult under the name the merged classes use).
 */
public class FailedResult {
    /**
     * A plain instance means a failure while the channel is still open.
     */
    @Override
    public String toString() {
        return "Failed";
    }
}
