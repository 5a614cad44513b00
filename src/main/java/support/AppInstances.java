package support;

import sk.zallarix.moviemania.AndroidApp;

/**
 * The running application, for code that reads resources without a context of its own.
 */
public final class AppInstances {
    private AppInstances() {
    }

    /**
     * Reads AndroidApp.instance at each call; nothing is kept here.
     */
    public static AndroidApp getInstance() {
        return AndroidApp.instance;
    }
}
