package app.pager.flow;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.PageEvent;

import app.support.TypedHolder;

/**
 * Puts a remote mediator's load states into Paging's page events (served as the library's own
 * event classes), recording the source states each event carries in sourceStates.
 */
public final class RemoteEvents {
    private RemoteEvents() {
    }

    /** The event as the presenter gets it: its source states with the given mediator states. */
    public static Object inject(Object event, LoadStates mediator, TypedHolder sourceStates) {
        if (event instanceof PageEvent.Insert) {
            PageEvent.Insert insert = (PageEvent.Insert) event;
            // Recorded before the copy, so a later mediator-only update repeats these source
            // states.
            sourceStates.setLoadStates(insert.getSourceLoadStates());
            // Pages and placeholder counts stay as sent; only the mediator states are swapped in.
            return insert.copy(insert.getLoadType(), insert.getPages(), insert.getPlaceholdersBefore(),
                    insert.getPlaceholdersAfter(), insert.getSourceLoadStates(), mediator);
        }
        if (event instanceof PageEvent.Drop) {
            // Dropped pages can be loaded again, so that direction is idle once more.
            PageEvent.Drop drop = (PageEvent.Drop) event;
            LoadStates states = sourceStates.toLoadStates();
            LoadState idle = new LoadState.NotLoading(false);
            // Any load type other than REFRESH and PREPEND resets append.
            switch (drop.getLoadType()) {
                case REFRESH:
                    states = states.copy(idle, states.getPrepend(), states.getAppend());
                    break;
                case PREPEND:
                    states = states.copy(states.getRefresh(), idle, states.getAppend());
                    break;
                default:
                    states = states.copy(states.getRefresh(), states.getPrepend(), idle);
                    break;
            }
            sourceStates.setLoadStates(states);
            // The drop itself carries no load states, so it goes out unchanged.
            return drop;
        }
        if (event instanceof PageEvent.LoadStateUpdate) {
            PageEvent.LoadStateUpdate update = (PageEvent.LoadStateUpdate) event;
            sourceStates.setLoadStates(update.getSource());
            // The source states pass through; the mediator part becomes the current mediator
            // states.
            return new PageEvent.LoadStateUpdate(update.getSource(), mediator);
        }
        if (event instanceof PageEvent.StaticList) {
            PageEvent.StaticList list = (PageEvent.StaticList) event;
            sourceStates.setLoadStates(list.getSourceLoadStates());
            return new PageEvent.StaticList(list.getData(), list.getSourceLoadStates(), mediator);
        }
        // Other events pass unchanged and leave sourceStates as it was.
        return event;
    }

    /** A load-state update with the source states seen so far and the new mediator states. */
    public static Object loadStateUpdate(TypedHolder sourceStates, LoadStates mediator) {
        // Used for mediator changes: the source part repeats what the last event recorded.
        return new PageEvent.LoadStateUpdate(sourceStates.toLoadStates(), mediator);
    }
}
