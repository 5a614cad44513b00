package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * ViewCompat's transition-name accessor under the name R8 gave it.
 */
public final class ViewNames {
    private ViewNames() {
    }

    /**
     * Hands on to ViewCompat; null when the view has no transition name.
     */
    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
