package app.pager.flow;

/**
 * The load states of a pager: current is the combined state shown to the user, primary the local
 * source's entry, secondary the remote mediator's entry (null without a mediator).
 */
public final class PagerFlowState {
    public final Object current;
    public final FlowEntry primary;
    /**
     * Test secondary for null before reading its state.
     */
    public final FlowEntry secondary;

    public PagerFlowState(Object current, FlowEntry primary, FlowEntry secondary) {
        this.current = current;
        this.primary = primary;
        this.secondary = secondary;
    }
}
