package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The compute function Room generates for an observed query: it runs the query on the owner's
 * database and reads the result the way the SQL asks for it: a COUNT gives an Integer (null
 * without a row), a lookup by a single-column primary key gives that row or null, anything else
 * the list of rows. The query is kept for the next run.
 */
public abstract class QueryResultCallable implements Callable {

    public final Object owner;
    public final Object query;
    /**
     * call() never reads kind; the result shape is decided from the SQL text alone.
     */
    public final int kind;

    protected QueryResultCallable(Object owner, Object query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SupportSQLiteQuery sqliteQuery = (SupportSQLiteQuery) query;
        String sql = sqliteQuery.getSql();
        Cursor cursor = DBUtil.query(databaseOf(owner), sqliteQuery, false, null);
        try {
            // This check comes first and looks anywhere in the text, so any query containing
            // COUNT(, even in a subquery, returns one Integer. Locale.ROOT keeps the upper-casing
            // independent of the device language.
            if (sql.toUpperCase(Locale.ROOT).contains("COUNT(")) {
                // Null both when there is no row and when the first column is SQL NULL.
                return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            }
            String table = resultTable(sql);
            // Only an exact single-key lookup returns one entity; any other query on the same
            // table returns a list.
            if (isKeyLookup(sql, table)) {
                return cursor.moveToFirst() ? EntityBindings.read(table, cursor) : null;
            }
            // Sized from getCount; an empty result gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(EntityBindings.read(table, cursor));
            }
            return list;
        } finally {
            // Closed even when reading a row throws.
            cursor.close();
        }
    }

    /**
     * The table whose rows the query returns: the table behind "x.*", else the first FROM table.
     */
    static String resultTable(String sql) {
        // Example: for SELECT m.* FROM movie m JOIN favorite_movie f ON ... the alias m maps back
        // to movie.
        Matcher star = Pattern.compile("SELECT\\s+([a-z_]+)\\.\\*", Pattern.CASE_INSENSITIVE).matcher(sql);
        String alias = star.find() ? star.group(1) : null;
        // The lookahead keeps a keyword after the table name from being taken as its alias.
        // Returns null when the SQL has no FROM or JOIN.
        Matcher m = Pattern.compile("(?:FROM|JOIN)\\s+`?([a-z_]+)`?(?:\\s+(?!ON\\b|WHERE\\b|JOIN\\b|LEFT\\b|ORDER\\b|GROUP\\b)([a-z_]+))?", Pattern.CASE_INSENSITIVE).matcher(sql);
        String first = null;
        while (m.find()) {
            if (first == null) {
                first = m.group(1);
            }
            if (alias != null && (alias.equalsIgnoreCase(m.group(1)) || alias.equalsIgnoreCase(m.group(2)))) {
                return m.group(1);
            }
        }
        return first;
    }

    static boolean isKeyLookup(String sql, String table) {
        String key;
        switch (table) {
            case "favorite_movie":
            case "movie_rate":
            case "movie_translation":
                key = "movie_id";
                break;
            case "favorite_person":
                key = "person_id";
                break;
            case "favorite_production_company":
                key = "production_company_id";
                break;
            case "remote_key":
                key = "label";
                break;
            default:
                return false;
        }
        // The whole SQL must be exactly SELECT * FROM table WHERE key = ?, with optional backticks
        // and in any case. An added condition, ORDER BY or LIMIT makes it a list query.
        return sql.matches("(?is)SELECT \\* FROM `?" + table + "`? WHERE `?" + key + "`? = \\?\\s*");
    }

    /**
     * The owner's database: the owner itself, or the first of its fields that holds one.
     */
    static RoomDatabase databaseOf(Object owner) {
        if (owner instanceof RoomDatabase) {
            return (RoomDatabase) owner;
        }
        // Walks superclasses too, and reads private fields through setAccessible. If several
        // fields hold a database, getDeclaredFields gives no fixed order, so which one wins is not
        // fixed.
        for (Class<?> type = owner.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(owner);
                    if (value instanceof RoomDatabase) {
                        return (RoomDatabase) value;
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field that cannot be read is not the database
                }
            }
        }
        throw new IllegalStateException("no database on " + owner.getClass().getName());
    }
}
