// Stand-in for Play services' ResolveAccountResponse: its status and the account accessor binder.
package accounts;

import android.os.IBinder;

import status.ConnectionStatus;

public final class Responder {
    public final ConnectionStatus status;
    public final IBinder binder;

    public Responder(ConnectionStatus status, IBinder binder) {
        this.status = status;
        this.binder = binder;
    }
}
