package app.pager.flow;

/**
 * The load state reported by one source of pages (the local source or the remote mediator).
 */
public final class FlowEntry {
    public final Object state;

    public FlowEntry(Object state) {
        // Typed Object so either source's state object fits.
        this.state = state;
    }
}
