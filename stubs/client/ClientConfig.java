// Stand-in for Play services' ClientSettings (client.ClientConfig).
package client;

/**
 * Settings of a Play services client: account and scopes.
 */
public final class ClientConfig {
    public final String accountName;

    public ClientConfig(String accountName) {
        this.accountName = accountName;
    }
}
