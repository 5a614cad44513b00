/*
 * Pairs a company with an optional favorite record for it, compared on both.
 */
package app.movie.data2;

import app.movie.entity.CompanyEntity;
import app.movie.entity.FavoriteProductionCompanyEntity;
import collections.Checks;

import com.google.android.gms.internal.ads.h8;

public final class ProductionCompany {
    public static final h8 Companion = new h8(2, 0);
    public static final app.movie.entity.ItemDiffCallback CREATOR = new app.movie.entity.ItemDiffCallback(14);
    public final CompanyEntity company;
    public final FavoriteProductionCompanyEntity favorite;

    /**
     * Neither argument is checked. favorite may be null and hashes as 0, but hashCode calls
     * company.hashCode() directly, so company needs to be non-null before hashing.
     */
    public ProductionCompany(CompanyEntity companyEntity, FavoriteProductionCompanyEntity favoriteProductionCompanyEntity) {
        this.company = companyEntity;
        this.favorite = favoriteProductionCompanyEntity;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductionCompany)) {
            return false;
        }
        ProductionCompany productionCompany = (ProductionCompany) object;
        CompanyEntity companyEntity = productionCompany.company;
        if (!Checks.areEqual(this.company, companyEntity)) {
            return false;
        }
        // Because favorite takes part in equality, the same company with and without a favorite
        // record compares unequal.
        if (!Checks.areEqual(this.favorite, productionCompany.favorite)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a company hash of 10 with no favorite gives 310, and a favorite hash of 1
        // makes it 311.
        int iHashCode = this.company.hashCode() * 31;
        FavoriteProductionCompanyEntity favoriteProductionCompanyEntity = this.favorite;
        return iHashCode + (favoriteProductionCompanyEntity == null ? 0 : favoriteProductionCompanyEntity.hashCode());
    }

    public final String toString() {
        CompanyEntity companyEntity = this.company;
        FavoriteProductionCompanyEntity favoriteProductionCompanyEntity = this.favorite;
        StringBuilder sb = new StringBuilder("ProductionCompany(company=");
        sb.append(companyEntity);
        sb.append(", favorite=");
        sb.append(favoriteProductionCompanyEntity);
        sb.append(")");
        return sb.toString();
    }
}
