/*
 * Routes a LongSparseMap of entries to one loading method on its target, chosen by kind. Kinds 0
 * to 6 each pick a specific loader or DAO class, and any other kind treats the target as a
 * CreditDao. The target is cast on every call, so a kind that does not match the target's class
 * throws ClassCastException. After a successful call, it returns Completion.DONE.
 */
package app.movie.data;

import app.functional.Unary;

public final class DispatchingAction implements Unary {
    public final int kind;
    public final RelationLoader target;

    public DispatchingAction(RelationLoader target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object entries) {
        switch (this.kind) {
            case 0:
                ((FavoritePersonLoader2) this.target).loadFavoritePersons((collections.LongSparseMap) entries);
                break;
            case 1:
                ((ProductionCompanyLoader) this.target).loadProductionCompanies((collections.LongSparseMap) entries);
                break;
            case 2:
                ((FavoritePersonDao) this.target).loadFavoritesByIds((collections.LongSparseMap) entries);
                break;
            case 3:
                ((FavoriteProductionCompanyDao) this.target).loadFavoritesByIds((collections.LongSparseMap) entries);
                break;
            case 4:
                ((FavoritePersonDao2) this.target).loadFavoritePersons((collections.LongSparseMap) entries);
                break;
            case 5:
                ((PersonFavoriteUpdater) this.target).loadFavoritePersons((collections.LongSparseMap) entries);
                break;
            case 6:
                ((FavoritePersonLoader) this.target).loadFavorites((collections.LongSparseMap) entries);
                break;
            // Any kind outside 0 to 6, including negative values, lands here.
            default:
                ((CreditDao) this.target).loadCredits((collections.LongSparseMap) entries);
                break;
        }
        return app.result.Completion.DONE;
    }
}
