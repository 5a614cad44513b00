package events;

import android.os.Bundle;

/**
 * Receives analytics events as breadcrumbs.
 */
public interface EventReceiver {
    /**
     * Called once per logged event with its name and parameters.
     */
    void logBreadcrumb(String name, Bundle params);
}
