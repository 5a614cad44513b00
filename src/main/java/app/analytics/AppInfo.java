package app.analytics;

/**
 * Facts about the app that analytics reports: package name and Google app id (empty when none is
 * configured).
 */
public final class AppInfo {
    public final String packageName;
    public final String googleAppId;

    public AppInfo(String packageName, String googleAppId) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
    }

    public final String getGoogleAppId() {
        return this.googleAppId;
    }
}
