package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager under the name the files use.
 */
public final class o_2 {

    /** Options that decode the resource as a Bitmap. */
    public static final RequestOptions T = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    /**
     * The RequestManager that every request built here comes from.
     */
    public final RequestManager manager;

    public final b_2 J;

    public final Context K;

    public o_2(RequestManager manager, b_2 glide, Context context) {
        this.manager = manager;
        this.J = glide;
        this.K = context;
    }

    /** A drawable request for the URL or path. */
    public final m_2 m(String string) {
        // Each call gives a new builder. A String model loads as a Drawable by default.
        return new m_2(manager.load(string));
    }
}
