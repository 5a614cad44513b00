// Stand-in for Play services' AppSetIdInfo: the id and its scope (1: app).
package results;

public final class IdInfo {
    public final String id;
    public final int scope;

    public IdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
