// Stand-in for Firebase data transport's TransportRuntime. There is no backend here: the uploader
// sends nothing anywhere.
package transport;

public final class TransportRuntimeHolder {
    private static final TransportRuntimeHolder instance = new TransportRuntimeHolder();
    public final Uploader uploader = new Uploader();

    public static TransportRuntimeHolder getInstance() {
        return instance;
    }

    public static final class Uploader {
        public void upload(SendContext context, int attempt) {
        }
    }
}
