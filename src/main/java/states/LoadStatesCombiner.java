package states;

import androidx.paging.LoadState;

import pager.LoadStates;

/**
 * Combines the load states of a pager's local source and remote mediator into the states shown.
 * Without a mediator the source's states are shown. With one, a state that was loading stays
 * loading until both the source's refresh and the mediator's state are done, or the mediator
 * fails; otherwise the mediator's state is shown.
 */
public class LoadStatesCombiner {

    /**
     * previous and mediator may be null, but source may not. Prepend and append also wait on the
     * source's refresh, not only their own state.
     */
    public static LoadStates mergeLoadStates(LoadStatesCombiner combiner, LoadStates previous, pager.LoadState source, pager.LoadState mediator) {
        LoadState refresh = combine(previous != null ? previous.refresh : null, source.refresh, source.refresh, mediator != null ? mediator.refresh : null);
        LoadState prepend = combine(previous != null ? previous.prepend : null, source.refresh, source.prepend, mediator != null ? mediator.prepend : null);
        LoadState append = combine(previous != null ? previous.append : null, source.refresh, source.append, mediator != null ? mediator.append : null);
        return new LoadStates(refresh, prepend, append, source, mediator);
    }

    private static LoadState combine(LoadState previous, LoadState sourceRefresh, LoadState sourceState, LoadState mediatorState) {
        // No mediator: the source's own state for this direction.
        if (mediatorState == null) {
            return sourceState;
        }
        // A loading state is held until the source has refreshed too, so a mediator that finishes
        // first does not show NotLoading over data not yet reloaded.
        if (previous instanceof LoadState.Loading) {
            if (sourceRefresh instanceof LoadState.NotLoading && mediatorState instanceof LoadState.NotLoading) {
                return mediatorState;
            }
            // A mediator error ends the wait at once, whatever the source is doing.
            if (mediatorState instanceof LoadState.Error) {
                return mediatorState;
            }
            return previous;
        }
        // When nothing was loading, the mediator's state is shown even while the source loads.
        return mediatorState;
    }
}
