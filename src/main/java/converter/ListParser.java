package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back a list of strings that ListConverter stored in one text column as a JSON array.
 */
public final class ListParser {
    // a NULL column gives an empty list
    public static List parseList(String value) {
        // A NULL column never reaches Gson.
        if (value == null) {
            return new ArrayList();
        }
        // The TypeToken asks Gson for a list of strings; the JSON text null makes Gson return
        // null.
        List list = new Gson().fromJson(value, new TypeToken<List<String>>() { }.getType());
        // Callers always get a list, never null, so they need no null checks.
        return list == null ? new ArrayList() : list;
    }
}
