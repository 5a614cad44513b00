package fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Visibility listener of the detail screen's floating button: when it is shown the action
 * labels animate in (startLabelAnimation), when it is hidden the action rows go away
 * (onFabHidden).
 */
public abstract class DispatcherHelper extends FloatingActionButton.OnVisibilityChangedListener {

    /**
     * Both hooks do nothing here, so subclasses override only the ones they need.
     */
    public void startLabelAnimation() {
    }

    public void onFabHidden(FloatingActionButton fab) {
    }

    @Override
    public void onShown(FloatingActionButton fab) {
        startLabelAnimation();
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // The hidden button is passed on so the subclass can act on it.
        onFabHidden(fab);
    }
}
