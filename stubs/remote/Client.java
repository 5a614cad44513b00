// Stand-in for a Play services API client. There are no Play services here: the client never
// needs sign-in, has no scopes and is never connected to a service.
package remote;

import java.util.Collections;
import java.util.Set;

import accounts.AccountAccessor;

public class Client {
    public boolean connected;

    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void getService(AccountAccessor accessor, Set scopes) {
    }

    public void disconnect(String reason) {
        connected = false;
    }

    public void disconnect() {
        connected = false;
    }
}
