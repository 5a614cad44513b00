package navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * What hosts navigation: its context, the lifecycle state of its owner and the store of the back
 * stack entries' view models.
 */
public class NavHost {
    public final Context context;
    public Object viewModel;
    /**
     * INITIALIZED until the owner reports a state; a BackStackEntry records the state at the time
     * it is made.
     */
    private Lifecycle.State hostState = Lifecycle.State.INITIALIZED;

    public NavHost(Context context) {
        this.context = context;
    }

    public Lifecycle.State getHostState() {
        return hostState;
    }

    public void setHostState(Lifecycle.State state) {
        this.hostState = state;
    }
}
