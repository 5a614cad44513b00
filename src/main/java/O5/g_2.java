/*
 * Hands every conversion to the first converter factory of a throwaway Retrofit instance, which is
 * Retrofit's built-in one. O5.X_2 leaves g_2 entries out of its builder because Retrofit adds that
 * built-in factory by itself.
 */
package O5;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's built-in converters under the name the api package uses (ResponseBody, Void, Unit
 * and plain strings); they go before every other converter factory.
 */
public final class g_2 extends Converter.Factory {
    public final int a;
    /**
     * Retrofit's builder refuses to build without a base URL, so a placeholder is given; no
     * request ever goes to it, and entry 0 of the resulting list is the built-in factory.
     */
    private final Converter.Factory builtIn = new Retrofit.Builder().baseUrl("http://localhost/").build().converterFactories().get(0);

    public g_2(int kind) {
        this.a = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A null result means the built-in factory does not handle the type, and Retrofit moves on
        // to the next factory in its list.
        return this.builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return this.builtIn.stringConverter(type, annotations, retrofit);
    }
}
