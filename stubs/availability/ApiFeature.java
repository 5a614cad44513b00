// Stand-in for Play services' Feature value (availability.ApiFeature).
package availability;

/**
 * A Play services feature and the version it needs.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
