/*
 * Defines the Gson-mapped classes for the movie API's JSON responses: movies, paged result lists,
 * cast and crew, people with their details and images, plus a helper that turns a UTC timestamp
 * string into epoch milliseconds. Each property reads the JSON key named in SerializedName,
 * imported under the alias b, so Kotlin names can differ from the snake_case keys. The paged
 * classes share the same results, page and total_pages shape.
 */
package sk.zallarix.moviemania.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.movie.data2.Image
import app.movie.entity.ProductionCompany
import com.google.gson.annotations.SerializedName as b

class ApiResponse {

    companion object {

        /**
         * Returns 0L for any string that fails to parse, so callers cannot tell an unparseable
         * date from the epoch itself; for example, "1970-01-01T00:00:01.000Z" gives 1000.
         */
        fun getDateAsLong(date: String): Long {
            return try {
                // A new formatter on every call avoids sharing one SimpleDateFormat, which is not
                // thread-safe, across threads.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // The pattern matches 'Z' only as literal text, so without this line the time
                // would be read in the device's zone and the result would shift by its offset.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val d = sdf.parse(date)

                d?.time ?: 0L
            } catch (error: Exception) {
                0L
            }
        }

    }

    /**
     * releaseDate stays a raw string here; posterPath and backdropPath are nullable, so callers
     * must handle a missing image.
     */
    data class Movie(
        @field:b("id") val id: Int,
        @field:b("title") val title: String,
        @field:b("original_title") val originalTitle: String?,
        @field:b("poster_path") val posterPath: String?,
        @field:b("backdrop_path") val backdropPath: String?,
        @field:b("vote_average") val voteAverage: Float,
        @field:b("release_date") val releaseDate: String?,
        @field:b("genre_ids") val genreIds: List<Int>,
    )

    data class MovieRuntime(
        @field:b("runtime") val runtime: Int?
    )

    data class MovieResults(
        @field:b("results") val results: List<Movie> = listOf(),
        @field:b("page") val page: Int,
        @field:b("total_pages") val totalPages: Int,
    )

    data class MovieCollection(
        @field:b("parts") val parts: List<Movie> = listOf()
    )

    data class Cast(
        @field:b("id") val id: Int,
        @field:b("name") val name: String,
        @field:b("character") val character: String = "",
        @field:b("profile_path") val profilePath: String? = null,
        @field:b("adult") val adult: Boolean,
    )

    data class Crew(
        @field:b("id") val id: Int,
        @field:b("name") val name: String,
        @field:b("job") val job: String = "",
        @field:b("profile_path") val profilePath: String? = null,
        @field:b("adult") val adult: Boolean,
    )

    data class Person(
        @field:b("id") val id: Int,
        @field:b("name") val name: String,
        @field:b("profile_path") val profilePath: String?,
        @field:b("adult") val adult: Boolean,
        @field:b("known_for") val knownFor: List<KnownFor> = listOf()
    ) {

        inner class KnownFor(
            @field:b("title") val title: String?,
            @field:b("name") val name: String?
        )

        // Uses each entry's title, then its name, then an empty string; entries [title "A"] and
        // [name "B"] give "A, B".
        fun knowForString(): String =
            knownFor.joinToString(", ") {
                it.title ?: it.name ?: ""
            }

    }

    /**
     * One page of people; results default to an empty list like MovieResults.
     */
    data class PersonResults(
        @field:b("results") val results: List<Person> = listOf(),
        @field:b("page") val page: Int,
        @field:b("total_pages") val totalPages: Int,
    )

    data class ProductionCompanyResults(
        @field:b("results") val results: List<ProductionCompany> = listOf(),
        @field:b("page") val page: Int,
        @field:b("total_pages") val totalPages: Int,
    )

    /**
     * Only gender and adult are non-nullable here; all the text fields may be null.
     */
    data class PersonDetail(
        @field:b("id") val id: Int,
        @field:b("name") val name: String,
        @field:b("birthday") val birthday: String?,
        @field:b("place_of_birth") val placeOfBirth: String?,
        @field:b("profile_path") val profilePath: String?,
        @field:b("biography") val biography: String?,
        @field:b("known_for_department") val department: String?,
        @field:b("homepage") val homepage: String?,
        @field:b("imdb_id") val imdbId: String?,
        @field:b("gender") val gender: Int,
        @field:b("adult") val adult: Boolean,
    )

    data class PersonImages(
        @field:b("profiles") val profiles: List<Image> = listOf()
    )

}
