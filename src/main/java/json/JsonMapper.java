package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Gson under the name the filter screen uses to write a Filter as JSON, with Gson's default
 * settings.
 */
public final class JsonMapper {
    public final Gson gson = new Gson();

    /**
     * The writer is made by the same Gson, so it takes Gson's writer settings.
     */
    public final JsonWriter newWriter(Writer writer) throws IOException {
        return this.gson.newJsonWriter(writer);
    }

    public final void write(Object value, Type type, JsonWriter writer) {
        // type picks the adapter, so generic fields keep their declared types; Gson wraps an
        // IOException in JsonIOException.
        this.gson.toJson(value, type, writer);
    }
}
