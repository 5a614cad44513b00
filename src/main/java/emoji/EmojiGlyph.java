package emoji;

import app.movie.data.TranslationDao;
import emojimeta.MetadataEntry;
import emojimeta.MetadataTable;

/**
 * One emoji of the metadata repository (the emoji library's TypefaceEmojiRasterizer): its entry
 * at index in the list field 6 of the repository's metadata table.
 */
public final class EmojiGlyph {
    public final TranslationDao repository;
    public final int index;

    public EmojiGlyph(TranslationDao repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /**
     * Builds a new entry object on every call, and codepointAt calls it once per code point.
     */
    public final MetadataEntry metadataItem() {
        MetadataTable list = (MetadataTable) repository.database;
        int o = list.offsetOf(6);
        // Vector elements are 4-byte offsets relative to their own position. For example, start
        // 100 and index 2 read the int at 108 and add it to 108.
        int element = list.vectorStart(o) + index * 4;
        return new MetadataEntry(list.buffer, element + list.buffer.getInt(element));
    }

    public final int codepointCount() {
        return metadataItem().codepointsLength();
    }

    public final int codepointAt(int i) {
        return metadataItem().codepoint(i);
    }
}
