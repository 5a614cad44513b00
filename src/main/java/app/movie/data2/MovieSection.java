package app.movie.data2;

import java.util.List;

/**
 * The movies of one genre or one watch place, as the statistics and genre screens group them.
 */
public final class MovieSection extends MovieCollection {
    /**
     * Adds no state; it only names a collection grouped by genre or place.
     */
    public MovieSection(long id, String name, List movies, String icon) {
        super(id, name, movies, icon);
    }
}
