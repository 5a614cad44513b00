package converter;

import com.google.gson.Gson;

import java.util.List;

/**
 * Stores a list of strings (production countries, spoken languages) in one text column as a JSON
 * array; ListParser reads it back.
 */
public final class ListConverter {
    /**
     * A null list is written as the JSON text null, which ListParser reads back as an empty list.
     */
    public static String fromList(List list) {
        return new Gson().toJson(list);
    }
}
