/*
 * Checks MovieRepository against MovieApiServer and a database file that is deleted before each
 * test. fetchMovieDetail must store a detail together with its linked movies and people.
 * loadProviders must still answer from the database once the server is gone. Both the server and
 * the database are made anew for every test, and ApiFactory.movieApi is cleared in both open and
 * close so that each test builds the API service again for its own server. Tests run under
 * runBlocking on Dispatchers.IO, off the main thread.
 */
package app.paging

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.db.MovieDatabase
import sk.zallarix.moviemania.stub.MovieApiServer

/**
 * The movie repository against the replacement server and a fresh
 * database file.
 */
@RunWith(RobolectricTestRunner::class)
class MovieRepositoryTest {
    private lateinit var server: MovieApiServer
    private lateinit var database: MovieDatabase

    @Before
    fun open() {
        server = MovieApiServer.start().pointAppHere()
        ApiFactory.movieApi = null
        val context: Context = RuntimeEnvironment.getApplication()
        context.deleteDatabase("movie_database")
        MovieDatabase.instance = null
        database = MovieDatabase.getDatabase(context)
    }

    @After
    fun close() {
        database.close()
        MovieDatabase.instance = null
        server.stop()
        ApiFactory.movieApi = null
    }

    /**
     * args are passed as bind arguments, and the first column of the first row is returned, so
     * only single-row queries such as COUNT fit.
     */
    private fun count(sql: String, vararg args: Any): Long =
        database.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun detailIsStoredWithItsRelatedMovies() = runBlocking(Dispatchers.IO) {
        val detail = MovieRepository(database).fetchMovieDetail(1004)

        assertEquals(1004, detail.movie.movieId)
        assertTrue(detail.genres.isNotEmpty())
        assertEquals(1L, count("SELECT COUNT(*) FROM movie_detail WHERE movie_id = ?", 1004))
        // collection parts (type 0) and similar or recommended movies are linked and stored
        assertTrue(count("SELECT COUNT(*) FROM movie_detail_movie WHERE movie_detail_movie_id = ? AND type = 0", 1004) > 0)
        // The left join finds links whose movie row is missing, so zero means every linked movie
        // was stored too.
        assertEquals(0L, count("SELECT COUNT(*) FROM movie_detail_movie mdm LEFT JOIN movie ON m_id = mdm.movie_id WHERE m_id IS NULL"))
        // the collection lists every part, this one too; similar and recommended never hold it
        assertEquals(1L, count("SELECT COUNT(*) FROM movie_detail_movie WHERE movie_detail_movie_id = ? AND movie_id = ?", 1004, 1004))
        assertEquals(0L, count("SELECT COUNT(*) FROM movie_detail_movie WHERE movie_detail_movie_id = ? AND movie_id = ? AND type > 0", 1004, 1004))
        assertTrue(count("SELECT COUNT(*) FROM movie_detail_person WHERE movie_id = ?", 1004) > 0)
    }

    @Test
    fun providersAreFetchedOnceThenReadFromTheDatabase() = runBlocking(Dispatchers.IO) {
        val fetched = MovieRepository(database).loadProviders(1001)
        assertTrue(fetched.isNotEmpty())

        // with the API gone, the stored rows still answer
        server.stop()
        ApiFactory.movieApi = null
        val stored = MovieRepository(database).loadProviders(1001)
        // Names are compared as sets, so order and duplicates do not matter.
        assertEquals(fetched.map { it.name }.toSet(), stored.map { it.name }.toSet())
    }
}
