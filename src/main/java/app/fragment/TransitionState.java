package app.fragment;

import fragments.OperationGroup;

/**
 * A group of fragment operations animated by one transition (target) of the given framework.
 */
public class TransitionState extends OperationGroup {
    public final TransitionImpl impl;
    /**
     * Starts null; holds the transition the group runs with.
     */
    public Object target;

    public TransitionState(TransitionImpl impl) {
        this.impl = impl;
    }
}
