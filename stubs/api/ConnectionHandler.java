// Stand-in for Play services' API manager connection handler: told when connecting failed.
package api;

import status.ConnectionStatus;

public interface ConnectionHandler {
    void onFailed(ConnectionStatus status, Exception error);
}
