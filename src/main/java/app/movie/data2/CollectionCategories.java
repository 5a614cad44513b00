/*
 * Groups a category with a list of its entries and an expanded flag. Only the category and the
 * list are compared.
 */
package app.movie.data2;

import app.movie.entity.CategoryEntity;
import app.movie.entity.ItemDiffCallback;
import collections.Checks;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCategories {
    public static final shared.IndexedCompanion Companion = new shared.IndexedCompanion(29, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(8);
    public final CategoryEntity category;
    /**
     * This is mutable and starts false. It is left out of equals, hashCode and toString, so
     * expanding or collapsing does not change equality.
     */
    public boolean expanded;
    public final List categoryMovies;

    /**
     * The list is stored as passed, not copied, so the caller's later changes show through
     * categoryMovies and alter hashCode. It is not null-checked here, while hashCode calls its
     * hashCode directly.
     */
    public CollectionCategories(CategoryEntity categoryEntity, ArrayList arrayList) {
        Checks.checkParameter("category", categoryEntity);
        this.category = categoryEntity;
        this.categoryMovies = arrayList;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CollectionCategories)) {
            return false;
        }
        CollectionCategories collectionCategories = (CollectionCategories) object;
        CategoryEntity categoryEntity = collectionCategories.category;
        if (!Checks.areEqual(this.category, categoryEntity)) {
            return false;
        }
        if (!Checks.areEqual(this.categoryMovies, collectionCategories.categoryMovies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals (category hash * 31) + list hash, with the two terms added in reverse order.
        return this.categoryMovies.hashCode() + (this.category.hashCode() * 31);
    }

    public final String toString() {
        CategoryEntity categoryEntity = this.category;
        List list = this.categoryMovies;
        StringBuilder sb = new StringBuilder("CollectionCategories(category=");
        sb.append(categoryEntity);
        sb.append(", categoryMovies=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
