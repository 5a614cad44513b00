package app.diagnostics;

/**
 * Operating-system facts of a session: platform code, release, build version and whether the
 * device is rooted.
 */
public final class SessionInfoData extends SessionInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public SessionInfoData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String toString() {
        // Prints the name OperatingSystem, not this class's name, with fields in constructor
        // order.
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }
}
