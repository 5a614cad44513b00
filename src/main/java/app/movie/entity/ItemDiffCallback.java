/*
 * Tells RecyclerView's DiffUtil how to compare list items of many entity kinds, with one instance
 * per list and the constructor's view type choosing the kind. DiffUtil first asks areItemsTheSame
 * to pair old and new entries. For paired entries it then asks areContentsTheSame, and for those
 * whose contents differ it asks getChangePayload for a partial-rebind token. In the first two
 * methods each case casts both arguments to one type, so the view type must match the objects in
 * the list or a ClassCastException follows.
 */
package app.movie.entity;

import androidx.recyclerview.widget.DiffUtil;
import app.movie.data2.CategoryIcon;
import app.movie.data2.CategoryMovie;
import app.movie.data2.CollectionCategories;
import app.movie.data2.Image;
import app.movie.data2.Movie;
import app.movie.data2.MovieWatchWatchPlace;
import app.movie.data2.Person;
import app.movie.data2.ProductionCompany;
import data.Section;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the compared type: 0 GenreEntity, 2 MovieEntity, 3 MovieReview, 4 VideoEntity, 5
     * WatchPlaceEntity, 6 CategoryIcon, 7 CategoryMovie, 8 CollectionCategories, 9 Image, 10
     * Movie, 12 MovieWatchWatchPlace, 13 Person, 14 ProductionCompany, and every other value, such
     * as 1, 11 or 15, Section.
     */
    public final int viewType;

    public ItemDiffCallback(int i) {
        this.viewType = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.viewType) {
            case 0:
                GenreEntity genreEntity = (GenreEntity) obj;
                GenreEntity genreEntity2 = (GenreEntity) obj2;
                return Intrinsics.areEqual(genreEntity, genreEntity2);
            case 2:
                MovieEntity movieEntity = (MovieEntity) obj;
                MovieEntity movieEntity2 = (MovieEntity) obj2;
                return Intrinsics.areEqual(movieEntity, movieEntity2);
            case 3:
                MovieReview movieReview = (MovieReview) obj;
                MovieReview movieReview2 = (MovieReview) obj2;
                return Intrinsics.areEqual(movieReview, movieReview2);
            case 4:
                VideoEntity videoEntity = (VideoEntity) obj;
                VideoEntity videoEntity2 = (VideoEntity) obj2;
                return Intrinsics.areEqual(videoEntity, videoEntity2);
            case 5:
                WatchPlaceEntity watchPlaceEntity = (WatchPlaceEntity) obj;
                WatchPlaceEntity watchPlaceEntity2 = (WatchPlaceEntity) obj2;
                // WatchPlaceEntity.equals ignores selected, so it is compared here; without this
                // check, a selection toggle would not rebind the row.
                return Intrinsics.areEqual(watchPlaceEntity, watchPlaceEntity2) && watchPlaceEntity.selected == watchPlaceEntity2.selected;
            case 6:
                CategoryIcon categoryIcon = (CategoryIcon) obj;
                CategoryIcon categoryIcon2 = (CategoryIcon) obj2;
                return Intrinsics.areEqual(categoryIcon, categoryIcon2);
            case 7:
                CategoryMovie categoryMovie = (CategoryMovie) obj;
                CategoryMovie categoryMovie2 = (CategoryMovie) obj2;
                return Intrinsics.areEqual(categoryMovie, categoryMovie2);
            case 8:
                CollectionCategories collectionCategories = (CollectionCategories) obj;
                CollectionCategories collectionCategories2 = (CollectionCategories) obj2;
                return Intrinsics.areEqual(collectionCategories, collectionCategories2);
            case 9:
                Image image = (Image) obj;
                Image image2 = (Image) obj2;
                return Intrinsics.areEqual(image, image2);
            case 10:
                Movie movie = (Movie) obj;
                Movie movie2 = (Movie) obj2;
                return Intrinsics.areEqual(movie, movie2);
            case 12:
                MovieWatchWatchPlace movieWatchWatchPlace = (MovieWatchWatchPlace) obj;
                MovieWatchWatchPlace movieWatchWatchPlace2 = (MovieWatchWatchPlace) obj2;
                return Intrinsics.areEqual(movieWatchWatchPlace, movieWatchWatchPlace2);
            case 13:
                Person person = (Person) obj;
                Person person2 = (Person) obj2;
                return Intrinsics.areEqual(person, person2);
            case 14:
                ProductionCompany productionCompany = (ProductionCompany) obj;
                ProductionCompany productionCompany2 = (ProductionCompany) obj2;
                return Intrinsics.areEqual(productionCompany, productionCompany2);
            default:
                Section section = (Section) obj;
                Section section2 = (Section) obj2;
                return Intrinsics.areEqual(section, section2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.viewType) {
            case 0:
                GenreEntity genreEntity = (GenreEntity) obj;
                GenreEntity genreEntity2 = (GenreEntity) obj2;
                return genreEntity.getId() == genreEntity2.getId();
            case 2:
                MovieEntity movieEntity = (MovieEntity) obj;
                MovieEntity movieEntity2 = (MovieEntity) obj2;
                return movieEntity.id == movieEntity2.id;
            case 3:
                MovieReview movieReview = (MovieReview) obj;
                MovieReview movieReview2 = (MovieReview) obj2;
                return movieReview.id == movieReview2.id;
            case 4:
                VideoEntity videoEntity = (VideoEntity) obj;
                VideoEntity videoEntity2 = (VideoEntity) obj2;
                return videoEntity.getId() == videoEntity2.getId();
            case 5:
                WatchPlaceEntity watchPlaceEntity = (WatchPlaceEntity) obj;
                WatchPlaceEntity watchPlaceEntity2 = (WatchPlaceEntity) obj2;
                return watchPlaceEntity.id == watchPlaceEntity2.id;
            case 6:
                CategoryIcon categoryIcon = (CategoryIcon) obj;
                CategoryIcon categoryIcon2 = (CategoryIcon) obj2;
                // Category icons have no id and are matched by their icon value.
                return Intrinsics.areEqual(categoryIcon.icon, categoryIcon2.icon);
            case 7:
                CategoryMovie categoryMovie = (CategoryMovie) obj;
                CategoryMovie categoryMovie2 = (CategoryMovie) obj2;
                // Wrapper types are matched by the id of the entity they wrap: the category here
                // and in case 8, the movie in case 10, the movie watch in case 12 and the company
                // in case 14.
                return categoryMovie.category.id == categoryMovie2.category.id;
            case 8:
                CollectionCategories collectionCategories = (CollectionCategories) obj;
                CollectionCategories collectionCategories2 = (CollectionCategories) obj2;
                return collectionCategories.category.id == collectionCategories2.category.id;
            case 9:
                Image image = (Image) obj;
                Image image2 = (Image) obj2;
                // Images are matched by full equality, so a changed image counts as a different
                // item, and its contents check then always passes.
                return Intrinsics.areEqual(image, image2);
            case 10:
                Movie movie = (Movie) obj;
                Movie movie2 = (Movie) obj2;
                return movie.movie.id == movie2.movie.id;
            case 12:
                MovieWatchWatchPlace movieWatchWatchPlace = (MovieWatchWatchPlace) obj;
                MovieWatchWatchPlace movieWatchWatchPlace2 = (MovieWatchWatchPlace) obj2;
                return movieWatchWatchPlace.movieWatch.id == movieWatchWatchPlace2.movieWatch.id;
            case 13:
                Person person = (Person) obj;
                Person person2 = (Person) obj2;
                return person.id == person2.id;
            case 14:
                ProductionCompany productionCompany = (ProductionCompany) obj;
                ProductionCompany productionCompany2 = (ProductionCompany) obj2;
                return productionCompany.company.getId() == productionCompany2.company.getId();
            default:
                Section section = (Section) obj;
                Section section2 = (Section) obj2;
                return section.id == section2.id;
        }
    }

    @Override
    public final String getChangePayload(Object obj, Object obj2) {
        switch (this.viewType) {
            case 0:
                return "payload_changed";
            case 2:
                return "payload_changed";
            case 3:
                return "payload_changed";
            case 4:
            case 11:
                return null;
            case 5:
                return "payload_changed";
            case 6:
                return "payload_changed";
            case 7:
                return "payload_changed";
            case 8:
                return "payload_changed";
            case 9:
            default:
                return null;
            case 10:
                return "payload_changed";
            case 12:
                return "payload_changed";
            case 13:
                return "payload_changed";
            case 14:
                return "payload_changed";
            // Sections get the token only under view type 15; Sections compared under view type 1
            // or 11 get null.
            case 15:
                return "payload_changed";
        }
    }
}
