package http;

import app.movie.data.RequestBuilder;

import headers.HeadersBuilder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp's Request under the name RequestBuilder builds: the URL, method, headers, body and tags
 * that the builder holds.
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        // OkHttp's method rejects a body for GET or HEAD, and a missing body for a method that
        // needs one.
        Request.Builder request = new Request.Builder()
                .url((HttpUrl) builder.database)
                .headers(((HeadersBuilder) builder.headers).build())
                .method((String) builder.method, (RequestBody) builder.body);
        for (Object entry : ((Map) builder.tags).entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            // Tags are keyed by class, so there is at most one value per class.
            request.tag((Class) tag.getKey(), tag.getValue());
        }
        this.request = request.build();
    }
}
