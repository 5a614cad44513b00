/*
 * Shows the about screen: it sets the bound layout as content, sets up the toolbar, fills in the
 * version text and wires each button to a click listener. The ad-preferences row is visible only
 * when the app holds a consent form. The banner container is handed on as the last step.
 */
package sk.zallarix.moviemania.ui.activities;

import app.movie.data.CustomTabsHelper;

import Z4.i_2;

import app.core.DispatchLambda;

import app.callbacks.AboutClickListener;
import app.callbacks.BaseActivity;
import app.callbacks.LinkClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import databinding.AboutBinding;

import sk.zallarix.moviemania.AndroidApp;

import sk.zallarix.moviemania.R;

public final class AboutActivity extends BaseActivity {
  public final Z4.i_2 bindingDelegate = new i_2(new DispatchLambda(13, this));

  public AboutBinding getBinding() {
    return (AboutBinding) bindingDelegate.getValue();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getBinding().root);
    setupToolbar(getBinding().toolbar, false);
    
    CustomTabsHelper chromeTabs = new CustomTabsHelper(this);
    
    getBinding().versionText.setText(getString(R.string.app_version, "1.1.3"));
    // One listener class serves several buttons, and the integer tells them apart: 0 for rate, 1
    // for feedback and 2 for ad preferences. LinkClickListener uses 0 for website and 1 for
    // privacy policy.
    getBinding().rateButton.setOnClickListener(new AboutClickListener(this, 0));
    getBinding().feedbackButton.setOnClickListener(new AboutClickListener(this, 1));
    getBinding().websiteButton.setOnClickListener(new LinkClickListener(chromeTabs, this, 0));
    getBinding().privacyPolicyButton.setOnClickListener(new LinkClickListener(chromeTabs, this, 1));
    // GONE rather than INVISIBLE, so the row takes no space. Its click listener is still attached
    // on the next line.
    getBinding().adPreferences.setVisibility(AndroidApp.instance.consentForm == null ? View.GONE : View.VISIBLE);
    getBinding().adPreferences.setOnClickListener(new AboutClickListener(this, 2));
    
    LinearLayout adContainer = getBinding().bannerAdContainer;
    a5.i_2.S(adContainer);
  }
}
