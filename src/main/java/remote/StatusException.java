package remote;

import com.google.android.gms.common.api.Status;

/**
 * A remote call that ended with a failure status; the status says why.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // When K is null, the message ends in ": " with nothing after it.
        super(status.J + ": " + (status.K != null ? status.K : ""));
        this.status = status;
    }
}
