package u4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;

/**
 * Retrofit's built-in factories under the name the api package uses: the call adapter and
 * converter factories that Retrofit adds to every instance, read from a Retrofit built with no
 * factories of its own.
 */
public final class e_2 {
    private static Retrofit plain(Executor callbackExecutor) {
        // Retrofit needs a base URL to build; only the factory lists are read here.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://localhost/");
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }

    // the default call adapter factories; calls not marked to skip it deliver through the executor
    public final List d(Executor callbackExecutor) {
        // Copied so callers can change their list without touching Retrofit's.
        return new ArrayList(plain(callbackExecutor).callAdapterFactories());
    }

    // the default converter factories, less the built-in converters that always go first (O5.g_2)
    public final List e() {
        List all = plain(null).converterFactories();
        // subList(1, ...) drops the first, built-in factory; the copy detaches it from Retrofit's
        // list.
        return new ArrayList(all.subList(1, all.size()));
    }
}
