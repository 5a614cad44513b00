package app.movie.data2;

import app.callbacks.BaseActivity;
import collections.Checks;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import sk.zallarix.moviemania.R;

public final class ApiError {

    public final Exception exception;

    public ApiError(Exception exception) {
        this.exception = exception;
    }

    public final String toLocalizedMessage(android.content.Context context) {
        Checks.checkParameter("context", context);
        Exception exc = exception;
        // Maps the failure kind to a user message: no DNS resolution means no network, a socket
        // timeout means timeout, an HttpException means an HTTP error, and anything else falls
        // back to the generic unknown-error text.
        return exc instanceof UnknownHostException ? context.getString(R.string.error_network) : exc instanceof SocketTimeoutException ? context.getString(R.string.error_timeout) : exc instanceof HttpException ? context.getString(R.string.error_http) : context.getString(R.string.error_unknown);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ApiError)) return false;
        ApiError apiError = (ApiError) object;
        if (!Checks.areEqual(exception, apiError.exception)) return false;
        return true;
    }

    /**
     * Equality compares the wrapped exception, so two errors match only when their exceptions
     * compare equal. The hash must stay consistent with that; a null exception fails here.
     */
    public final int hashCode() {
        return exception.hashCode();
    }

    public final String toString() {
        return "ApiError(exception=" + exception + ")";
    }
}
