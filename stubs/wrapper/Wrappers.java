// Stand-in for Play services' object wrapper helper: unwrap gives the wrapped object.
package wrapper;

public final class Wrappers {
    private Wrappers() {
    }

    public static Object unwrap(Wrapper wrapper) {
        return wrapper.value;
    }
}
