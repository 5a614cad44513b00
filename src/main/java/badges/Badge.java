package badges;

import com.google.android.material.badge.BadgeDrawable;

/**
 * Material's BadgeDrawable as the tab screens drive it: the number is set in its state, and
 * refreshText puts it on the drawable.
 */
public final class Badge {
    public final BadgeDrawable drawable;
    public final BadgeState state;
    public final TextDrawer textDrawer = new TextDrawer();

    public Badge(BadgeDrawable drawable) {
        this.drawable = drawable;
        this.state = new BadgeState(drawable);
    }

    /** Shows the state's current number on the badge. */
    public final void refreshText() {
        // Only current is shown; a number set in requested has no effect here.
        this.drawable.setNumber(this.state.current.number);
        // The number's text may have changed, so it must be measured again before the next draw.
        this.textDrawer.dirty = true;
    }

    /** Fits the badge's bounds to its text again. */
    public final void refreshBounds() {
        this.drawable.onTextSizeChange();
    }

    public final void invalidateSelf() {
        this.drawable.invalidateSelf();
    }
}
