package C5;

import com.google.android.gms.internal.ads.Z6;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl under the name the api package uses; f holds its path segments.
 */
public final class q_2 {
    public final HttpUrl a;
    public final List f;

    public q_2(HttpUrl url) {
        this.a = url;
        // Read once at construction; HttpUrl is immutable, so f stays in step with a.
        this.f = url.pathSegments();
    }

    // a builder that starts from this URL
    public final Z6 g() {
        // HttpUrl is immutable, so edits made through Z6 never alter a.
        return new Z6(this.a.newBuilder());
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
