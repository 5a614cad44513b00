package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.AboutBinding;

/**
 * The About binding as the inflating code builds it: its rows in the order of their ids (ad
 * preferences, feedback, privacy policy, rate, website).
 */
public final class ActivityAboutBinding extends AboutBinding {
    /**
     * Arguments go to the parent in this order; several rows share a type, so swapping two
     * compiles but binds the wrong views.
     */
    public ActivityAboutBinding(LinearLayout root, ConstraintLayout adPreferences, LinearLayout bannerAdContainer, ConstraintLayout feedback, ConstraintLayout privacyPolicy, ConstraintLayout rate, ConstraintLayout website, Toolbar toolbar, TextView version) {
        super(root, adPreferences, bannerAdContainer, feedback, privacyPolicy, rate, website, toolbar, version);
    }
}
