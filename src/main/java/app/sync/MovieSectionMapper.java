/*
 * Turns DAO results into the rows the screens show; the four shared instances differ only in kind.
 * Kind 0 maps category entries to CategoryMovie items, and kind 2 maps genre groups to
 * MovieSection rows sorted with SectionComparator(9). Kind 3 and any other value map watch-place
 * groups to sections sorted with SectionComparator(10), first copying each viewing id onto its
 * movie. Kind 1 takes a list of people instead and splits it into a director block and a cast
 * block, each headed by a label row. PersonLimitQuery applies the kind 1 instance to live data
 * read from movie_detail_person.
 */
package app.sync;

import app.functional.Unary;
import app.movie.data2.CategoryMovie;
import app.movie.data2.MovieSection;
import app.movie.data2.MovieWatchMovie;
import app.movie.data2.MoviePerson;
import app.movie.data2.Person;
import app.movie.entity.CategoryEntity;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.GenreEntity;
import app.movie.entity.MovieDetailPersonEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.WatchPlaceEntity;
import collections.LambdaBase;
import ordering.SectionComparator;
import runtime.CollectionSizes;
import runtime.ListSorting;
import runtime.NullChecks;
import support.AppInstances;

import sk.zallarix.moviemania.AndroidApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MovieSectionMapper extends LambdaBase implements Unary {

    public MovieSectionMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Handles the map-based kinds; invoke never sends kind 1 here, and a direct call with kind 1
     * would take the default branch.
     */
    public final List toSections(Map map) {
        switch (this.kind){
            case 0:
                NullChecks.checkParameter("list", map);
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // One CategoryMovie per map entry, in the map's own iteration order; this
                    // branch does not sort.
                    arrayList.add(new CategoryMovie((CategoryEntity) entry.getKey(), (CategoryMovieEntity) entry.getValue()));
                }
                return arrayList;
            case 2:
                NullChecks.checkParameter("map", map);
                ArrayList sectionList = new ArrayList(map.size());
                for (Map.Entry movie : (Set<Map.Entry>) map.entrySet()){
                    // The genre's id and name become the section id and title; the last argument
                    // is an empty string where the watch-place branch passes the place's icon.
                    sectionList.add(new MovieSection(((GenreEntity)movie.getKey()).getId(), ((GenreEntity)movie.getKey()).getName(), (List<MovieEntity>) movie.getValue(), ""));
                }
                return ListSorting.sortedWith(sectionList, new SectionComparator(9));
            default:
                NullChecks.checkParameter("map", map);
                ArrayList arrayList2 = new ArrayList(map.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    // sizeOrDefault presizes the list from the group's Iterable.
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault((Iterable<?>) entry2.getValue()));
                    for (MovieWatchMovie movieWatchMovie : (Iterable<MovieWatchMovie>) entry2.getValue()) {
                        // Mutates the movie entity itself, so after mapping each movie carries the
                        // id of the viewing it was paired with.
                        movieWatchMovie.movie.watchId = movieWatchMovie.movieWatch.id;
                        arrayList3.add(movieWatchMovie.movie);
                    }
                    arrayList2.add(new MovieSection(((WatchPlaceEntity) entry2.getKey()).id, ((WatchPlaceEntity) entry2.getKey()).name, (List<MovieEntity>) arrayList3, ((WatchPlaceEntity) entry2.getKey()).icon));
                }
                return ListSorting.sortedWith(arrayList2, new SectionComparator(10));
        }
    }

    // object fields
    public static final MovieSectionMapper entryMapper = new MovieSectionMapper(0);
    /**
     * Kind 1, the only instance whose invoke expects a List rather than a Map.
     */
    public static final MovieSectionMapper directorCastMapper = new MovieSectionMapper(1);
    /**
     * Kind 2, genre sections.
     */
    public static final MovieSectionMapper groupMapper = new MovieSectionMapper(2);
    /**
     * Kind 3, the watch-place branch of toSections.
     */
    public static final MovieSectionMapper crewGroupMapper = new MovieSectionMapper(3);
    public final int kind;

    @Override // app.functional.Unary
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return toSections((Map) obj);
            case 1:
                // The list is scanned twice: type 0 entries go under the director heading, type 1
                // under the cast heading, and any other type is left out.
                List<MoviePerson> list = (List<MoviePerson>) obj;
                NullChecks.checkParameter("list", list);
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    Object obj2 = item;
                    if (((MoviePerson) obj2).moviePerson.type == 0) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object item2 : iterable) {
                    Object obj3 = item2;
                    if (((MoviePerson) obj3).moviePerson.type == 1) {
                        arrayList2.add(obj3);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                // A heading is added only when its group is non-empty. Types [1, 0, 1] give:
                // director heading, the type 0 person, cast heading, then both type 1 people in
                // list order.
                if (!arrayList.isEmpty()) {
                    common.MergedCompanion companion = Person.Companion;
                    AndroidApp app = AndroidApp.instance;
                    // Header rows take their text from the app's string resources and a fixed
                    // negative number, -1 here and -2 for the cast heading.
                    String string = AppInstances.getInstance().getString(2131951731);
                    NullChecks.checkExpression("AndroidApp.getInstance()\u2026String(R.string.director)", string);
                    arrayList3.add(new Person(string, -1));
                    int u = CollectionSizes.sizeOrDefault(arrayList);
                    ArrayList arrayList4 = new ArrayList(u);
                    for (MoviePerson moviePerson : (ArrayList<MoviePerson>) arrayList) {
                        MovieDetailPersonEntity movieDetailPersonEntity = moviePerson.moviePerson;
                        FavoritePersonEntity favoritePersonEntity = moviePerson.favorite;
                        // Each person row pairs the person entity with its favourite record; order
                        // within a type follows the input list.
                        arrayList4.add(new Person(movieDetailPersonEntity, favoritePersonEntity));
                    }
                    arrayList3.addAll(arrayList4);
                }
                if (!arrayList2.isEmpty()) {
                    common.MergedCompanion companion3 = Person.Companion;
                    AndroidApp app3 = AndroidApp.instance;
                    String string3 = AppInstances.getInstance().getString(2131951682);
                    NullChecks.checkExpression("AndroidApp.getInstance().getString(R.string.cast)", string3);
                    arrayList3.add(new Person(string3, -2));
                    int u3 = CollectionSizes.sizeOrDefault(arrayList2);
                    ArrayList arrayList5 = new ArrayList(u3);
                    for (MoviePerson moviePerson2 : (ArrayList<MoviePerson>) arrayList2) {
                        MovieDetailPersonEntity movieDetailPersonEntity2 = moviePerson2.moviePerson;
                        FavoritePersonEntity favoritePersonEntity2 = moviePerson2.favorite;
                        arrayList5.add(new Person(movieDetailPersonEntity2, favoritePersonEntity2));
                    }
                    arrayList3.addAll(arrayList5);
                }
                return arrayList3;
            case 2:
                // Kinds 2, 3 and any other value go to toSections.
                return toSections((Map) obj);
            case 3:
                return toSections((Map) obj);
            default:
                return toSections((Map) obj);
        }
    }
}
