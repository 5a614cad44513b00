package data;

import java.util.List;
import java.util.Objects;

/**
 * A titled group of movies (a genre or a watch place with its movies): id of the genre or place,
 * title, the movies and the icon name (empty for none).
 */
public class Section {
    public final long id;
    public final String title;
    public final List items;
    public final String icon;

    public Section(long id, String title, List items, String icon) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section that = (Section) other;
        // Items compare by list equality, so the same movies in another order make a different
        // section. Title, items and icon may each be null.
        return id == that.id && Objects.equals(title, that.title) && Objects.equals(items, that.items) && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal sections hash alike.
        return Objects.hash(id, title, items, icon);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", title=" + title + ", items=" + items + ", icon=" + icon + ")";
    }
}
