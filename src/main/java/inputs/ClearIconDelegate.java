package inputs;

import android.view.View;

/**
 * The clear-text end icon of a text field: shown (animateIcon(true)) while the field has text.
 */
public final class ClearIconDelegate {
    public final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    public final void animateIcon(boolean show) {
        // Cancelling first keeps an earlier hide's end action from hiding the icon again, since
        // the end action runs only when an animation ends normally.
        icon.animate().cancel();
        if (show) {
            // Made visible before the fade-in starts, so the animation can be seen.
            icon.setVisibility(View.VISIBLE);
            icon.animate().alpha(1f).scaleX(1f).scaleY(1f).start();
        } else {
            icon.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).withEndAction(() -> icon.setVisibility(View.GONE)).start();
        }
    }
}
