// Stand-in for Firebase data transport's TransportImpl: the context events are sent in.
package transport;

public class TransportHandle {
    public final SendContext context;

    public TransportHandle(SendContext context) {
        this.context = context;
    }
}
