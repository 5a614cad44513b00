/*
 * Attaches one throwable to another as suppressed through the Method that
 * ThrowableSuppressionHelper found, quietly doing nothing when none was found, and supplies a
 * DefaultSuppressionStrategy on request.
 */
package app.suppression;

import java.lang.reflect.Method;

import runtime.Checks;

import app.random.DefaultSuppressionStrategy;
import app.random.SuppressionStrategy;

public class ReflectiveSuppressor {

    public void addSuppressed(Throwable t, Throwable suppressed) {
        try {
            Checks.checkParameterNotNull("cause", t);
            Checks.checkParameterNotNull("exception", suppressed);
            Method method = ThrowableSuppressionHelper.addSuppressedMethod;
            if (method != null) {
                method.invoke(t, suppressed);
            }
            return;
        } catch (Throwable e) {
            // Null-check failures and reflection errors such as InvocationTargetException are
            // rethrown as they are, without a throws clause.
            throw sneakyThrow(e);
        }
    }

    public SuppressionStrategy createStrategy() {
        return new DefaultSuppressionStrategy();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
