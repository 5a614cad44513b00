// Stand-in for Play services' API manager connection of one client: its manager and key, the client,
// the account accessor and scopes once signed in, and whether it is ready to get the service.
package support;

import status.ConnectionStatus;

public final class ParamsBag {
    public Object manager;
    public Object key;
    public Object client;
    public Object accessor;
    public Object scopes;
    public boolean ready;
    public ConnectionStatus failure;

    public void fail(ConnectionStatus status) {
        this.failure = status;
        this.ready = false;
    }
}
