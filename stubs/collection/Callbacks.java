// Stand-in for the scope set of Play services' ClientSettings (collection.Callbacks).
package collection;

/**
 * The scopes a Play services client asks for.
 */
public final class Callbacks extends java.util.LinkedHashSet<Object> {
    public Callbacks() {
        super();
    }
}
