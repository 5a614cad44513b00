package app.tasks2;

import java.util.HashSet;

import appset.CallbackAdapter;
import registry.ServiceCallback;
import sessions.SessionHandle;

/**
 * Two merged holders. Built from a BannerHolder, it is the bar's action: key is its label, action
 * runs when the action is clicked. Built from the measurement delegate, it is the "clx" analytics
 * session: every measurement event goes on to the session handle through its listener.
 */
public final class ClxSession {
    public final Object owner;
    public final Object key;
    public final Runnable action;
    public final ServiceCallback listener;
    public final HashSet events;

    public ClxSession(Object owner, String label, Runnable action) {
        this.owner = owner;
        this.key = label;
        this.action = action;
        // The bar-action form has neither a listener nor an events set.
        this.listener = null;
        this.events = null;
    }

    public ClxSession(CallbackAdapter delegate, SessionHandle session) {
        this.owner = delegate;
        this.key = session;
        this.action = null;
        this.events = new HashSet();
        this.listener = new ServiceCallback(1, this);
        // events and listener are set before addListener, so an event that arrives at once finds
        // both in place.
        delegate.addListener(this.listener);
    }
}
