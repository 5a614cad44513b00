/*
 * Pairs a category with an optional per-movie category link and compares on both. isMovieCategory
 * decides from the category's id alone.
 */
package app.movie.data2;

import app.movie.entity.CategoryEntity;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.ItemDiffCallback;
import collections.Checks;

public final class CategoryMovie {
    public static final shared.IndexedCompanion Companion = new shared.IndexedCompanion(28, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(7);
    public final CategoryEntity category;
    public final CategoryMovieEntity categoryMovie;

    /**
     * Only category is checked for null. The link is stored unchecked and may be null; equals and
     * hashCode both allow for that.
     */
    public CategoryMovie(CategoryEntity categoryEntity, CategoryMovieEntity categoryMovieEntity) {
        Checks.checkParameter("category", categoryEntity);
        this.category = categoryEntity;
        this.categoryMovie = categoryMovieEntity;
    }

    /**
     * True only when the category's id is exactly 2; the link is not consulted.
     */
    public final boolean isMovieCategory() {
        return this.category.id == 2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryMovie)) {
            return false;
        }
        CategoryMovie categoryMovie = (CategoryMovie) object;
        CategoryEntity categoryEntity = categoryMovie.category;
        if (!Checks.areEqual(this.category, categoryEntity)) {
            return false;
        }
        if (!Checks.areEqual(this.categoryMovie, categoryMovie.categoryMovie)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.category.hashCode() * 31;
        CategoryMovieEntity categoryMovieEntity = this.categoryMovie;
        // A null link counts as 0, so a category with no link hashes to category.hashCode() * 31.
        return iHashCode + (categoryMovieEntity == null ? 0 : categoryMovieEntity.hashCode());
    }

    public final String toString() {
        CategoryEntity categoryEntity = this.category;
        CategoryMovieEntity categoryMovieEntity = this.categoryMovie;
        StringBuilder sb = new StringBuilder("CategoryMovie(category=");
        sb.append(categoryEntity);
        sb.append(", categoryMovie=");
        sb.append(categoryMovieEntity);
        sb.append(")");
        return sb.toString();
    }
}
