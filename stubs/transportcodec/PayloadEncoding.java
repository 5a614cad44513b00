// Stand-in for Firebase data transport's Encoding (a payload encoding name).
package transportcodec;

/**
 * Name of the encoding a report payload is sent in, e.g. "json".
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
