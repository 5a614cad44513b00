package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.AboutActivity;

/**
 * Buttons of the About screen: kind 0 rates the app (opens the R.string.menu_homepage page, as
 * the rate-us prompt does without the in-app review), kind 1 writes feedback (an e-mail draft
 * titled with the app name and version), kind 2 shows the ad privacy options (consent form).
 */
public final class AboutClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public final int kind;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.menu_homepage)));
                activity.startActivity(intent);
                return;
            }
            case 1: {
                // SENDTO with a bare mailto: URI limits the matching apps to e-mail clients.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                // app_version is a format string, and the version is passed in as its argument.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.app_version, "1.1.3"));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No e-mail app: nothing to open.
                }
                return;
            }
            // Any kind other than 0 and 1 shows the privacy options.
            default:
                // A form error is dropped and nothing is shown.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
                });
        }
    }
}
