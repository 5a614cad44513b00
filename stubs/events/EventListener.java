// Stand-in for the measurement SDK's OnEventListener (events.EventListener).
package events;

import android.os.Bundle;

/**
 * Hears analytics events as they are logged: origin, event name, parameters and time.
 */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
