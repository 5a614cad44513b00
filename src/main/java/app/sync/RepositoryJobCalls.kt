package app.sync

import app.movie.entity.CategoryMovieEntity
import app.movie.entity.MovieWatch
import app.movie.entity.Person
import dao.CategoryMovieDao
import dao.MovieWatchDao

// The DAO calls the repository jobs make under their own names, handing on to the Room DAOs.

/** The link moved to another category, with another date; id and movie stay. */
fun CategoryMovieEntity.copy(categoryId: Long = this.categoryId, dateAdded: Long = this.dateAdded) =
    CategoryMovieEntity(movieId, id, categoryId, dateAdded)

/**
 * One update call per link. If one throws, the links before it stay updated unless the caller
 * holds a transaction.
 */
fun CategoryMovieDao.update(vararg links: CategoryMovieEntity) = links.forEach { update(it) }

/**
 * Gives the new row id, or -1 when the insert was ignored on conflict; the upserts below rely on
 * that.
 */
fun CategoryMovieDao.insert(link: CategoryMovieEntity): Long = insert(link as Any)

/** Drops the links of these movies to these categories. */
fun CategoryMovieDao.deleteLinks(movieIds: List<Int>, categoryIds: List<Long>) {
    // An empty list can match no row, so return before building any SQL.
    if (movieIds.isEmpty() || categoryIds.isEmpty()) return
    // One ? per id. For example, movies [3, 8] and categories [1] give IN (?,?) and IN (?), bound
    // as [3, 8, 1]. The total number of ids must stay within SQLite's host-parameter limit.
    val movies = movieIds.joinToString(",") { "?" }
    val categories = categoryIds.joinToString(",") { "?" }
    dao.DaoSupport.inTransaction(database) {
        // Arguments follow the placeholder order, movie ids first and then category ids.
        database.openHelper.writableDatabase.execSQL(
            "DELETE FROM category_movie WHERE movie_id IN ($movies) AND category_id IN ($categories)",
            (movieIds + categoryIds).toTypedArray()
        )
        null
    }
}

/** Adds each link, or rewrites it where it is already stored. */
fun CategoryMovieDao.upsertCategoryLinks(links: List<CategoryMovieEntity>) =
    links.forEach { if (insert(it as Any) == -1L) update(it as Any) }

fun MovieWatchDao.update(vararg watches: MovieWatch) = watches.forEach { update(it as Any) }

/** Adds the viewing, or rewrites it where one with its id is stored. */
fun MovieWatchDao.upsert(watch: MovieWatch) {
    // -1 means the insert hit an existing row and was ignored, so the stored row is rewritten
    // instead.
    if (insert(watch as Any) == -1L) update(watch as Any)
}

/** Drops every viewing of the movie with this id (its only caller passes a movie id). */
fun MovieWatchDao.deleteById(id: Int) {
    dao.DaoSupport.inTransaction(database) {
        // The id is bound as movie_id, so every viewing of that movie is removed.
        database.openHelper.writableDatabase.execSQL("DELETE FROM movie_watch WHERE movie_id = ?", arrayOf<Any>(id))
        null
    }
}

/** When the stored details were fetched. */
val Person.cachedAt: Long get() = createTime

// The link and viewing DAOs of the movie repository, for the jobs' writes.
private val app.movie.data.MovieRelationLoader.links get() = (database as sk.zallarix.moviemania.db.MovieDatabase).categoryMovieDao()
/**
 * The cast fails unless the DAO's database is a MovieDatabase.
 */
private val app.movie.data.FavoriteDao.watches get() = (database as sk.zallarix.moviemania.db.MovieDatabase).movieWatchDao()

/**
 * These pass the jobs' writes on to the Room DAOs, and their return values are Room's.
 */
fun app.movie.data.MovieRelationLoader.insert(link: CategoryMovieEntity): Long = links.insert(link as Any)
fun app.movie.data.MovieRelationLoader.update(vararg link: CategoryMovieEntity) = links.update(*link)
fun app.movie.data.MovieRelationLoader.delete(link: CategoryMovieEntity): Int = links.delete(link as Any)
fun app.movie.data.FavoriteDao.insert(watch: MovieWatch): Long = watches.insert(watch as Any)
fun app.movie.data.FavoriteDao.update(vararg watch: MovieWatch) = watches.update(*watch)
