package apis;

import factory.ClientFactory;
import util.ThreadUtils;

/**
 * Names one Play services API: its name, the factory of its client and the key its client is
 * stored under.
 */
public final class ApiDescriptor {
    public final String name;
    public final ClientFactory clientFactory;
    public final ThreadUtils clientKey;

    public ApiDescriptor(String name, ClientFactory clientFactory, ThreadUtils clientKey) {
        // Only name may be null; a missing factory or key throws here, and the message says which
        // one.
        if (clientFactory == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        }
        if (clientKey == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        }
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
