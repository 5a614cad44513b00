/*
 * Holds a session's owner, kind and name, and stores each event passed to onEvent as a bundle in
 * received.
 */
package sessions;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle of a registered analytics session; it also collects the events passed on to it.
 */
public class SessionHandle {
    public final Object owner;
    public final int kind;
    public final String name;
    public final List<Bundle> received = new ArrayList<>();

    public SessionHandle(Object owner, int kind, String name) {
        this.owner = owner;
        this.kind = kind;
        this.name = name;
    }

    public void onEvent(String eventName, Bundle params) {
        Bundle event = new Bundle();
        event.putString("name", eventName);
        if (params != null) {
            // putAll runs after the name is set, so a "name" key in params replaces the event
            // name.
            event.putAll(params);
        }
        synchronized (this.received) {
            this.received.add(event);
        }
    }
}
