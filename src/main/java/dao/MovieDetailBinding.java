/*
 * Builds the insert statement for movie_detail and binds one entity to it. COLUMNS and FIELDS are
 * parallel arrays: the value of field FIELDS[i] fills column COLUMNS[i] at placeholder i + 1, so
 * insertQuery and bind must walk them in the same order.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The insert of movie_detail (replacing a stored row). The row is a MovieDetailEntity; its fields
 * are read by name so that this binding does not depend on the API types the entity is built from.
 * The two lists are stored through converter.ListConverter, as the update adapter stores them.
 */
public final class MovieDetailBinding {
    /**
     * Both arrays hold 24 entries; adding a column means adding its field at the same index in
     * FIELDS.
     */
    static final String[] COLUMNS = {"movie_id", "title", "original_title", "overview", "vote_average", "vote_count",
            "poster_path", "backdrop_path", "release_date", "adult", "tagline", "budget", "revenue", "runtime", "homepage",
            "status", "imdb_id", "facebook_id", "instagram_id", "twitter_id", "production_countries", "spoken_languages",
            "collection_name", "create_time"};
    static final String[] FIELDS = {"movieId", "title", "originalTitle", "overview", "voteAverage", "voteCount",
            "posterPath", "backdropPath", "releaseDate", "adult", "tagline", "budget", "revenue", "runtime", "homepage",
            "status", "imdbId", "facebookId", "instagramId", "twitterId", "productionCountries", "spokenLanguages",
            "collectionName", "createTime"};

    private MovieDetailBinding() {
    }

    /**
     * The conflict word is pasted in as is, so "REPLACE" gives INSERT OR REPLACE INTO
     * `movie_detail` (`movie_id`,`title`,…) VALUES (?,?,…) with 24 placeholders.
     */
    public static String insertQuery(String conflict) {
        StringBuilder sql = new StringBuilder("INSERT OR ").append(conflict).append(" INTO `movie_detail` (");
        for (int i = 0; i < COLUMNS.length; i++) {
            sql.append(i == 0 ? "`" : ",`").append(COLUMNS[i]).append("`");
        }
        sql.append(") VALUES (");
        for (int i = 0; i < COLUMNS.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return sql.append(")").toString();
    }

    public static void bind(SupportSQLiteStatement statement, Object entity) {
        for (int i = 0; i < FIELDS.length; i++) {
            Object value = read(entity, FIELDS[i]);
            // SQLite placeholders count from 1, so field 0 binds at index 1.
            int index = i + 1;
            // The order of the checks matters: lists are caught before anything else, and Float
            // and Double are tested before the general Number case so that only integral types are
            // bound as long.
            if (value instanceof List) {
                statement.bindString(index, converter.ListConverter.fromList((List) value));
            } else if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1L : 0L);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    private static Object read(Object entity, String name) {
        try {
            // getField finds only public fields, inherited ones included; a missing or non-public
            // field surfaces as an IllegalArgumentException naming that field.
            Field field = entity.getClass().getField(name);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("movie_detail row without " + name, e);
        }
    }
}
