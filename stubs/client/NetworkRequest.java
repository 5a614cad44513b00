// Stand-in for Play services' ClientSettings as a relation-loader class builds it (client.NetworkRequest).
package client;

/**
 * Settings of a Play services client: the account, the scopes it asks for, the package and class
 * of the real client, and the sign-in options. Nothing here connects anywhere.
 */
public final class NetworkRequest {
    public final android.accounts.Account account;
    public final collection.Callbacks scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final auth.Callback signInOptions;

    public NetworkRequest(android.accounts.Account account, collection.Callbacks scopes, String realClientPackageName,
            String realClientClassName, auth.Callback signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
