package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestBuilder under the name the files use; each call hands on to the wrapped builder.
 */
public final class m_2 {

    public RequestBuilder builder;

    public m_2(RequestBuilder builder) {
        this.builder = builder;
    }

    /** A request of the request manager that decodes into resourceClass. */
    public m_2(b_2 glide, o_2 requestManager, Class resourceClass, Context context) {
        // Only requestManager is used. The glide and context arguments are ignored.
        this(requestManager.manager.as(resourceClass));
    }

    /** Applies the options. */
    public final m_2 a(BaseRequestOptions options) {
        // Each builder call returns the builder to keep, so every method stores the result before
        // returning this.
        builder = builder.apply(options);
        return this;
    }

    /** Shown while loading. */
    public final m_2 m(int placeholderResId) {
        builder = (RequestBuilder) builder.placeholder(placeholderResId);
        return this;
    }

    /** The transition from placeholder to the loaded resource. */
    public final m_2 E(TransitionOptions transitionOptions) {
        builder = builder.transition(transitionOptions);
        return this;
    }

    /** Replaces the request's listeners with the listener. */
    public final m_2 C(RequestListener listener) {
        builder = builder.listener(listener);
        return this;
    }

    /** The model to load. */
    public final m_2 D(String string) {
        builder = builder.load(string);
        return this;
    }

    /** Starts the load into the image view. */
    public final void B(ImageView imageView) {
        // Glide requires this to run on the main thread.
        builder.into(imageView);
    }

    /** Starts the load into the target. */
    public final Target A(Target target, m_2 request) {
        // Starts the builder of request, not the builder of this instance.
        return request.builder.into(target);
    }
}
