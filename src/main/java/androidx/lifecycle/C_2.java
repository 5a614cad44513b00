package androidx.lifecycle;

/**
 * Lifecycle's LifecycleRegistry under the name the hubs use: d is the current state (as s_2), kept
 * in step with every state change; a adds an observer.
 */
public class C_2 extends LifecycleRegistry {

    /**
     * Refreshed after super in every state-changing override, so d never lags once a change
     * returns.
     */
    public s_2 d;

    public C_2(LifecycleOwner owner) {
        super(owner);
        // s_2.of maps by ordinal.
        this.d = s_2.of(getCurrentState());
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        this.d = s_2.of(getCurrentState());
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        this.d = s_2.of(getCurrentState());
    }

    public void a(z_2 observer) {
        addObserver(observer);
    }
}
