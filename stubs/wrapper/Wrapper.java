// Stand-in for Play services' object wrapper passed across its binder calls.
package wrapper;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
