/*
 * Adapts Gson to Retrofit's converter interface: the Gson held in gson.a goes to
 * GsonConverterFactory once, in the constructor, and each override hands its call to that factory.
 */
package P5;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import s4.n_2;

/**
 * Retrofit's GsonConverterFactory under the name the api package uses.
 */
public final class a_2 extends Converter.Factory {
    public final n_2 a;
    private final GsonConverterFactory factory;

    public a_2(n_2 gson) {
        this.a = gson;
        this.factory = GsonConverterFactory.create(gson.a);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson's factory returns a converter for any type, so factories listed after this one are
        // not reached for response bodies.
        return this.factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are written as JSON by the same Gson; string conversion is not
        // overridden, so Retrofit's default applies there.
        return this.factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
