package compat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * Core's UserManagerCompat under the name the files use.
 */
public final class UnlockState {

    private UnlockState() {
    }

    /** Whether the user's credential-encrypted storage is unlocked. */
    public static boolean isUnlocked(Context context) {
        // Below API 24 there is no locked state, so this returns true there.
        return UserManagerCompat.isUserUnlocked(context);
    }
}
