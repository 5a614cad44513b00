/*
 * Attaches exception to cause as suppressed: Throwable.addSuppressed is used when ApiLevel.value
 * is null or at least 19, and the inherited ReflectiveSuppressor path otherwise.
 */
package app.throwable;

import util.Helpers;

import app.suppression.ReflectiveSuppressor;

public class SuppressionAwareStrategy extends ReflectiveSuppressor {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Helpers.checkParameter("cause", cause);
        Helpers.checkParameter("exception", exception);
        Integer sdkInt = ApiLevel.value;
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
