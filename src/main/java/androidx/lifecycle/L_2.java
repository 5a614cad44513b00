package androidx.lifecycle;

/**
 * Lifecycle's MediatorLiveData source under the name the hubs use: J is the source LiveData and K
 * the observer its values go to.
 */
public class L_2 implements Observer {

    public final I_2 J;

    public final Observer K;

    public L_2(I_2 source, Observer observer) {
        this.J = source;
        this.K = observer;
    }

    @Override
    public void onChanged(Object value) {
        // J is not read here; only K receives the values, unchanged.
        K.onChanged(value);
    }
}
