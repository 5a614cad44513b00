/*
 * Adapts one MovieUserDataRepository load method to the Unary interface so it can be handed to
 * RelationUtil.fetch. Kind 0 calls loadMovieRates, 1 calls loadCategoryMovies and any other value
 * calls loadFavoriteMovies, matching the kinds the repository passes. The return value is always
 * VoidResult.INSTANCE.
 */
package app.movie.data;

import collection.LongKeyMap;
import app.functional.Unary;
import lang.VoidResult;

public final class MovieUserDataAction implements Unary {
    public final int kind;
    public final MovieUserDataRepository shares;

    public MovieUserDataAction(final MovieUserDataRepository repository, final int kind) {
        this.kind = kind;
        shares = repository;
    }

    @Override
    public final Object invoke(final Object one) {
        final VoidResult result;
        result = VoidResult.INSTANCE;
        final var kind1 = kind;
        final var $_shares = shares;
        switch (kind1) {
            case 0: {
                // The argument must be a LongKeyMap; any other type fails this cast in every
                // branch.
                final var it = (LongKeyMap) one;
                $_shares.loadMovieRates(it);
                break;
            }
            case 1: {
                final var it = (LongKeyMap) one;
                $_shares.loadCategoryMovies(it);
                break;
            }
            default: {
                final var it = (LongKeyMap) one;
                $_shares.loadFavoriteMovies(it);
                break;
            }
        }
        return result;
    }
}
