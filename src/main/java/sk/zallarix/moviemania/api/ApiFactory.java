/*
 * Builds MovieApi on the first call and caches it in a static field, so later calls return the
 * same proxy. Building registers ApiKeyInterceptor on the HTTP client and reads the base URL from
 * a system property with a built-in fallback. It orders converter and call-adapter factories, and
 * it rejects MovieApi if it or any superinterface is generic. The result is a
 * java.lang.reflect.Proxy whose W_2 handler routes calls to the configured X_2.
 */
package sk.zallarix.moviemania.api;

import C5.q_2;
import C5.v_2;
import C5.w_2;

import O5.P_2;
import O5.W_2;
import O5.X_2;
import O5.g_2;

import a5.i_2;

import com.google.android.gms.internal.ads.Z6;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.lang.reflect.TypeVariable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s4.n_2;

import u4.f_2;

public final class ApiFactory {
    /**
     * Filled by the first getService call that gets past the checks below.
     */
    public static MovieApi movieApi = null;

    public static MovieApi getService() {
        MovieApi cachedApi = movieApi;
        if (cachedApi != null) {
            return cachedApi;
        }
        ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor();
        v_2 client = new v_2();
        // The interceptor joins client's d list before w_2 is built from client.
        client.d.add(apiKeyInterceptor);
        w_2 okHttpClient = new w_2(client);
        ArrayList converterFactories = new ArrayList();
        ArrayList adapterFactories = new ArrayList();
        Z6 urlBuilder = new Z6();
        // Setting the moviemania.api.url system property replaces the default base URL.
        urlBuilder.d(null, System.getProperty("moviemania.api.url", "https://api.themoviedb.org/3/"));
        q_2 baseUrl = urlBuilder.b();
        List pathSegments = baseUrl.f;
        // A trailing slash leaves an empty last path segment. A base URL ending "/3/" passes,
        // while one ending "/3" has last segment "3" and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new P5.a_2(new n_2()));
        N2.q_2 noopExecutor = P_2.a;
        u4.e_2 platformDefaults = P_2.c;
        // Adapter factories added here come first, and the platform defaults are appended after
        // them.
        ArrayList callAdapterFactories = new ArrayList(adapterFactories);
        List defaultCallAdapterFactories = platformDefaults.d(noopExecutor);
        callAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = platformDefaults.e();
        // The capacity counts the app converters, one g_2, and the platform defaults. g_2(0) is
        // added first, so it is placed ahead of every other converter.
        int size = converterFactories.size() + 1 + defaultConverterFactories.size();
        ArrayList allConverterFactories = new ArrayList(size);
        allConverterFactories.add(new g_2(0));
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        defaultCallAdapterFactories.size();
        X_2 retrofit = new X_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(callAdapterFactories), false);
        Class declaration = MovieApi.class;
        if (!declaration.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over MovieApi and all its superinterfaces. Any type parameter throws,
        // and the message names MovieApi when the generic type is an inherited interface.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(declaration);
        while (!arrayDeque.isEmpty()) {
            Class service = (Class) arrayDeque.removeFirst();
            TypeVariable[] typeParameters = service.getTypeParameters();
            if (typeParameters.length != 0) {
                StringBuilder errorMessage = new StringBuilder("Type parameters are unsupported on ").append(service.getName());
                if (service != declaration) {
                    errorMessage.append(" which is an interface of ").append(declaration.getName());
                }
                throw new IllegalArgumentException(errorMessage.toString());
            }
            Collections.addAll(arrayDeque, service.getInterfaces());
        }
        // When f is set, each declared method that is not static, not synthetic and not accepted
        // by P_2.b's k is passed to retrofit.b up front.
        if (retrofit.f) {
            f_2 filterDefaults = P_2.b;
            for (Method key : MovieApi.class.getDeclaredMethods()) {
                if (!filterDefaults.k(key) && !Modifier.isStatic(key.getModifiers()) && !key.isSynthetic()) {
                    retrofit.b(MovieApi.class, key);
                }
            }
        }
        MovieApi createdApi = (MovieApi) Proxy.newProxyInstance(MovieApi.class.getClassLoader(), new Class[]{MovieApi.class}, new W_2(retrofit));
        movieApi = createdApi;
        i_2.m(createdApi);
        return createdApi;
    }
}
