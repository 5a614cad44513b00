package O5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Retrofit's service proxy handler under the name the api package uses: each call on the proxy
 * goes to the service that Retrofit made for the method's interface.
 */
public final class W_2 implements InvocationHandler {
    public final X_2 a;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public W_2(X_2 retrofit) {
        this.a = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> declaring = method.getDeclaringClass();
        // equals, hashCode and toString are answered by this handler
        Object target = declaring == Object.class ? this : this.services.computeIfAbsent(declaring, this.a.e::create);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the service's own exception, not the reflection wrapper.
            throw e.getCause();
        }
    }
}
