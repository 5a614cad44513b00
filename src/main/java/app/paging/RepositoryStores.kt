package app.paging

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.movie.data.FavoritePersonDao
import app.movie.data.FavoriteProductionCompanyDao
import app.movie.data.MovieDao
import app.movie.data.MovieDetailDao
import app.movie.entity.CastEntry
import app.movie.entity.MovieDetailGenreEntity
import app.movie.entity.MovieDetailPersonEntity
import app.movie.entity.MovieDetailProductionCompanyEntity
import app.movie.entity.MovieEntity
import app.movie.entity.MovieProviderEntity
import app.movie.entity.ReleaseDateRecord
import app.movie.entity.VideoEntity
import dao.DaoSupport
import dao.MovieDetailImageDao
import dao.MovieDetailMovieDao
import dao.MovieProviderDao
import dao.MovieReleaseDateDao
import dao.PersonDao
import dao.TableInsertionAdapter
import dao.VideoDao
import database.Inserter
import app.movie.entity.MovieDetailImageEntity
import sk.zallarix.moviemania.db.MovieDatabase

// The database accessors and DAO calls that MovieRepository makes under its own names, each
// handing on to the Room DAO of the table it writes or reads.

/** Writes whole rows of one table, replacing a row with the same key. */
class TableWriter(private val database: RoomDatabase, table: String) {
    /**
     * REPLACE: a row whose key already exists is deleted, and the new one is inserted.
     */
    private val adapter = object : dao.TableStatementAdapter(database, table, "REPLACE") {}

    fun insert(entity: Any) {
        // Each call opens its own transaction for its one row.
        DaoSupport.inTransaction(database) { adapter.insert(entity); null }
    }

    /** Drops the movie's rows that a fetched detail writes again, so a new fetch does not repeat them. */
    fun clearRelations(movieId: Int) {
        // One transaction, so a failure leaves all of the movie's relation rows as they were.
        DaoSupport.inTransaction(database) {
            // The table names are fixed here; only the movie id is bound as an argument.
            for (table in arrayOf("movie_detail_person", "movie_detail_video", "movie_detail_image", "movie_release_date", "movie_detail_production_company")) {
                database.openHelper.writableDatabase.execSQL("DELETE FROM $table WHERE movie_id = ?", arrayOf<Any>(movieId))
            }
            // In movie_detail_movie the owning movie is movie_detail_movie_id, while movie_id is
            // the related one, so this table needs its own statement.
            database.openHelper.writableDatabase.execSQL("DELETE FROM movie_detail_movie WHERE movie_detail_movie_id = ?", arrayOf<Any>(movieId))
            // The block's result goes unused.
            null
        }
    }
}

/**
 * Each of these names only hands on to the DAO on its right; several names reach the same DAO.
 */
fun MovieDatabase.serialTaskRunner() = movieDetailPersonDao()
fun MovieDatabase.movieDetailDao2() = movieDetailMovieDao()
fun MovieDatabase.movieDetailLoader() = TableWriter(this, "movie_detail")
fun MovieDatabase.daoHolder() = personDao()
fun MovieDatabase.castRelationLoader() = movieDetailPersonDao()
fun MovieDatabase.sharedDaoState() = movieDetailVideoDao()
fun MovieDatabase.translationDao() = movieDetailImageDao()
fun MovieDatabase.videoRelationLoader() = movieDetailVideoDao()
fun MovieDatabase.releaseDateDao() = movieReleaseDateDao()
fun MovieDatabase.movieUserDataDao() = movieRateDao()
fun MovieDatabase.movieRepositoryFactory() = movieProviderDao()
fun MovieDatabase.certificationDao() = movieReleaseDateDao()
fun MovieDatabase.extraDao() = movieTranslationDao()
fun MovieDatabase.serviceFactoryProvider() = movieProviderDao()
fun MovieDatabase.keywordRelationLoader() = movieGenreDao()
fun MovieDatabase.relationLoaderImpl() = movieUpcomingDao()
fun MovieDatabase.movieRelationProvider() = movieTopRatedDao()
fun MovieDatabase.movieRelationsProvider() = movieDetailMovieDao()
fun MovieDatabase.movieRelationLoader() = categoryMovieDao()
fun MovieDatabase.videoDaoProvider() = videoDao()
fun MovieDatabase.configDao() = favoriteMovieDao()
fun MovieDatabase.favoritePersonLoader2() = personDetailMovieDao()
fun MovieDatabase.productionCompanyLoader() = productionCompanyDao()
fun MovieDatabase.movieRelationLoader2() = movieDetailMovieDao()
fun MovieDatabase.movieCardBinding() = productionCompanyDao()
fun MovieDatabase.movieCardLoader() = productionCompanyMovieDao()

/** Stores the videos and gives back their generated row ids, in order. */
@Suppress("UNCHECKED_CAST")
fun VideoDao.saveVideos(videos: List<VideoEntity>): List<Long> = insertAndReturnIds(videos) as List<Long>

fun MovieDetailImageDao.writeRelations(rows: List<MovieDetailImageEntity>) = insertAll(rows)

/** The people of a movie's credits, as person rows. */
fun PersonDao.move(people: List<CastEntry>) = insertAll(people)

fun MovieReleaseDateDao.saveCertifications(rows: List<ReleaseDateRecord>) = insertAll(rows)

/**
 * Writes through the database's movie_detail_person DAO, not through the table this DAO serves.
 */
fun FavoritePersonDao.insert(rows: List<MovieDetailPersonEntity>) =
    (database as MovieDatabase).movieDetailPersonDao().insertAll(rows)

/**
 * Writes through the movie_detail_production_company DAO of the same database.
 */
fun FavoriteProductionCompanyDao.insert(rows: List<MovieDetailProductionCompanyEntity>) =
    (database as MovieDatabase).movieDetailProductionCompanyDao().insertAll(rows)

/**
 * Writes through the movie_detail_genre DAO of the same database.
 */
fun MovieDetailDao.insert(rows: List<MovieDetailGenreEntity>) =
    (database as MovieDatabase).movieDetailGenreDao().insertAll(rows)

/** The ids among the movies' that the movie table already holds. */
@Suppress("UNCHECKED_CAST")
fun MovieDao.getExistingIds(movies: List<MovieEntity>): List<Long> {
    // An empty list returns at once and runs no query.
    if (movies.isEmpty()) return emptyList()
    // One ? per movie: for 3 movies the clause is IN (?,?,?). The list must stay within SQLite's
    // limit on bound parameters.
    val placeholders = movies.joinToString(",") { "?" }
    return DaoSupport.queryLongs(
        database as RoomDatabase,
        "SELECT m_id FROM movie WHERE m_id IN ($placeholders)",
        *movies.map { it.id }.toTypedArray()
    ) as List<Long>
}

fun MovieDao.insert(vararg movies: MovieEntity) {
    // All the movies go in as one transaction, so either every one is inserted or none is.
    DaoSupport.inTransaction(database as RoomDatabase) {
        (bulkInsertionAdapter as Inserter).insert(movies.toList()); null
    }
}

/** The related movies of a movie (0 collection, 1 similar, 2 recommendation), kept current. */
fun MovieDetailMovieDao.observeRelatedMovies(movieId: Int, type: Int): LiveData<*> =
    DaoSupport.liveList(
        database,
        arrayOf("movie_detail_movie", "movie"),
        "movie",
        "SELECT m.* FROM movie_detail_movie mdm JOIN movie m ON m_id = mdm.movie_id WHERE mdm.movie_detail_movie_id = ? AND mdm.type = ? ORDER BY mdm.mdm_id",
        movieId,
        type
    )

// Suspending, as Room's generated DAOs are: the detail screen's provider live data calls them on the main thread.
@Suppress("UNCHECKED_CAST")
suspend fun MovieProviderDao.loadByMovie(movieId: Int): List<MovieProviderEntity> =
    androidx.room.CoroutinesRoom.execute(database, false, java.util.concurrent.Callable { getProviders(movieId) as List<MovieProviderEntity> })

suspend fun MovieProviderDao.save(providers: List<MovieProviderEntity>) {
    // true wraps the insert in a transaction; loadByMovie passes false and reads without one.
    androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable { insertAll(providers) })
}

/** Movies of the categories whose runtime is still unknown (0). */
@Suppress("UNCHECKED_CAST")
fun dao.CategoryMovieDao.read(categories: List<Long>): List<MovieEntity> {
    val placeholders = categories.joinToString(",") { "?" }
    // GROUP BY m_id returns a movie once, even when it belongs to several of the categories.
    return DaoSupport.queryList(
        database,
        "movie",
        "SELECT m.* FROM category_movie cm JOIN movie m ON m_id = cm.movie_id WHERE cm.category_id IN ($placeholders) AND m.runtime = 0 GROUP BY m_id",
        *categories.toTypedArray()
    ) as List<MovieEntity>
}

/** The movie with another runtime; everything else stays. */
fun MovieEntity.copy(runtime: Int): MovieEntity =
    MovieEntity(id, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime)

/** Adds and removes rows of one favourites table (favorite_person, favorite_production_company). */
class FavoriteTableDao(private val database: RoomDatabase, table: String) {
    private val insertion = TableInsertionAdapter(database, table, "REPLACE")
    private val deletion = dao.TableChangeAdapter(database, table, 0)

    // The result is the row id that the insert produced.
    fun insert(entity: Any): Long = DaoSupport.inTransaction(database) { insertion.insertAndReturnId(entity) } as Long

    fun delete(entity: Any): Int = DaoSupport.inTransaction(database) { deletion.handle(entity) } as Int
}

/** The stored person details (person_detail), with the time each was fetched. */
class PersonDetailStore(val database: MovieDatabase) {
    private val insertion = TableInsertionAdapter(database, "person_detail", "REPLACE")

    /**
     * Gives null for a person not stored yet.
     */
    fun getPersonDetail(personId: Int): app.movie.entity.Person? =
        DaoSupport.queryFirst(database, "person_detail", "SELECT * FROM person_detail WHERE person_id = ?", personId) as app.movie.entity.Person?

    fun insert(person: app.movie.entity.Person) {
        // REPLACE lets a refetched person overwrite the stored row.
        DaoSupport.inTransaction(database) { insertion.insert(person); null }
    }
}

/** The stored profile images of people (person_detail_image). */
class PersonImageStore(val database: MovieDatabase) {
    private val insertion = TableInsertionAdapter(database, "person_detail_image", "REPLACE")

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchImages(personId: Int): List<app.movie.data2.Image> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        (DaoSupport.queryList(database, "person_detail_image", "SELECT * FROM person_detail_image WHERE person_id = ?", personId)
            as List<app.movie.entity.PersonDetailImage>).map { app.movie.data2.Image(it.filePath) }
    }

    fun insert(images: List<app.movie.entity.PersonDetailImage>) {
        // One transaction for the whole list, so all the images are written or none are.
        DaoSupport.inTransaction(database) { insertion.insert(images); null }
    }
}

/**
 * Returns a new PersonDetailStore on every call.
 */
fun MovieDatabase.provideProductionCompanyDao() = PersonDetailStore(this)
fun MovieDatabase.providePersonDao() = personDao()
/**
 * Returns a new PersonImageStore on every call.
 */
fun MovieDatabase.provideProductionCompanySearchDao() = PersonImageStore(this)
fun MovieDatabase.providePersonPopularDao() = personPopularDao()
fun MovieDatabase.providePersonTrendingDao() = personTrendingDao()
fun MovieDatabase.providePersonSearchDao() = personSearchDao()

/** Runs the person writes; the suspending form moves them off the caller's thread. */
object PersonWrites {
    // Inside a mediator's open transaction the write runs on the transaction's own thread, as
    // Room allows no other thread to use the database then.
    suspend fun execute(database: Any, write: Runnable) =
        if ((database as androidx.room.RoomDatabase).inTransaction()) write.run()
        else kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { write.run() }

    // Runs the write directly on the caller's thread and opens no transaction of its own.
    fun runInTransaction(database: Any, write: Runnable) = write.run()
}

/** Writes a fetched person's detail row. */
class PersonDetailWrite(private val dao: PersonDetailStore, private val person: app.movie.entity.Person, kind: Int) : Runnable {
    /**
     * REPLACE in the store makes a refetched person overwrite the old row.
     */
    override fun run() = dao.insert(person)
}

/** Caches a person's profile images. */
class PersonImageWrite(private val dao: PersonImageStore, private val images: List<app.movie.entity.PersonDetailImage>, kind: Int) : Runnable {
    /**
     * The whole list goes in one transaction.
     */
    override fun run() = dao.insert(images)
}

// The remote keys (remote_key) the mediators page with, under each mediator's names.
fun MovieDatabase.provideMovieWatchDao() = remoteKeyDao()

// Suspending, as Room's generated DAOs are: off the main thread, or on the transaction's thread.
suspend fun dao.RemoteKeyDao.getEntry(label: String): app.movie.entity.CacheEntry? =
    androidx.room.CoroutinesRoom.execute(database, false, java.util.concurrent.Callable { get(label) })
/**
 * The same as getEntry, under another name.
 */
suspend fun dao.RemoteKeyDao.getLabel(label: String): app.movie.entity.CacheEntry? = getEntry(label)
/**
 * true runs the delete in a write transaction.
 */
suspend fun dao.RemoteKeyDao.deleteEntry(label: String) {
    androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable { deleteByLabel(label) })
}
suspend fun dao.RemoteKeyDao.deleteLabel(label: String) = deleteEntry(label)
/**
 * Removes only the given label's entry, not every key.
 */
suspend fun dao.RemoteKeyDao.clearAll(label: String) = deleteEntry(label)
fun dao.RemoteKeyDao.insertEntry(entry: app.movie.entity.CacheEntry) = insert(entry)
fun dao.RemoteKeyDao.saveLabel(entry: app.movie.entity.CacheEntry) = insert(entry)
fun dao.RemoteKeyDao.saveData(entry: app.movie.entity.CacheEntry) = insert(entry)

fun MovieDatabase.provideMovieDao() = movieDao()
fun MovieDatabase.provideMovieDetailDao() = movieDetailDao()
fun MovieDatabase.provideDaoHolder() = personDao()
fun MovieDatabase.provideMovieVideoDao() = movieReviewDao()
fun MovieDatabase.provideMovieNowPlayingDao() = productionCompanyDao()
fun MovieDatabase.provideMovieTopRatedDao() = productionCompanySearchDao()

/** The genre rows of movies (movie_detail_genre). */
fun MovieDetailDao.saveAll(rows: List<MovieDetailGenreEntity>) =
    (database as MovieDatabase).movieDetailGenreDao().insertAll(rows)

fun dao.MovieReviewDao.insertReviews(reviews: List<app.movie.entity.MovieReview>) = insertAll(reviews)

/**
 * vararg, so one company or several go in a single insertAll call.
 */
fun dao.ProductionCompanyDao.saveCompany(vararg companies: app.movie.entity.ProductionCompany) = insertAll(companies.toList())

/**
 * Removes only the rows stored under label.
 */
fun dao.ProductionCompanySearchDao.deleteCompanyLinks(label: String) = deleteByLabel(label)

fun dao.ProductionCompanySearchDao.saveCompanyLinks(links: List<app.movie.entity.CompanyLink>) = insertAll(links)

/** Writes a page of people (person rows). */
class PersonListWrite(private val dao: PersonDao, private val people: List<CastEntry>, kind: Int) : Runnable {
    override fun run() = dao.insertAll(people)
}

/** Saves a fetched page of people and its remote key, in the transaction the mediator opens. */
class PersonSaveTransaction(
    private val loadType: androidx.paging.LoadType,
    private val mediator: PersonRemoteMediator,
    private val results: sk.zallarix.moviemania.api.ApiResponse.PersonResults,
    private val lastLabel: app.movie.entity.CacheEntry?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A mutable holder that starts at lastLabel; the fetcher gets the holder, not the entry
        // itself.
        val key = kotlin.jvm.internal.Ref.ObjectRef<app.movie.entity.CacheEntry?>()
        key.element = lastLabel
        PersonPageFetcher(loadType, mediator, results, key).run()
    }
}
