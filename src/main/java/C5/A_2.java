package C5;

import V5.Z0_2;

import okhttp3.Request;

/**
 * OkHttp's Request under the name the api package uses; a is its URL.
 */
public final class A_2 {
    public final q_2 a;
    public final Request b;

    public A_2(Request request) {
        this.b = request;
        // The URL wrapper is built once here, so a always matches the request as given.
        this.a = new q_2(request.url());
    }

    // a builder that starts from this request
    public final Z0_2 a() {
        return new Z0_2(this.b.newBuilder(), this.a);
    }
}
