package app.movie.data2;

import defaults.EntityDefaults;

import java.util.List;

/**
 * A section shown as a collection row: title, icon and its movies (see data.Section).
 */
public class MovieCollection extends data.Section {
    public static final EntityDefaults descriptor = new EntityDefaults(1, 0);

    /**
     * The items list goes unchanged to data.Section; its element type is not checked here.
     */
    public MovieCollection(long id, String title, List items, String icon) {
        super(id, title, items, icon);
    }
}
