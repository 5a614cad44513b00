/*
 * Declares the remote movie endpoints with Retrofit annotations. Each method is a GET whose path
 * and query values come from its annotated arguments, and whose trailing Continuation makes it a
 * suspending call that resumes with the typed response. ApiFactory supplies the implementation as
 * a dynamic proxy, and ApiKeyInterceptor adds the key to every request.
 */
package sk.zallarix.moviemania.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieApi {
    /**
     * Callers can leave out arguments through ApiDefaults.discoverMovies. The blank strings and
     * zeros it supplies are still sent as parameters, because only null values are dropped.
     */
    @GET("discover/movie")
    Object discoverMovies(@Query("with_genres") String withGenres, @Query("with_people") String withPeople, @Query("with_companies") String withCompanies, @Query("release_date.gte") String releaseDateGte, @Query("release_date.lte") String releaseDateLte, @Query("with_release_type") String withReleaseType, @Query("vote_count.gte") int voteCountGte, @Query("primary_release_year") int primaryReleaseYear, @Query("sort_by") String sortBy, @Query("page") int page, Continuation<? super ApiResponse.MovieResults> continuation);

    /**
     * Returns one page of the week's trending movies; page picks the page.
     */
    @GET("trending/movie/week")
    Object getTrendingMovies(@Query("page") int page, Continuation<? super ApiResponse.MovieResults> continuation);

    /**
     * Path fills the {id} segment of the path.
     */
    @GET("collection/{id}")
    Object getMovieCollection(@Path("id") int id, Continuation<? super ApiResponse.MovieCollection> continuation);

    @GET("search/company")
    Object searchCompanies(@Query("query") String query, @Query("page") int page, Continuation<? super ApiResponse.ProductionCompanyResults> continuation);

    /**
     * Same path as getMovieRuntime. append_to_response and include_image_language widen this
     * response, which is read as a MovieDetail.
     */
    @GET("movie/{id}")
    Object getMovieDetail(@Path("id") int id, @Query("append_to_response") String appendToResponse, @Query("include_image_language") String includeImageLanguage, Continuation<? super MovieDetail> continuation);

    @GET("search/movie")
    Object searchMovies(@Query("query") String query, @Query("page") int page, Continuation<? super ApiResponse.MovieResults> continuation);

    @GET("search/person")
    Object searchPeople(@Query("query") String query, @Query("page") int page, Continuation<? super ApiResponse.PersonResults> continuation);

    /**
     * Same movie/{id} path as getMovieDetail, but without extra parameters, and the result is read
     * as a MovieRuntime.
     */
    @GET("movie/{id}")
    Object getMovieRuntime(@Path("id") int id, Continuation<? super ApiResponse.MovieRuntime> continuation);

    @GET("person/{id}")
    Object getPersonDetail(@Path("id") int id, Continuation<? super ApiResponse.PersonDetail> continuation);

    /**
     * Fetches the watch providers for one movie, addressed by its id in the path.
     */
    @GET("movie/{id}/watch/providers")
    Object getWatchProviders(@Path("id") int id, Continuation<? super MovieDetail.WatchProviders> continuation);

    /**
     * Reviews are paged, so page picks which slice of one movie's reviews comes back.
     */
    @GET("movie/{id}/reviews")
    Object getMovieReviews(@Path("id") int id, @Query("page") int page, Continuation<? super MovieDetail.Reviews> continuation);

    /**
     * Returns one page of the week's trending people.
     */
    @GET("trending/person/week")
    Object getTrendingPeople(@Query("page") int page, Continuation<? super ApiResponse.PersonResults> continuation);

    @GET("person/{id}/images")
    Object getPersonImages(@Path("id") int id, Continuation<? super ApiResponse.PersonImages> continuation);

    @GET("person/popular")
    Object getPopularPeople(@Query("page") int page, Continuation<? super ApiResponse.PersonResults> continuation);
}
