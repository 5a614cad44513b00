package channels;

/**
 * Marker values of the channels' slots: CLOSE_MARKER fills a slot once the channel is closed, so
 * it never stands for an element.
 */
public final class ChannelSymbols {
    /**
     * Compared by identity, so no element can equal it; toString is for logs.
     */
    public static final Object CLOSE_MARKER = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private ChannelSymbols() {
    }
}
