/*
 * Serializes a session's custom key map to one JSON object and writes it into a file of that
 * session.
 */
package metadata;

import android.util.Log;

import dependencies.DependencyHolder;
import keys.KeyWriter;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a session's custom keys as JSON into the session's folder of the crash-report files
 * ("keys" or "internal-keys").
 */
public final class MetadataStore implements KeyWriter {
    public final DependencyHolder fileStore;

    public MetadataStore(DependencyHolder fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public final void write(String sessionId, Map keys, boolean internal) {
        // The internal flag picks the file name, so a session's user keys and internal keys go to
        // separate files.
        File file = this.fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Opening the stream replaces any earlier contents, so each write stores the whole map
            // in UTF-8.
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            // After a failed write the file is deleted, so no partial JSON is left behind.
            file.delete();
        }
    }
}
