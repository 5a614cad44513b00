/*
 * Runs the service from ApiFactory against MovieApiServer, which is started once for the class,
 * and checks what each endpoint's JSON turns into. The companion object holds the server and
 * clears ApiFactory.movieApi before and after the class, so the service is built while the server
 * is up and is not left for later classes. Tests call the suspending API methods inside
 * runBlocking through the api getter. They compare whole lists, so order is checked as well as
 * content.
 */
package sk.zallarix.moviemania.api

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import sk.zallarix.moviemania.stub.MovieApiServer

/**
 * The app's MovieApi service (ApiFactory with its key interceptor and Gson response classes)
 * against the replacement server and its catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieApiServiceTest {

    companion object {
        // what MovieRepository asks for with a movie's detail
        const val APPEND = "videos,images,credits,recommendations,similar,external_ids,translations,release_dates,reviews"

        lateinit var server: MovieApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server is kept for stop and for its apiUrl; movieApi is cleared so the next
            // getService builds the service again.
            server = MovieApiServer.start().pointAppHere()
            ApiFactory.movieApi = null
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared again so no later class is handed a service built for the stopped server.
            ApiFactory.movieApi = null
        }
    }

    /**
     * This is a getter, so every use calls getService instead of holding one instance.
     */
    private val api get() = ApiFactory.getService()

    @Test
    fun everyEndpointParses() = runBlocking {
        val detail = api.getMovieDetail(1004, APPEND, "en,null")
        assertEquals("The Hollow Lantern", detail.title)
        // The !! makes a missing nested section fail with a NullPointerException rather than pass
        // unchecked.
        assertEquals(7001, detail.collection!!.id)
        assertEquals("Director", detail.credits!!.crew.first().job)
        assertEquals("tt8001004", detail.externalIds.imdb_id)
        assertEquals(listOf("US", "SK"), detail.releaseDates.results.map { it.iso_3166_1 })
        assertEquals(listOf("SK", "DE"), detail.translations.translations.map { it.iso_3166_1 })
        // the German poster is left out by include_image_language
        assertEquals(listOf("/poster_1004_0.png", "/poster_1004_1.png", "/poster_1004_3.png"), detail.images!!.posters.map { it.filePath })
        // There must be similar movies, and no recommendation may be the movie itself.
        assertTrue(detail.similar!!.results.isNotEmpty() && detail.recommendations!!.results.none { it.id == 1004 })
        assertEquals(119, api.getMovieRuntime(1004).runtime)
        assertEquals(listOf("The Hollow Lantern", "The Seventh Tide", "The Paper Engine"), api.getMovieCollection(7001).parts.map { it.title })

        val reviews = api.getMovieReviews(1003, 2)
        // Page 2 of movie 1003's reviews is the last of 2 pages and holds 3 reviews.
        assertEquals(listOf(3, 2, 2), listOf(reviews.results.size, reviews.page, reviews.totalPages))
        val providers = api.getWatchProviders(1002).results
        assertEquals(setOf("US", "SK", "GB"), providers.keys)
        assertEquals("StreamOwl", providers.getValue("US").flatrate!!.single().provider_name)

        val person = api.getPersonDetail(501)
        assertEquals(listOf("Mara Velkova", "Acting"), listOf(person.name, person.department))
        assertEquals(2, api.getPersonImages(501).profiles.size)
        assertEquals("Mara Velkova", api.getPopularPeople(1).results.first().name)
        assertEquals("Felicity Pemberton", api.getTrendingPeople(1).results.first().name)
        assertEquals(20, api.getTrendingMovies(1).results.size)
        assertEquals(listOf(101, 105), api.searchCompanies("quill", 1).results.map { it.id })
        // Only titles containing Lantern are counted, so other matches may come back too.
        assertEquals(3, api.searchMovies("lantern", 1).results.count { it.title.contains("Lantern") })
        assertTrue(api.searchPeople("ashgrove", 1).results.single().knowForString().isNotEmpty())
    }

    @Test
    fun discoverFollowsFilters() = runBlocking {
        // action or science fiction, released in cinemas 2005-2020, at least 100 votes, most voted
        // first
        val found = api.discoverMovies("28|878", "", "", "2005-01-01", "2020-12-31", "3", 100, 0, "vote_count.desc", 1)
        // The exact list is compared, so the five must also come in descending vote count.
        assertEquals(listOf(1010, 1021, 1017, 1011, 1018), found.results.map { it.id })
        // one company's film of one year; a person's films oldest first
        assertEquals(listOf(1018), api.discoverMovies("", "", "103", "", "", "", 0, 2017, "popularity.desc", 1).results.map { it.id })
        val dates = api.discoverMovies("", "514", "", "", "", "", 0, 0, "release_date.asc", 1).results.map { it.releaseDate!! }
        // The non-empty check keeps an empty result from passing as trivially sorted.
        assertTrue(dates.isNotEmpty() && dates == dates.sorted())
    }

    @Test
    fun searchWithoutMatchIsEmpty() = runBlocking {
        val movies = api.searchMovies("no such film", 1)
        // A search with no match still reports one total page, not zero.
        assertEquals(listOf(0, 1), listOf(movies.results.size, movies.totalPages))
        assertTrue(api.searchPeople("no such person", 1).results.isEmpty())
    }

    @Test
    fun pagingStopsAfterLastPage() = runBlocking {
        val pages = (1..3).map { api.discoverMovies("", "", "", "", "", "", 0, 0, "popularity.desc", it) }
        // Unfiltered discovery gives 20 and then 12 results, 32 in all; page 3 comes back empty
        // but still carries page 3 and totalPages 2.
        assertEquals(listOf(20, 12, 0), pages.map { it.results.size })
        assertEquals(listOf(3, 2), listOf(pages[2].page, pages[2].totalPages))
    }

    @Test
    fun refusedAndMissingRequests() {
        // without the key the interceptor adds, the server refuses the request
        val response = OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "movie/1004").build()).execute()
        assertEquals(401, response.code)
        assertTrue(response.body!!.string().contains("\"status_code\":7"))
        // an unknown movie reaches the app as an HTTP error, which the detail screen offers to leave
        try {
            // runBlocking rethrows the call's HttpException here; reaching fail() means no error
            // came back.
            runBlocking { api.getMovieDetail(99, APPEND, "en,null") }
            fail()
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
