package registry;

import android.os.Bundle;

import app.movie.data.FavoritePersonLoader2;
import events.EventListener;
import sessions.SessionHandle;

import java.util.Set;

/**
 * Event listener of a registered session (kind 0): an event whose name is in the session's set of
 * watched names is handed on to the session's handle.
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
        FavoritePersonLoader2 session = (FavoritePersonLoader2) this.target;
        if (!((Set) session.database).contains(name)) {
            return;
        }
        SessionHandle handle = (SessionHandle) session.personRequest;
        if (handle != null) {
            handle.onEvent(name, params);
        }
    }
}
