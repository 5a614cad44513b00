package androidx.lifecycle;

/**
 * Lifecycle's LiveData under the name the files use. c is 1 while the holder has active observers
 * and 0 otherwise.
 */
public class I_2 extends LiveData {

    /**
     * LiveData calls onActive and onInactive on the main thread as the active observer count
     * leaves or reaches zero.
     */
    public int c;

    public I_2() {
        super();
    }

    public I_2(Object value) {
        super(value);
    }

    /** Observes while the owner is at least started. */
    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    /** The current value, or null when none was set. */
    public Object d() {
        return getValue();
    }

    /** The current value under the name the hubs read it by. */
    public Object current() {
        return getValue();
    }

    /** Removes the observer. */
    public void j(Observer observer) {
        removeObserver(observer);
    }

    /** Sets the value on the main thread and dispatches it. */
    public void k(Object value) {
        // LiveData throws if this is called off the main thread.
        setValue(value);
    }

    /** Posts the value to the main thread. */
    public void i(Object value) {
        // Several posts before the main thread runs deliver only the last value.
        postValue(value);
    }

    /** Posts the value to the main thread. */
    public void post(Object value) {
        postValue(value);
    }

    @Override
    protected void onActive() {
        c = 1;
    }

    @Override
    protected void onInactive() {
        c = 0;
    }
}
