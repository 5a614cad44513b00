/*
 * Holds list query settings (genre ids, sort field and order, year and list type) and turns them
 * into the strings other code needs: a comma-joined genre list, a "field.order" sort key and a
 * per-type cache key. isDefaultSort tells whether the settings are still at their defaults for the
 * type. Every field except type is mutable, and all five feed equals and hashCode.
 */
package app.movie.data2;

import helpers.StringHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.movie.entity.GenreEntity;
import collections.Checks;
import collections.CollectionSizes;
import collections.EmptyItemList;
import collections.Joining;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.models.Filter$Type;

public final class Filter {
    public List genresTmdbIds;

    public String sortParameter;

    public String sortOrder;

    public int year;

    public final Filter$Type type;

    /**
     * The int is a bit mask of defaults. Bit 2 replaces the first string with "popularity" and bit
     * 4 replaces the second with "desc", so 6 ignores both strings. For any type isLocalListType
     * accepts, the sort field is then forced to "date_added" while the order is kept.
     */
    public Filter(String string, String string2, Filter$Type type, int i) {
        super();
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        String string3 = (i & 2) != 0 ? "popularity" : string;
        String string4 = (i & 4) != 0 ? "desc" : string2;

        // These checks run after the defaults are applied, so a null string passes when its
        // default bit is set.
        Checks.checkParameter("sortParameter", string3);
        Checks.checkParameter("sortOrder", string4);
        Checks.checkParameter("type", type);

        this.genresTmdbIds = emptyList;
        this.sortParameter = string3;
        this.sortOrder = string4;
        this.year = 0;
        this.type = type;
        if (Checks.isLocalListType(type)) {
            this.sortParameter = "date_added";
        }
    }

    /**
     * With no genres chosen, it joins the ids of every genre in MovieDatabase.GENRES_TMDB instead.
     * An empty selection therefore means all genres rather than an empty string, and the field
     * itself stays empty.
     */
    public final String joinGenreIds() {
        List genresTmdbIds = this.genresTmdbIds;
        if (genresTmdbIds.isEmpty()) {
            Iterable list = (Iterable) MovieDatabase.GENRES_TMDB;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((GenreEntity) it.next()).getId()));
            }

            genresTmdbIds = arrayList;
        }

        // Joins with a comma as separator, so ids 28 and 12 give "28,12".
        return Joining.join(genresTmdbIds, ",", null, null, null, 62);
    }

    /**
     * Any selected genre makes the sort non-default. MyLists, FavoriteMovies, FavoritePeople,
     * FavoriteCompanies and MovieRate count as default only with "date_added.desc". Every other
     * type needs "popularity.desc" and year 0.
     */
    public final boolean isDefaultSort() {
        if (this.genresTmdbIds.isEmpty()) {
            switch (this.type) {
                case MyLists:
                case FavoriteMovies:
                case FavoritePeople:
                case FavoriteCompanies:
                case MovieRate:
                    if (Checks.areEqual(this.getSortKey(), "date_added.desc")) {
                        return true;
                    }
                    break;
                default:
                    if (Checks.areEqual(this.getSortKey(), "popularity.desc") && this.year == 0) {
                        return true;
                    }
                    break;
            }
        }

        return false;
    }

    /**
     * Only five types get a key; any other type returns the empty string. The now-playing and
     * upcoming keys leave out the year, and the Genres key uses the sort key and year but not the
     * genre ids. For example, PopularMovies with genres 28 and 12 and year 0 gives
     * movies_popular_28_12_0.
     */
    public final String cacheKey() {
        switch (this.type) {
            case PopularMovies:
                return "movies_popular_" + Joining.join(this.genresTmdbIds, "_", null, null, null, 62) + "_" + this.year;
            case Genres:
                return "movies_genre_" + this.getSortKey() + "_" + this.year;
            case TopRated:
                return "movies_top_rated_" + Joining.join(this.genresTmdbIds, "_", null, null, null, 62) + "_" + this.year;
            case NowPlaying:
                return "movies_now_playing_".concat(Joining.join(this.genresTmdbIds, "_", null, null, null, 62));
            case Upcoming:
                return "movies_upcoming_".concat(Joining.join(this.genresTmdbIds, "_", null, null, null, 62));
            default:
                return "";
        }
    }

    /** The sort as the web API takes it (getSortKey under the name the filter dialog uses). */
    public final String sortKey() {
        return getSortKey();
    }

    /**
     * Joins field and order with a dot, so "popularity" and "desc" give "popularity.desc".
     */
    public final String getSortKey() {
        return StringHelpers.concat(this.sortParameter, ".", this.sortOrder);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) object;
        if (!Checks.areEqual(this.genresTmdbIds, filter.genresTmdbIds)) {
            return false;
        }
        if (!Checks.areEqual(this.sortParameter, filter.sortParameter)) {
            return false;
        }
        if (!Checks.areEqual(this.sortOrder, filter.sortOrder)) {
            return false;
        }
        if (this.year != filter.year) {
            return false;
        }
        return this.type == filter.type;
    }

    public final int hashCode() {
        return this.type.hashCode() + ((StringHelpers.combineHash(this.sortOrder, StringHelpers.combineHash(this.sortParameter, this.genresTmdbIds.hashCode() * 31, 31), 31) + this.year) * 31);
    }

    public final String toString() {
        List list = this.genresTmdbIds;
        String str = this.sortParameter;
        String str2 = this.sortOrder;
        int i = this.year;
        Filter$Type filter$Type = this.type;
        StringBuilder sb = new StringBuilder("Filter(genresTmdbIds=");
        sb.append(list);
        sb.append(", sortParameter=");
        sb.append(str);
        sb.append(", sortOrder=");
        sb.append(str2);
        sb.append(", year=");
        sb.append(i);
        sb.append(", type=");
        sb.append(filter$Type);
        sb.append(")");
        return sb.toString();
    }
}
