package C5;

import okhttp3.Response;

/**
 * OkHttp's Response under the name the api package uses.
 */
public final class F_2 {
    /**
     * The response itself, which C5.r_2.intercept hands back to OkHttp unchanged.
     */
    public final Response a;

    public F_2(Response response) {
        this.a = response;
    }
}
