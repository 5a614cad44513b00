/*
 * Bundles a movie with its optional favorite and rating records and the list of its category
 * links, compared on all four. findCategory looks up the link for one category in that list.
 */
package app.movie.data2;

import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.ItemDiffCallback;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import collections.Checks;

import com.google.android.gms.internal.ads.h8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Movie {
    public static final h8 Companion = new h8(0, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(10);

    public final MovieEntity movie;
    public final FavoriteMovieEntity favorite;
    public final MovieRateEntity rate;
    public final List categories;

    /**
     * Only categories is null-checked. favorite and rate may be null and hash as 0. movie is not
     * checked here, but hashCode calls movie.hashCode() directly.
     */
    public Movie(MovieEntity movieEntity,
                 FavoriteMovieEntity favoriteMovieEntity,
                 MovieRateEntity movieRateEntity,
                 ArrayList arrayList) {
        Checks.checkParameter("categories", arrayList);
        this.movie = movieEntity;
        this.favorite = favoriteMovieEntity;
        this.rate = movieRateEntity;
        this.categories = arrayList;
    }

    /**
     * Scans linearly and returns the first link whose categoryId matches, or null when none does.
     * obj is reset to null after each miss, so running off the end returns null rather than the
     * last element. Every element is cast to CategoryMovieEntity.
     */
    public final CategoryMovieEntity findCategory(long categoryId) {
        Iterator it = categories.iterator();

        Object obj = null;

        while (it.hasNext()) {
            obj = it.next();

            if (((CategoryMovieEntity) obj).categoryId == categoryId) break;

            obj = null;
        }

        return (CategoryMovieEntity) obj;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof Movie)) return false;

        Movie movie = (Movie) object;
        MovieEntity movieEntity = movie.movie;
        if (!Checks.areEqual(this.movie, movieEntity)) return false;

        if (!Checks.areEqual(this.favorite, movie.favorite)) return false;

        if (!Checks.areEqual(this.rate, movie.rate)) return false;

        return   Checks.areEqual(this.categories, movie.categories);
    }

    public final int hashCode() {
        // Chains movie, favorite and rate with multiply-by-31 steps, with a null favorite or rate
        // counting as 0, and adds categories last.
        return this.categories.hashCode()
                + (((((this.movie.hashCode() * 31)
                + (this.favorite == null ? 0 : this.favorite.hashCode())) * 31)
                + (this.rate != null ? this.rate.hashCode() : 0)) * 31);
    }

    public final String toString() {
        MovieEntity movieEntity = this.movie;
        FavoriteMovieEntity favoriteMovieEntity = this.favorite;
        MovieRateEntity movieRateEntity = this.rate;
        List list = this.categories;
        StringBuilder sb = new StringBuilder("Movie(movie=");
        sb.append(movieEntity);
        sb.append(", favorite=");
        sb.append(favoriteMovieEntity);
        sb.append(", rate=");
        sb.append(movieRateEntity);
        sb.append(", categories=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
