/*
 * Collects everything shown for one movie as one value compared field by field: its detail record,
 * genres, videos, production companies, images, release dates and an optional translation. The
 * second constructor copies any genre list into an ArrayList and delegates to the first, which
 * null-checks every part except translation.
 */
package app.movie.data2;

import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieTranslation;
import collections.Checks;

import java.util.ArrayList;
import java.util.List;

public final class MovieDetail {
    public final MovieDetailEntity movie;

    public final List genres;

    public final List videos;

    public final List productionCompanies;

    public final List images;

    public final List releaseDates;

    public final MovieTranslation translation;

    /**
     * The lists are stored as passed, not copied, so the caller's later changes show through;
     * translation may be null. Because this constructor is more specific, an ArrayList genres
     * argument binds here and is kept without a copy.
     */
    public MovieDetail(MovieDetailEntity movie, ArrayList arrayList, List list,
                       List list2, List list3, List list4, MovieTranslation t) {
        Checks.checkParameter("movie", movie);
        Checks.checkParameter("genres", arrayList);
        Checks.checkParameter("videos", list);
        Checks.checkParameter("productionCompanies", list2);
        Checks.checkParameter("images", list3);
        Checks.checkParameter("releaseDates", list4);
        this.movie = movie;
        genres = arrayList;
        videos = list;
        productionCompanies = list2;
        images = list3;
        releaseDates = list4;
        translation = t;
    }

    /** The same with the genres in any list (copied into an ArrayList). */
    public MovieDetail(MovieDetailEntity movie, List genres, List list,
                       List list2, List list3, List list4, MovieTranslation t) {
        // Any other List argument comes here and is copied, so the stored genres no longer follow
        // the caller's list. A null list makes the ArrayList constructor throw before the
        // delegate's null check runs.
        this(movie, new ArrayList(genres), list, list2, list3, list4, t);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovieDetail)) {
            return false;
        }
        MovieDetail movieDetail = (MovieDetail) object;
        MovieDetailEntity movieDetailEntity = movieDetail.movie;
        if (!Checks.areEqual(movie, movieDetailEntity)) {
            return false;
        }
        if (!Checks.areEqual(genres, movieDetail.genres)) {
            return false;
        }
        if (!Checks.areEqual(videos, movieDetail.videos)) {
            return false;
        }
        if (!Checks.areEqual(productionCompanies, movieDetail.productionCompanies)) {
            return false;
        }
        if (!Checks.areEqual(images, movieDetail.images)) {
            return false;
        }
        if (!Checks.areEqual(releaseDates, movieDetail.releaseDates)) {
            return false;
        }
        if (!Checks.areEqual(translation, movieDetail.translation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains movie, genres, videos, productionCompanies and images with multiply-by-31 steps.
        // Adding releaseDates and translation below, with a null translation counting as 0, gives
        // the same result as hashing all seven fields in declaration order.
        int iHashCode = ((((((((movie.hashCode() * 31)
                + genres.hashCode()) * 31)
                + videos.hashCode()) * 31)
                + productionCompanies.hashCode()) * 31)
                + images.hashCode()) * 31;
        int iHashCode2 = ((releaseDates.hashCode() + iHashCode) * 31)
                + (translation == null ? 0 : translation.hashCode());
        return iHashCode2;
    }

    public final String toString() {
        MovieDetailEntity movieDetailEntity = movie;
        List list = genres;
        List list2 = videos;
        List list3 = productionCompanies;
        List list4 = images;
        List list5 = releaseDates;
        MovieTranslation movieTranslation = translation;
        StringBuilder sb = new
                StringBuilder("MovieDetail(movie=");
        sb.append(movieDetailEntity);
        sb.append(", genres=");
        sb.append(list);
        sb.append(", videos=");
        sb.append(list2);
        sb.append(", productionCompanies=");
        sb.append(list3);
        sb.append(", images=");
        sb.append(list4);
        sb.append(", releaseDates=");
        sb.append(list5);
        sb.append(", translation=");
        sb.append(movieTranslation);
        sb.append(")");
        return sb.toString();
    }
}
