// Stand-in for Play services' SignInResponse: its status and the account response.
package signin;

import accounts.Responder;
import status.ConnectionStatus;

public final class Result {
    public final ConnectionStatus status;
    public final Responder response;

    public Result(ConnectionStatus status, Responder response) {
        this.status = status;
        this.response = response;
    }
}
