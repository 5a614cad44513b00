package com.google.android.gms.internal.ads;

import C5.q_2;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl.Builder under the name the api package uses.
 */
public final class Z6 {
    public HttpUrl.Builder builder;

    public Z6() {
        this.builder = new HttpUrl.Builder();
    }

    public Z6(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    // adds one query parameter, encoding name and value
    public final Z6 a(String name, String value) {
        this.builder.addQueryParameter(name, value);
        return this;
    }

    public final q_2 b() {
        // build throws IllegalStateException when the scheme or host is unset, for example on the
        // no-argument builder before d is called.
        return new q_2(this.builder.build());
    }

    // parses input, relative to base when one is given; a malformed URL throws
    // IllegalArgumentException
    public final Z6 d(q_2 base, String input) {
        // HttpUrl.get throws on malformed input itself, but resolve returns null instead, which is
        // why the check follows.
        HttpUrl url = base == null ? HttpUrl.get(input) : base.a.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        // Replaces the builder, so any query parameters added earlier are dropped.
        this.builder = url.newBuilder();
        return this;
    }
}
