package com.google.android.gms.measurement.internal;

import analytics.MeasurementCore;

/**
 * Stand-in for the Firebase analytics service entry point: J is the measurement core it serves
 * (null until one is started).
 */
public final class AppMeasurementDynamiteService {
    /**
     * Public and mutable. Check for null before use.
     */
    public MeasurementCore J;
}
