package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Glide under the name the files use: b gives the Glide of a context, c the request manager of an
 * activity, e the request manager of a context.
 */
public final class b_2 {

    public final Glide glide;

    public b_2(Glide glide) {
        this.glide = glide;
    }

    /** The process-wide Glide, set up on first use. */
    public static b_2 b(Context context) {
        // Each call wraps the same process-wide Glide in a new b_2.
        return new b_2(Glide.get(context));
    }

    /** A request manager tied to the activity's lifecycle. */
    public final o_2 c(FragmentActivity activity) {
        // Requests made through this manager stop when the activity is destroyed.
        return new o_2(Glide.with(activity), this, activity);
    }

    /** A request manager for the context (tied to its activity when it is one). */
    public static o_2 e(Context context) {
        // A new b_2 is made here; any b_2 the caller already holds is not used.
        return new o_2(Glide.with(context), new b_2(Glide.get(context)), context);
    }
}
