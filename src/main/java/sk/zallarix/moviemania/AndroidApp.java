/*
 * Keeps a static reference to itself, set in onCreate, and holds the interstitial ad and consent
 * form that activities ask it to show. requestAds starts an ad load for the ad unit named by a
 * string resource, passing a d_2 built on this instance. showConsentForm shows the held form in a
 * full-screen dialog on the main thread, or calls onFinished at once when there is no form.
 * showInterstitial shows the ad only on counted calls and otherwise answers false.
 */
package sk.zallarix.moviemania;

import N2.A_2;
import N2.W_2;
import N2.g_2;
import N2.i_2;
import N2.m_2;
import N2.n_2;

import R5.d_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.b_2;
import android.view.Window;

import b2.e_2;
import b2.f_2;

import com.google.android.gms.internal.ads.lb;

import h2.J_2;
import h2.r_2;

import androidx.fragment.app.FragmentActivity;

import app.functional.l_2;

import java.util.Objects;

import m2.a_2;

import app.settings.AppPreferences;

import storage.c_2;

public final class AndroidApp extends c_2 {
    /**
     * Stays null until onCreate has run.
     */
    public static AndroidApp instance;
    public a_2 interstitialAd;
    /**
     * While this is null, showConsentForm skips the dialog and calls onFinished straight away.
     */
    public i_2 consentForm;
    public int interstitialCounter;

    public final void requestAds() {
        // ad unit id string resource
        String string = getString(2131951806);
        e_2 requestConfiguration = new e_2();
        a_2.a(this, string, new f_2(requestConfiguration), new d_2(this));
    }

    public final void showConsentForm(FragmentActivity activity, kotlin.jvm.functions.Function0 onFinished) {
        a5.i_2.p("activity", activity);
        i_2 form = this.consentForm;
        if (form == null) {
            onFinished.invoke();
        } else {
            R5.c_2 dismissListener = new R5.c_2(this, onFinished);
            Handler handler = A_2.a;
            // Any thread other than the main looper gets IllegalStateException before any form
            // state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // h is a one-shot guard: the first call flips it to true. Later calls log a message,
            // with its text chosen by l, and run the listener built with onFinished.
            if (!form.h.compareAndSet(false, true)) {
                new W_2(!form.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).a();
                dismissListener.a();
            } else {
                n_2 formView = form.g;
                b_2 formTask = formView.K;
                // requireNonNull makes a missing K fail here with a NullPointerException instead
                // of inside the posted task.
                formView.J.post(new m_2(Objects.requireNonNull(formTask), 0));
                g_2 lifecycleCallbacks = new g_2(form, activity);
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.k.set(lifecycleCallbacks);
                form.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.g);
                // Not cancelable, so the back key cannot close the form; only the form's own flow
                // ends it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    new W_2("Activity with null windows is passed in.", 3).a();
                    dismissListener.a();
                } else {
                    window.setLayout(-1, -1);
                    // A ColorDrawable of 0 is fully transparent, so the translucent dialog theme
                    // shows through.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The listener is stored in j before show, so a dismissal can already reach
                    // it.
                    form.j.set(dismissListener);
                    dialog.show();
                    form.f = dialog;
                    form.g.a("UMP_messagePresented", "");
                }
            }
        }
    }

    public final void showInterstitial(Activity activity, l_2 onDone) {
        a5.i_2.p("activity", activity);
        if (this.interstitialAd != null) {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            // The stored count starts at 1 and is advanced before the check, so every call counts
            // while an ad is loaded. Values 1 to 5 answer false, 6 shows the ad, and the next
            // showing is at 12.
            int i = AppPreferences.preferences.getInt("interstitial_ad_counter", 1);
            AppPreferences.saveInt("interstitial_ad_counter", i + 1);
            // the ad is shown on every sixth call
            if (i % 6 == 0) {
                a_2 ad = this.interstitialAd;
                if (ad != null) {
                    com.google.ads.mediation.d_2 fullScreenContentCallback = new com.google.ads.mediation.d_2(onDone, this);
                    try {
                        // Sets the full-screen content callback, built with onDone, on the ad's c
                        // when c is present. A RemoteException is only logged, and the ad is still
                        // shown below.
                        J_2 j2 = ((lb) ad).c;
                        if (j2 != null) {
                            j2.l2(new r_2(fullScreenContentCallback));
                        }
                    } catch (RemoteException e) {
                        l2.g_2.i("#007 Could not call remote method.", e);
                    }
                }
                a_2 loadedAd = this.interstitialAd;
                if (loadedAd != null) {
                    loadedAd.b(activity);
                }
                // onDone is not called on this path; it was handed to the full-screen callback
                // instead.
                return;
            }
        }
        // Reached when no ad is loaded or when the count is not a multiple of six.
        onDone.invoke(Boolean.FALSE);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
}
