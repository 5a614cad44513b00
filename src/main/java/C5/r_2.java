package C5;

import G5.f_2;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp's Interceptor under the name the api package uses: implementers write a, and intercept
 * hands the real chain to it.
 */
public interface r_2 extends Interceptor {
    F_2 a(f_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            // f_2.a carries I/O failures unchecked, since a declares no IOException.
            return a(new f_2(chain)).a;
        } catch (UncheckedIOException e) {
            // Unwrapped so OkHttp and its callers see the original IOException.
            throw e.getCause();
        }
    }
}
