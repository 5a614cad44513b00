// Stand-in for a Play services client builder (factory.ClientFactory).
package factory;

/**
 * Builds a Play services client; kind 1 is the app set client.
 */
public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
