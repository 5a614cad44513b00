/*
 * Holds the About screen's views in final fields filled once by the constructor, so callers reach
 * each row, the banner container and the version text directly, and getRoot gives back the top
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the About screen (layout activity_about): version text, the rate, feedback,
 * website, privacy policy and ad preferences rows, and the banner container.
 */
public class AboutBinding {
    public final LinearLayout root;
    /**
     * The ad preferences row and the four button rows are plain View, so any view kind fits;
     * callers cast for anything more specific.
     */
    public final View adPreferences;
    public final LinearLayout bannerAdContainer;
    public final View feedbackButton;
    public final View privacyPolicyButton;
    public final View rateButton;
    public final View websiteButton;
    public final Toolbar toolbar;
    public final TextView versionText;

    /**
     * Arguments follow field order and are stored unchecked, so a null view stays null.
     */
    public AboutBinding(LinearLayout root, View adPreferences, LinearLayout bannerAdContainer, View feedbackButton, View privacyPolicyButton, View rateButton, View websiteButton, Toolbar toolbar, TextView versionText) {
        this.root = root;
        this.adPreferences = adPreferences;
        this.bannerAdContainer = bannerAdContainer;
        this.feedbackButton = feedbackButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.rateButton = rateButton;
        this.websiteButton = websiteButton;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
