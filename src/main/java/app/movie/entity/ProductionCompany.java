package app.movie.entity;

/**
 * Row of production_company as the DAOs name it; the same row as CompanyEntity.
 */
public class ProductionCompany extends CompanyEntity {

    /**
     * Adds nothing; equality and accessors come from CompanyEntity.
     */
    public ProductionCompany(int id, String name, String logoPath) {
        super(id, name, logoPath);
    }
}
