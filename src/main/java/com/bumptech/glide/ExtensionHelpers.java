package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Lifecycle and Room helpers under the name the files use.
 */
public final class ExtensionHelpers {

    private ExtensionHelpers() {
    }

    /** The coroutine scope tied to the owner's lifecycle. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        // Jobs launched in this scope are cancelled when the owner is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // Example: count 3 gives "?,?,?"; a count of 0 or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // No comma after the last placeholder.
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
