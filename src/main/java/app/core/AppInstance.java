/*
 * Hands out the application singleton, failing loudly rather than returning null.
 */
package app.core;

import sk.zallarix.moviemania.AndroidApp;

/**
 * The running application, as AndroidApp.onCreate publishes it.
 */
public final class AppInstance {
    private AppInstance() {
    }

    public static AndroidApp getInstance() {
        AndroidApp app = AndroidApp.instance;
        // Null means the instance was read before it was assigned.
        if (app == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property instance has not been initialized");
        }
        return app;
    }
}
