/*
 * Deletes or rewrites a movie_detail row keyed by movie_id, with the choice fixed by the variant.
 * Variant 0 issues a DELETE that binds only the key, and any other value issues an UPDATE OR ABORT
 * that overwrites all 24 columns. bind casts the entity to MovieDetailEntity and hands it to
 * bindEntity, which follows the same variant switch. The owning MovieDetailLoader is kept in
 * relations so that its tempCache is checked before the two list fields are turned into text with
 * ListConverter.
 */
package app.movie.data;

import app.movie.entity.MovieDetailEntity;

public final class MovieDetailUpdateAdapter extends storage.StatementAdapter {
    public final int variant;
    /**
     * This is only read in the update branch, to reach tempCache before the lists are converted.
     */
    public final MovieDetailLoader relations;

    public MovieDetailUpdateAdapter(MovieDetailLoader loader, storage.Dispatcher dispatcher, int variant) {
        super(dispatcher, 0);
        this.variant = variant;
        this.relations = loader;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `movie_detail` WHERE `movie_id` = ?";
            default:
                // There are 24 SET parameters followed by the WHERE key as parameter 25. OR ABORT
                // makes a constraint violation fail this statement and back out its changes, while
                // earlier statements of an open transaction keep theirs.
                return "UPDATE OR ABORT `movie_detail` SET `movie_id` = ?,`title` = ?,`original_title` = ?,`overview` = ?,`vote_average` = ?,`vote_count` = ?,`poster_path` = ?,`backdrop_path` = ?,`release_date` = ?,`adult` = ?,`tagline` = ?,`budget` = ?,`revenue` = ?,`runtime` = ?,`homepage` = ?,`status` = ?,`imdb_id` = ?,`facebook_id` = ?,`instagram_id` = ?,`twitter_id` = ?,`production_countries` = ?,`spoken_languages` = ?,`collection_name` = ?,`create_time` = ? WHERE `movie_id` = ?";
        }
    }

    @Override
    public final void bind(sqlite.SqlStatement statement, Object entity) {
        // Both branches do the same cast and call, and the variant is tested again inside
        // bindEntity.
        switch (variant) {
            case 0:
                bindEntity(statement, (MovieDetailEntity) entity);
                return;
            default:
                bindEntity(statement, (MovieDetailEntity) entity);
                return;
        }
    }

    public final void bindEntity(sqlite.SqlStatement statement, MovieDetailEntity entity) {
        switch (this.variant) {
            case 0:
                // The DELETE has a single placeholder, so only the key is bound.
                statement.bindLong(1, entity.movieId);
                return;
            default:
                {
                    // movie_id is set to the same value it is matched on, so the row keeps its
                    // key.
                    statement.bindLong(1, entity.movieId);
                    String title = entity.title;
                    if (title == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(title, 2);
                    }
                    String originalTitle = entity.originalTitle;
                    if (originalTitle == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(originalTitle, 3);
                    }
                    String overview = entity.overview;
                    if (overview == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(overview, 4);
                    }
                    // vote_average is the only floating-point column and uses bindDouble.
                    statement.bindDouble(5, entity.voteAverage);
                    statement.bindLong(6, entity.voteCount);
                    String posterPath = entity.posterPath;
                    if (posterPath == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(posterPath, 7);
                    }
                    String backdropPath = entity.backdropPath;
                    if (backdropPath == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(backdropPath, 8);
                    }
                    statement.bindLong(9, entity.releaseDate);
                    statement.bindLong(10, (long) (entity.adult ? 1 : 0));
                    String tagline = entity.tagline;
                    if (tagline == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(tagline, 11);
                    }
                    statement.bindLong(12, entity.budget);
                    statement.bindLong(13, entity.revenue);
                    // runtime is a nullable Integer: null binds NULL, otherwise its int value
                    // widens to the long that bindLong takes.
                    Integer runtime = entity.runtime;
                    if (runtime == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, runtime.intValue());
                    }
                    String homepage = entity.homepage;
                    if (homepage == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(homepage, 15);
                    }
                    String status = entity.status;
                    if (status == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(status, 16);
                    }
                    String imdbId = entity.imdbId;
                    if (imdbId == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(imdbId, 17);
                    }
                    String facebookId = entity.facebookId;
                    if (facebookId == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(facebookId, 18);
                    }
                    String instagramId = entity.instagramId;
                    if (instagramId == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(instagramId, 19);
                    }
                    String twitterId = entity.twitterId;
                    if (twitterId == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(twitterId, 20);
                    }
                    MovieDetailLoader detailLoader = relations;
                    // getClass() on tempCache throws NullPointerException when it is null, so the
                    // update stops here before the list columns are bound. The returned class
                    // itself is not used.
                    detailLoader.tempCache.getClass();
                    // The list becomes one text value through ListConverter and is bound with no
                    // null branch, unlike the other string columns.
                    statement.bindString(converter.ListConverter.fromList(entity.productionCountries), 21);
                    detailLoader.tempCache.getClass();
                    statement.bindString(converter.ListConverter.fromList(entity.spokenLanguages), 22);
                    String collectionName = entity.collectionName;
                    if (collectionName == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(collectionName, 23);
                    }
                    statement.bindLong(24, entity.createTime);
                    // Parameter 25 repeats movieId for the WHERE clause, and if no row has that id
                    // the UPDATE changes nothing.
                    statement.bindLong(25, entity.movieId);
                    return;
                }
        }
    }
}
