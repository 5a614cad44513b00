package app.analytics;

/**
 * The app as the upload service knows it: its app id.
 */
public final class AppIdentity {
    public final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }
}
