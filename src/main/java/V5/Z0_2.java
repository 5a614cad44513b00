package V5;

import C5.A_2;
import C5.q_2;

import okhttp3.Request;

/**
 * OkHttp's Request.Builder under the name the api package uses; J is the URL the built request
 * gets.
 */
public final class Z0_2 {
    public final Request.Builder b;
    public q_2 J;

    public Z0_2(Request.Builder builder, q_2 url) {
        this.b = builder;
        this.J = url;
    }

    public final A_2 d() {
        // The URL is taken at build time, so changes to J before d apply.
        this.b.url(this.J.a);
        return new A_2(this.b.build());
    }
}
