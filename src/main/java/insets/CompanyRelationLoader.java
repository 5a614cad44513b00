package insets;

import android.view.View;

/**
 * Told the window insets a dialog's view receives, returning the insets to pass on.
 */
public interface CompanyRelationLoader {
    /**
     * Returning the given insets unchanged passes them on as they came.
     */
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
