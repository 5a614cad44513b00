package app.callbacks;

import android.view.View;

import app.movie.data.CustomTabsHelper;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.AboutActivity;

/**
 * Link buttons of the About screen, opened in a custom tab: kind 0 the website, kind 1 the
 * privacy policy.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final CustomTabsHelper chromeTabs;

    public final AboutActivity activity;

    public final int kind;

    public LinkClickListener(CustomTabsHelper chromeTabs, AboutActivity activity, int kind) {
        this.chromeTabs = chromeTabs;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 opens the privacy policy.
        if (kind == 0) {
            // This is the same page the rate button opens in AboutClickListener kind 0.
            chromeTabs.openUrl(activity.getString(R.string.menu_homepage));
        } else {
            chromeTabs.openUrl(activity.getString(R.string.privacy_policy_url));
        }
    }
}
