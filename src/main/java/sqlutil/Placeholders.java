package sqlutil;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Room's StringUtil.appendPlaceholders and the key-binding loop of a relation query, under the
 * names some relation loaders use (see rel.RelationUtil).
 */
public final class Placeholders {
    private Placeholders() {
    }

    /**
     * Hands the call on unchanged and returns what rel.RelationUtil.appendPlaceholders returns.
     */
    public static int appendPlaceholders(Object map, StringBuilder builder, String suffix) {
        return rel.RelationUtil.appendPlaceholders(map, builder, suffix);
    }

    /**
     * Arguments pass through in the same order, so unused and step keep the meaning
     * rel.RelationUtil gives them.
     */
    public static int bindKey(Object map, int i, SupportSQLiteProgram query, int index, int unused, int step) {
        return rel.RelationUtil.bindKey(map, i, query, index, unused, step);
    }
}
