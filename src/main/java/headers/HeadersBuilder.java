package headers;

import okhttp3.Headers;

/**
 * OkHttp's Headers.Builder under the name RequestBuilder uses; kind is the slot the merged class
 * kept and plays no part here.
 */
public final class HeadersBuilder {
    public final int kind;
    public final Headers.Builder builder = new Headers.Builder();

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }

    // adds a header line in the form "Name: value"
    public final HeadersBuilder add(String line) {
        // OkHttp rejects a line without a colon; a repeated name adds another header instead of
        // replacing the first.
        this.builder.add(line);
        return this;
    }

    public final Headers build() {
        return this.builder.build();
    }
}
