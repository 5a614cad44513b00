// Stand-in for Play services' AppSetIdInfo (appsetid.AppSetIdInfo).
package appsetid;

/**
 * An app set id and its scope (1 app, 2 developer).
 */
public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return this.id;
    }

    public final int getScope() {
        return this.scope;
    }
}
