/*
 * Looks up, once at class load, Throwable's public addSuppressed method that takes exactly one
 * Throwable, and stores it in addSuppressedMethod, or null when no such method exists.
 */
package app.suppression;

import java.lang.reflect.Method;

import runtime.Checks;

public abstract class ThrowableSuppressionHelper {

    public static final Method addSuppressedMethod;

    static {
        Method method = null;
        boolean matches;
        Method[] throwableMethods = Throwable.class.getMethods();
        Checks.checkExpressionNotNull("throwableMethods", throwableMethods);
        int len = throwableMethods.length;
        for (int i = 0; i < len; i++) {
            Method candidate = throwableMethods[i];
            if (Checks.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Checks.checkExpressionNotNull("it.parameterTypes", parameterTypes);
                // A candidate with zero or several parameters compares null against
                // Throwable.class and so never matches.
                matches = Checks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class);
                if (matches) {
                    method = candidate;
                    // Stopping here keeps the first match in getMethods order.
                    break;
                }
            }
        }
        // Null here makes ReflectiveSuppressor.addSuppressed a no-op.
        addSuppressedMethod = method;
        // getSuppressed is searched for as well, but the result is not kept
        int len2 = throwableMethods.length;
        for (int i2 = 0; i2 < len2; i2++) {
            if (Checks.areEqual(throwableMethods[i2].getName(), "getSuppressed")) break;
        }
    }
}
