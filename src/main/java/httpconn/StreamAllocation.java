package httpconn;

/**
 * The connection a body source reads from, as the HTTP codec names it: after a failed or cut-short
 * body it is marked so that it carries no further exchanges.
 */
public final class StreamAllocation {
    public boolean noNewExchanges;

    /**
     * Only ever sets the flag to true; calling again changes nothing.
     */
    public final void markUnusable() {
        this.noNewExchanges = true;
    }
}
