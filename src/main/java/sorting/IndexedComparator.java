package sorting;

import java.util.Comparator;

import app.diagnostics.CustomAttribute;

/**
 * The comparator R8 merged for the crash reporter; kind 2 orders custom attributes by key, as
 * they are written into a report. The kind is the one R8 gave the merged class.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Every kind compares by key. A null key, or an argument that is not a CustomAttribute,
        // throws.
        return ((CustomAttribute) first).key.compareTo(((CustomAttribute) second).key);
    }
}
