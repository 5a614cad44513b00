package app.filter;

import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.movie.data2.Filter;
import app.settings.AppPreferences;
import sk.zallarix.moviemania.R;

/**
 * The filter each list type starts with: the one the user applied last, stored by
 * FilterFragment.applyFilter under "filter_<Type>" as Gson JSON, else the type's default
 * (popularity.desc, or date_added.desc for the local lists, no genres, any year).
 */
public final class FilterDefaults {

    private FilterDefaults() {
    }

    /** The type's default filter, ignoring anything stored. */
    public static Filter defaultOf(sk.zallarix.moviemania.models.Filter$Type type) {
        // A new Filter each call, so fromJson can change its copy freely.
        return new Filter(null, null, type, 6);
    }

    /** The stored filter of the type, or its default when none is stored or it cannot be read. */
    public static Filter forType(sk.zallarix.moviemania.models.Filter$Type type) {
        SharedPreferences preferences = AppPreferences.preferences;
        // Keyed by the enum constant's name, e.g. "filter_TopRated"; renaming a constant loses its
        // stored filter.
        String json = preferences.getString("filter_" + type.name(), null);
        if (json == null) {
            return defaultOf(type);
        }
        try {
            // Text that is not JSON, not an object, or has fields of the wrong kind throws an
            // unchecked exception here.
            return fromJson(json, type);
        } catch (RuntimeException e) {
            // A value that is not a filter's JSON is ignored.
            return defaultOf(type);
        }
    }

    /**
     * Same as forType, stored filter first.
     */
    public static Filter defaultFilter(sk.zallarix.moviemania.models.Filter$Type type) {
        return forType(type);
    }

    /**
     * Same as forType, stored filter first.
     */
    public static Filter defaultFor(sk.zallarix.moviemania.models.Filter$Type type) {
        return forType(type);
    }

    /**
     * The filter a top-level destination opens with, or null for screens without a filter (the
     * sort toggle is hidden then). Tabbed screens give the filter of their first tab.
     */
    public static Filter forDestination(int destinationId) {
        sk.zallarix.moviemania.models.Filter$Type type = typeForDestination(destinationId);
        // Null for destinations with no filter type.
        return type != null ? forType(type) : null;
    }

    public static sk.zallarix.moviemania.models.Filter$Type typeForDestination(int destinationId) {
        if (destinationId == R.id.popularFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.PopularMovies;
        } else if (destinationId == R.id.currentlyWatchingFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.NowPlaying;
        } else if (destinationId == R.id.notificationFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.Upcoming;
        } else if (destinationId == R.id.topRatedFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.TopRated;
        } else if (destinationId == R.id.homeFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.Genres;
        } else if (destinationId == R.id.savedFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.FavoriteMovies;
        } else if (destinationId == R.id.categoriesFragment || destinationId == R.id.myListsFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.MyLists;
        } else if (destinationId == R.id.ratedFragment) {
            return sk.zallarix.moviemania.models.Filter$Type.MovieRate;
        }
        return null;
    }

    /**
     * Reads the JSON written by Gson from a Filter. Genre ids are read back as integers, so the
     * filter equals the one that was stored.
     */
    static Filter fromJson(String json, sk.zallarix.moviemania.models.Filter$Type type) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // Starting from the default means a missing or null field keeps its default value.
        Filter filter = defaultOf(type);
        JsonElement sortParameter = object.get("sortParameter");
        if (sortParameter != null && !sortParameter.isJsonNull()) {
            filter.sortParameter = sortParameter.getAsString();
        }
        JsonElement sortOrder = object.get("sortOrder");
        if (sortOrder != null && !sortOrder.isJsonNull()) {
            filter.sortOrder = sortOrder.getAsString();
        }
        JsonElement year = object.get("year");
        if (year != null && !year.isJsonNull()) {
            filter.year = year.getAsInt();
        }
        JsonElement genres = object.get("genresTmdbIds");
        // A genres field that is not an array is ignored and the default genres stay.
        if (genres != null && genres.isJsonArray()) {
            JsonArray array = genres.getAsJsonArray();
            List ids = new ArrayList(array.size());
            for (JsonElement id : array) {
                // Gson leaves numbers untyped; reading them as int gives Integer ids, e.g. [28,
                // 12] becomes [28, 12] of Integer. An element that is not a number throws, and
                // forType then falls back to the default.
                ids.add(Integer.valueOf(id.getAsInt()));
            }
            filter.genresTmdbIds = ids;
        }
        return filter;
    }
}
