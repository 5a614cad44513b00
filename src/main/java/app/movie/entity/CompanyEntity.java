/*
 * Holds one production company row as an immutable value. Gson fills logoPath from the JSON key
 * logo_path, and each field can be read through a getX accessor or a method of the same name.
 */
package app.movie.entity;

import java.util.Objects;

/**
 * Row of production_company: id, name and logo image path (see also ProductionCompany, the same
 * row under the name the DAOs use).
 */
public class CompanyEntity {
    public final int id;
    public final String name;
    /**
     * Without this the JSON key logo_path would not match the field name.
     */
    @com.google.gson.annotations.SerializedName("logo_path")
    public final String logoPath;

    public CompanyEntity(int id, String name, String logoPath) {
        this.id = id;
        this.name = name;
        this.logoPath = logoPath;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getLogoPath() {
        return logoPath;
    }

    public final int id() {
        return id;
    }

    public final String name() {
        return name;
    }

    public final String logoPath() {
        return logoPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof test rather than a class check lets a ProductionCompany equal a
        // CompanyEntity with the same id, name and logo path, in either order.
        if (!(other instanceof CompanyEntity)) {
            return false;
        }
        CompanyEntity that = (CompanyEntity) other;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(logoPath, that.logoPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logoPath);
    }

    @Override
    public String toString() {
        return "CompanyEntity(id=" + id + ", name=" + name + ", logoPath=" + logoPath + ")";
    }
}
