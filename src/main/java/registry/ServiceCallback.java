package registry;

import android.os.Bundle;

import app.movie.data.FavoritePersonLoader2;
import events.EventListener;
import app.tasks2.ClxSession;
import sessions.SessionHandle;

import java.util.Set;

/**
 * Event listener of a registered session. Kind 0 ("fiam"): an event whose name is in the session's
 * set of watched names is handed on to the session's handle. Kind 1 ("clx"): every event is handed
 * on to the session's handle.
 */
public final class ServiceCallback implements EventListener {
    public final int kind;
    public final Object target;

    public ServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Kind 1 skips the name filter; any kind other than 1 takes the kind 0 path.
        if (this.kind == 1) {
            SessionHandle handle = (SessionHandle) ((ClxSession) this.target).key;
            // A session without a handle drops the event.
            if (handle != null) {
                handle.onEvent(name, params);
            }
            return;
        }
        FavoritePersonLoader2 session = (FavoritePersonLoader2) this.target;
        // The session's database field holds the set of watched names; the cast throws if it holds
        // anything else.
        if (!((Set) session.database).contains(name)) {
            return;
        }
        SessionHandle handle = (SessionHandle) session.personRequest;
        if (handle != null) {
            handle.onEvent(name, params);
        }
    }
}
