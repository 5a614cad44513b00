package app.analytics;

/**
 * Flags read through the app-level config.
 */
public final class ConfigFlags {
    /**
     * This is the same Flag object, so both names resolve to one value.
     */
    public static final Flag refreshInterval = CompanyRelationLoader.refreshInterval;

    private ConfigFlags() {
    }
}
