package s4;

import com.google.gson.Gson;

/**
 * Gson under the name the api package uses, with Gson's default settings.
 */
public final class n_2 {
    /**
     * Gson is thread-safe, so this one instance can serve concurrent calls.
     */
    public final Gson a = new Gson();
}
