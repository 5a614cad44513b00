package emoji;

import android.util.SparseArray;

/**
 * A node of the emoji trie (the emoji library's MetadataRepo.Node): children by code point, and
 * the emoji that ends here.
 */
public final class EmojiNode {
    public final SparseArray children;
    public EmojiGlyph data;

    public EmojiNode() {
        // Capacity 1, since most trie nodes have few children.
        this(1);
    }

    public EmojiNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /** Puts the glyph under its code points start..end, one level each. */
    public final void put(EmojiGlyph glyph, int start, int end) {
        // Each level is keyed by the glyph's code point at start. end is the index of the last
        // code point, inclusive, so a two-code-point glyph is put with 0 and 1.
        int codepoint = glyph.codepointAt(start);
        EmojiNode node = (EmojiNode) children.get(codepoint);
        if (node == null) {
            node = new EmojiNode();
            children.put(codepoint, node);
        }
        // The glyph is stored on the node of its last code point. A later glyph with the same
        // sequence replaces it.
        if (end > start) {
            node.put(glyph, start + 1, end);
        } else {
            node.data = glyph;
        }
    }
}
