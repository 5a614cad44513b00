// Stand-in for Firebase data transport's CCT destination (endpoint and key); nothing is sent.
package transportdest;

/**
 * Where reports would be delivered: an endpoint and its key. Nothing is sent here.
 */
public final class DeliveryDestination {
    public final String endpoint;
    public final String key;

    public DeliveryDestination(String endpoint, String key) {
        this.endpoint = endpoint;
        this.key = key;
    }
}
