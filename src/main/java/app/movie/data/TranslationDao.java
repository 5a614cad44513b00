package app.movie.data;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.SupportUtils;

import adapters.DaoInsertionAdapter;
import checks.Checks;
import database.Dispatcher;
import emoji.EmojiGlyph;
import emoji.EmojiNode;
import emojimeta.MetadataEntry;
import emojimeta.MetadataTable;

// The four slots hold a DAO, a view binding or emoji metadata, depending on the constructor used.
public final class TranslationDao implements RelationLoader {

    public final Object database;
    public final Object insertionAdapter;
    public final Object deletionAdapter;
    public final Object updateAdapter;
    // The list sheet binding's views (layout constructor) under the names the sheets use.
    public Object root, closeButton, recyclerView, titleText;

    /**
     * Database mode: the slots take the dispatcher, an insertion adapter of variant 15, and
     * TranslationWriter variants 0 and 1.
     */
    public TranslationDao(Dispatcher database) {
        this.database = database;
        this.insertionAdapter = new DaoInsertionAdapter(this, database, 15);
        this.deletionAdapter = new TranslationWriter(database, 0);
        this.updateAdapter = new TranslationWriter(database, 1);
    }

    public static TranslationDao inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131492919, group, false);
        // Holds the id being looked up, so the exception names the first required child that was
        // absent.
        int missingId = 2131296445;
        AppCompatImageView imageView = (AppCompatImageView) SupportUtils.findChildViewById(view, 2131296445);
        if (imageView != null) {
            missingId = 2131296860;
            RecyclerView recyclerView = (RecyclerView) SupportUtils.findChildViewById(view, 2131296860);
            if (recyclerView != null) {
                missingId = 2131297022;
                TextView textView = (TextView) SupportUtils.findChildViewById(view, 2131297022);
                if (textView != null) {
                    return new TranslationDao((LinearLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TranslationDao(LinearLayout layout, AppCompatImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.database = layout;
        this.insertionAdapter = imageView;
        this.deletionAdapter = recyclerView;
        this.updateAdapter = textView;
        this.root = layout;
        this.closeButton = imageView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    /**
     * Emoji mode: one EmojiGlyph per metadata entry is put into the root EmojiNode, and each
     * entry's code point fills a two-char slot.
     */
    public TranslationDao(Typeface typeface, MetadataTable metadataTable) {
        this.updateAdapter = typeface;
        this.database = metadataTable;
        this.deletionAdapter = new EmojiNode(1024);
        // Field 6 is a vector. The int at position plus field offset is a relative offset to it,
        // and its first int is the length. An offset of 0 means absent and gives size 0. Example:
        // position 100, field offset 8 and stored int 20 read the length at 128.
        int listOffset = metadataTable.offsetOf(6);
        int arraySize;
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataTable.position;
            int vectorStart = metadataTable.buffer.getInt(vectorPosition) + vectorPosition;
            arraySize = metadataTable.buffer.getInt(vectorStart);
        } else {
            arraySize = 0;
        }
        // Two chars per entry because Character.toChars writes up to two UTF-16 units.
        this.insertionAdapter = new char[arraySize * 2];
        int countOffset = metadataTable.offsetOf(6);
        int count;
        if (countOffset != 0) {
            int vectorPosition = countOffset + metadataTable.position;
            int vectorStart = metadataTable.buffer.getInt(vectorPosition) + vectorPosition;
            count = metadataTable.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiGlyph glyph = new EmojiGlyph(this, index);
            MetadataEntry entry = glyph.metadataItem();
            int codepointOffset = entry.offsetOf(4);
            // A missing field 4 gives code point 0.
            Character.toChars(codepointOffset != 0 ? entry.buffer.getInt(codepointOffset + entry.position) : 0, (char[]) insertionAdapter, index * 2);
            // Checked before put, which takes codepointCount() - 1 as its last index.
            Checks.require("invalid metadata codepoint length", glyph.codepointCount() > 0);
            ((EmojiNode) deletionAdapter).put(glyph, 0, glyph.codepointCount() - 1);
        }
    }

}
