// Stand-in for Play services' sign-in coordinator: the connection it signs in for, its client and
// the scopes asked for.
package api;

import java.util.Set;

import builders.ClientBuilder;
import remote.Client;
import support.ParamsBag;

public final class SignInHelper {
    public static final ClientBuilder DEFAULT_BUILDER = new ClientBuilder();
    public final ParamsBag connection;
    public final Client client;
    public final Set scopes;

    public SignInHelper(ParamsBag connection, Client client, Set scopes) {
        this.connection = connection;
        this.client = client;
        this.scopes = scopes;
    }
}
