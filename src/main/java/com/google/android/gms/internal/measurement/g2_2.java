package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import analytics.MeasurementFrontend;

/**
 * Stand-in for a Firebase analytics internal preference listener (shrunk name measurement.g2_2):
 * kind 1 watches the app's default preferences and, when a TCF value changes, has the frontend's
 * consent listener re-read them on the worker.
 */
public final class g2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public g2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Kinds other than 1 ignore every change. A null key, which Android sends when the file is
        // cleared, is ignored as well.
        if (this.kind != 1 || key == null || !key.startsWith("IABTCF_")) {
            return;
        }
        MeasurementFrontend frontend = (MeasurementFrontend) this.owner;
        if (frontend.consentListener != null) {
            // Posted to the worker and not run on the thread that delivers the change. Nothing
            // happens while no consent listener is set.
            frontend.getWorker().post(frontend.consentListener);
        }
    }
}
