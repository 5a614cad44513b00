package app.movie.data;

import android.database.Cursor;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;

import adapter.Shared2Isolated;
import collection.LongKeyMap;
import storage.Dispatcher;
import db.QueryStatement;
import app.movie.entity.FavoritePersonEntity;
import query.QueryFactory;
import relation.RelationUtil;
import util.StringUtil;

import com.google.android.gms.internal.ads.nd;

import java.util.TreeMap;

/**
 * Second constructor stores the dispatcher in layout and adapters in the button and picker fields.
 */
public final class PersonFavoriteUpdater implements RelationLoader {
    public final Object ytsFiles;
    public final Object layout;
    public final Object nextButton;
    public final Object previousButton;

    public final Object picker;
    // The year picker binding's buttons (layout constructor) in order, as the dialog names them.
    public Object primaryButton, secondaryButton, tertiaryButton;

    public PersonFavoriteUpdater(final LinearLayout layout, final AppCompatButton button, final AppCompatButton button1,
            final AppCompatButton button2, final NumberPicker picker) {
        this.layout = layout;
        ytsFiles = button;
        nextButton = button1;
        previousButton = button2;
        this.picker = picker;
        primaryButton = button;
        secondaryButton = button1;
        tertiaryButton = button2;
    }

    public PersonFavoriteUpdater(final Dispatcher database) {
        layout = database;
        ytsFiles = new EntityInsertAdapter(database, 6);
        nextButton = new PersonSearchEntityAdapter(database, 0);
        previousButton = new PersonSearchEntityAdapter(database, 1);
        picker = new Shared2Isolated(this, database, 12);
    }

    /**
     * Replaces each matched person_id key's value with a favorite entity; unmatched keys stay as
     * they were.
     */
    public final void loadFavoritePersons(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.fetch(map, false, new LoaderCallback(this, 5));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `person_id`,`date_added` FROM `favorite_person` WHERE `person_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) layout, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "person_id");
            // Without a person_id column the map is left untouched.
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int tempKey;
                    tempKey = cursor.getInt(0);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(1);
                    final FavoritePersonEntity _item;
                    _item = new FavoritePersonEntity(tempKey, _tmpDateAdded);
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
