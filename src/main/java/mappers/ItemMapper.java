package mappers;

import app.movie.entity.MovieEntity;
import kotlin.jvm.functions.Function1;
import sk.zallarix.moviemania.api.ApiResponse;

/**
 * Maps one list item for a movie card list; kind tells apart the places that build one. Kind 8,
 * the parts of a movie's collection: a movie of the web API becomes the movie the cards show;
 * anything else passes unchanged.
 */
public final class ItemMapper implements Function1<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Every kind maps the same way here. Items that are not API movies come back as they are.
        if (item instanceof ApiResponse.Movie) {
            return new MovieEntity((ApiResponse.Movie) item);
        }
        return item;
    }
}
