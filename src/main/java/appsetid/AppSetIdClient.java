package appsetid;

import async.PendingTaskImpl;

/**
 * Gets the app set id.
 */
public interface AppSetIdClient {
    /**
     * Returns a task; callers read the id once it completes.
     */
    PendingTaskImpl getAppSetIdInfo();
}
