/*
 * Creates named sessions backed by one CallbackAdapter and caches them. createSession returns a
 * SessionHandle only when it has just built and stored a session. It returns null for reserved
 * names, for names that already have a non-null cached session, and for any name other than fiam
 * or clx. The fiam session is a FavoritePersonLoader2 linked to the adapter through a
 * ServiceCallback listener. The clx session is a ClxSession given the adapter and the caller's
 * handle.
 */
package app.session;

import sessions.SessionHandle;

import registry.ReservedNames;

import registry.ServiceCallback;

import preconditions.RemoteMediatorBase;

import app.movie.data.FavoritePersonLoader2;

import app.tasks2.ClxSession;

import appset.CallbackAdapter;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry implements SessionFactory {
    public static volatile SessionRegistry instance;
    public final CallbackAdapter delegate;
    public final ConcurrentHashMap cache;

    public SessionRegistry(CallbackAdapter delegate) {
        RemoteMediatorBase.checkNotNull(delegate);
        this.delegate = delegate;
        this.cache = new ConcurrentHashMap();
    }

    // Registers a session for "fiam" or "clx" unless the name is reserved or already registered.
    public final SessionHandle createSession(SessionHandle session, String sessionId) {
        Object sessionObj;
        if (!ReservedNames.names.contains(sessionId)) {
            // An empty id never matches fiam or clx, so it also ends in null.
            if (sessionId.isEmpty() || !this.cache.containsKey(sessionId) || this.cache.get(sessionId) == null) {
                sessionObj = null;
                if ("fiam".equals(sessionId)) {
                    FavoritePersonLoader2 favoritePersonLoader2 = new FavoritePersonLoader2();
                    sessionObj = favoritePersonLoader2;
                    favoritePersonLoader2.personRequest = session;
                    CallbackAdapter callbackAdapter = this.delegate;
                    favoritePersonLoader2.personCache = callbackAdapter;
                    ServiceCallback eventCallback = new ServiceCallback(0, favoritePersonLoader2);
                    favoritePersonLoader2.personResults = eventCallback;
                    // The listener is registered with the adapter before the loader is cached, and
                    // the loader gets a new empty HashSet as its database.
                    callbackAdapter.addListener(eventCallback);
                    favoritePersonLoader2.database = new HashSet();
                } else if ("clx".equals(sessionId)) {
                    sessionObj = new ClxSession(this.delegate, session);
                }
                if (sessionObj != null) {
                    // Only a newly built session is stored; the returned handle carries this
                    // registry, the value 6 and the id.
                    this.cache.put(sessionId, sessionObj);
                    return new SessionHandle(this, 6, sessionId);
                }
            }
        }
        return null;
    }
}
