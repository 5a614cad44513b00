/*
 * Re-exports the main-thread handler and the reflected fields and methods found by
 * recreate.Recreator as public static fields for the recreation code.
 */
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import recreate.Recreator;

/**
 * The reflective members ActionRunnable 4 recreates an activity with below API 28 (see
 * recreate.Recreator).
 */
public final class RecreateHelper {
    /**
     * Each value is copied from Recreator when this class is first initialized, which initializes
     * Recreator beforehand; later changes to Recreator's fields are not seen here.
     */
    public static final Handler mainHandler = Recreator.mainHandler;
    public static final Field mainThreadField = Recreator.mainThreadField;
    public static final Field tokenField = Recreator.tokenField;
    public static final Method stopMethod = Recreator.performStopWithReason;
    public static final Method fallbackStopMethod = Recreator.performStop;
    public static final Method relaunchMethod = Recreator.requestRelaunch;

    private RecreateHelper() {
    }
}
