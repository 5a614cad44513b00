package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class LoaderCallback implements Unary {
    public final Object owner;
    public final int kind;

    public LoaderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kinds 4 and 5 call the same method name on two unrelated owners; the kind must match the
        // owner's class, or the cast throws.
        switch (kind) {
            case 4:
                ((app.movie.data.FavoritePersonDao2) owner).loadFavoritePersons((collection.LongKeyMap) map);
                break;
            case 5:
                ((app.movie.data.PersonFavoriteUpdater) owner).loadFavoritePersons((collection.LongKeyMap) map);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
