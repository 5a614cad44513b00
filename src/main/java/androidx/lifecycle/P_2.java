package androidx.lifecycle;

/**
 * Lifecycle's Observer under the name the files use: a receives each new value.
 */
public interface P_2 extends Observer {

    void a(Object value);

    /**
     * Implementers write only a; LiveData calls onChanged, which forwards here.
     */
    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
