package androidx.lifecycle;

/**
 * Lifecycle's MutableLiveData under the name the files use.
 */
public class O_2 extends I_2 {

    public O_2() {
        super();
    }

    public O_2(Object value) {
        super(value);
    }

    /**
     * Made public here; LiveData keeps setValue and postValue protected.
     */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
