// Stand-in for Firebase data transport's TransportRuntime entry: initialize, then factories of
// named channels for a destination. There is no backend here; a channel sends nothing anywhere.
package transport;

import android.content.Context;

import transportcodec.PayloadEncoding;
import transportdest.DeliveryDestination;

public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;
    public final Context context;

    private DeliveryRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DeliveryRuntime.class) {
                if (instance == null) {
                    instance = new DeliveryRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static DeliveryRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(DeliveryDestination destination) {
        return new Factory(destination);
    }

    public static final class Factory {
        public final DeliveryDestination destination;

        public Factory(DeliveryDestination destination) {
            this.destination = destination;
        }

        /**
         * The transform argument is ignored here; the channel keeps only its name, encoding and
         * destination, and it sends nothing.
         */
        public Channel getChannel(String name, PayloadEncoding encoding, Object transform) {
            return new Channel(name, encoding, destination);
        }
    }

    public static final class Channel {
        public final String name;
        public final PayloadEncoding encoding;
        public final DeliveryDestination destination;

        public Channel(String name, PayloadEncoding encoding, DeliveryDestination destination) {
            this.name = name;
            this.encoding = encoding;
            this.destination = destination;
        }
    }
}
