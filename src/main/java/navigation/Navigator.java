package navigation;

import android.os.Bundle;

/**
 * Goes to destinations of one kind. navigate returns the destination actually shown (null when it
 * adds nothing to the back stack); the entries made for it belong to getState's host.
 */
public abstract class Navigator {
    private NavigatorState state;

    public abstract Destination navigate(Destination destination, Bundle arguments, NavOptions navOptions);

    public final void onAttach(NavigatorState state) {
        // Attaching again replaces the state, and the last host given wins.
        this.state = state;
    }

    public final NavigatorState getState() {
        // There is no host until onAttach gives a state, so reading it earlier fails instead of
        // returning null.
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }
}
