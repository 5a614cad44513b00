/*
 * Records a favorited production company id with the time it was added, as an immutable value
 * whose equals and hashCode both use the id and the timestamp, so the same company saved at two
 * different times gives two unequal values.
 */
package app.movie.entity;

public final class FavoriteProductionCompanyEntity {
    public final int productionCompanyId;
    public final long dateAdded;

    @Override
    public final String toString() {
        return "FavoriteProductionCompanyEntity(productionCompanyId=" + this.productionCompanyId + ", dateAdded=" + this.dateAdded + ")";
    }

    public FavoriteProductionCompanyEntity(int productionCompanyId, long dateAdded) {
        this.productionCompanyId = productionCompanyId;
        this.dateAdded = dateAdded;
    }

    @Override
    public final int hashCode() {
        // The long timestamp is folded to an int before it is added, so company 1 at dateAdded 0
        // hashes to 31.
        return this.productionCompanyId * 31 + (int) (this.dateAdded ^ this.dateAdded >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FavoriteProductionCompanyEntity)) {
            return false;
        } else {
            if (this.productionCompanyId != ((FavoriteProductionCompanyEntity) obj).productionCompanyId) {
                return false;
            } else {
                return this.dateAdded == ((FavoriteProductionCompanyEntity) obj).dateAdded;
            }
        }
    }
}
