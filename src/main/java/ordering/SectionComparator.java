package ordering;

import java.util.Comparator;

import data.Section;

/**
 * Orders list sections: kind 9 (genre sections) by title, any other kind (watch-place sections)
 * by id, which is the order the places were seeded in.
 */
public final class SectionComparator implements Comparator<Object> {
    public final int kind;

    public SectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Sections, or the cast throws ClassCastException.
        Section a = (Section) first;
        Section b = (Section) second;
        if (this.kind == 9) {
            // Case is ignored, so "Drama" and "drama" compare equal and keep their order in a
            // stable sort.
            return String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title);
        }
        // Long.compare avoids the overflow that subtracting ids could give.
        return Long.compare(a.id, b.id);
    }
}
