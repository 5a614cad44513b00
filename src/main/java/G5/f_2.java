package G5;

import C5.A_2;
import C5.F_2;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;

/**
 * OkHttp's interceptor chain under the name the api package uses; e is the request so far.
 */
public final class f_2 {
    public final Interceptor.Chain c;
    public final A_2 e;

    public f_2(Interceptor.Chain chain) {
        this.c = chain;
        // Wrapped at construction, so e is the request as this chain received it, not any later
        // rewrite.
        this.e = new A_2(chain.request());
    }

    // proceeds with request; an I/O failure travels unchecked and C5.r_2 throws it again as it was
    public final F_2 a(A_2 request) {
        try {
            return new F_2(this.c.proceed(request.b));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
