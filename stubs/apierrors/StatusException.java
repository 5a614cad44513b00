// Stand-in for Play services' ApiException: a failure that carries the service's Status.
package apierrors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.J + ": " + (status.K != null ? status.K : ""));
        this.status = status;
    }
}
