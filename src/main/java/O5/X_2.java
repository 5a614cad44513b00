package O5;

import C5.q_2;
import C5.w_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit under the name the api package uses; e is the Retrofit instance built from the given
 * client, base URL and factories, f says whether service methods are parsed up front.
 */
public final class X_2 {
    public final Retrofit e;
    public final boolean f;

    public X_2(w_2 callFactory, q_2 baseUrl, List converterFactories, List callAdapterFactories, boolean validateEagerly) {
        // If the base URL has path segments, it must end in a slash, or Retrofit's builder throws.
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.a).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            // Retrofit's builder puts its built-in converters first by itself.
            if (!(factory instanceof g_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            // Added in list order; Retrofit asks the factories in that order and uses the first
            // that answers.
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.e = builder.build();
        this.f = validateEagerly;
    }

    // parses one service method now (Retrofit's loadServiceMethod), so a bad declaration fails here
    public final Object b(Class service, Method method) {
        try {
            Method load = Retrofit.class.getDeclaredMethod("loadServiceMethod", Class.class, Method.class);
            // loadServiceMethod is not public, so access must be opened before the invoke.
            load.setAccessible(true);
            return load.invoke(this.e, service, method);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Runtime failures such as a bad annotation pass through as they are, and checked ones
            // become IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
