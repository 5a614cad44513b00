/*
 * Holds one link between a production company and a search query as an immutable value, compared
 * and hashed by all three fields.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of production_company_search: a company found for the search query held in label.
 */
public final class CompanyLink {
    public final long id;
    public final int productionCompanyId;
    public final String label;

    public CompanyLink(long id, int productionCompanyId, String label) {
        this.id = id;
        this.productionCompanyId = productionCompanyId;
        this.label = label;
    }

    /**
     * Sets id to 0, as for every link built from a search page. Two such links for company 7 and
     * "alien" are equal, while a stored one with id 12 is equal to neither.
     */
    public CompanyLink(int productionCompanyId, String label) {
        this.id = 0L;
        this.productionCompanyId = productionCompanyId;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyLink)) {
            return false;
        }
        CompanyLink that = (CompanyLink) other;
        return id == that.id && productionCompanyId == that.productionCompanyId && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productionCompanyId, label);
    }

    @Override
    public String toString() {
        return "CompanyLink(id=" + id + ", productionCompanyId=" + productionCompanyId + ", label=" + label + ")";
    }
}
