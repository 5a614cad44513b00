/*
 * Writes one row per call into whichever of twelve tables the variant chosen at construction
 * names, and skips any row that would violate a constraint, because every statement is INSERT OR
 * IGNORE. createQuery returns the SQL for the variant, and bind fills its positional parameters
 * from an entity of the matching class. The two switches must stay in step: variants 0 to 10 are
 * listed, and any other value falls through to the watch_place case in both. Most tables take
 * their id through nullif(?, 0), which stores NULL instead of a zero id. person_detail is the
 * exception and stores person_id as given.
 */
package app.movie.data;

import app.movie.entity.CompanyLink;
import app.movie.entity.MovieUpcoming;
import app.movie.entity.MovieWatch;
import app.movie.entity.Person;
import app.movie.entity.PersonDetailImage;
import app.movie.entity.PersonDetailMovie;
import app.movie.entity.PersonPopular;
import app.movie.entity.PersonSearch;
import app.movie.entity.PersonTrending;
import app.movie.entity.ProductionCompanyMovie;
import app.movie.entity.VideoEntity;
import app.movie.entity.WatchPlaceEntity;

public final class EntityInsertAdapter extends storage.StatementAdapter {
    /**
     * Fixed for the object's life, it selects both the SQL text and the binding branch, so one
     * adapter instance serves one table only.
     */
    public final int variant;

    public EntityInsertAdapter(storage.Dispatcher dispatcher, int variant) {
        super(dispatcher, 1);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // For example, a MovieUpcoming with id 0 is inserted with mu_id NULL, while an id
                // of 7 is stored as 7.
                return "INSERT OR IGNORE INTO `movie_upcoming` (`mu_id`,`movie_id`,`label`) VALUES (nullif(?, 0),?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `movie_watch` (`mw_id`,`movie_id`,`watch_place_id`,`date`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `person_detail` (`person_id`,`name`,`birthday`,`place_of_birth`,`profile_path`,`biography`,`department`,`homepage`,`imdbId`,`gender`,`adult`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `person_detail_image` (`pdi_id`,`person_id`,`file_path`) VALUES (nullif(?, 0),?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `person_detail_movie` (`pdm_id`,`person_id`,`movie_id`) VALUES (nullif(?, 0),?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `person_popular` (`pp_id`,`person_id`) VALUES (nullif(?, 0),?)";
            case 6:
                return "INSERT OR IGNORE INTO `person_search` (`ps_id`,`person_id`,`label`) VALUES (nullif(?, 0),?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `person_trending` (`pt_id`,`person_id`) VALUES (nullif(?, 0),?)";
            case 8:
                return "INSERT OR IGNORE INTO `production_company_movie` (`pcm_id`,`production_company_id`,`movie_id`) VALUES (nullif(?, 0),?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `production_company_search` (`pcs_id`,`production_company_id`,`label`) VALUES (nullif(?, 0),?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `video` (`v_id`,`name`,`key`,`site`,`language`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `watch_place` (`wp_id`,`name`,`icon`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(sqlite.SqlStatement statement, Object entity) {
        // The entity is cast without a check, so an object of a different class than the variant
        // expects throws ClassCastException before anything is bound.
        switch (variant) {
            case 0:
                {
                    MovieUpcoming movieUpcoming = (MovieUpcoming) entity;
                    // Parameter positions start at 1 and follow the column order of the query:
                    // mu_id, movie_id, label.
                    statement.bindLong(1, movieUpcoming.id);
                    statement.bindLong(2, movieUpcoming.movieId);
                    String label = movieUpcoming.label;
                    // Null strings go through bindNull. bindString takes the value first and the
                    // index second, the reverse of bindLong, so keep that order when editing these
                    // lines.
                    if (label == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(label, 3);
                    }
                    return;
                }
            case 1:
                {
                    MovieWatch movieWatch = (MovieWatch) entity;
                    statement.bindLong(1, movieWatch.id);
                    statement.bindLong(2, movieWatch.movieId);
                    statement.bindLong(3, movieWatch.watchPlaceId);
                    statement.bindLong(4, movieWatch.date);
                    return;
                }
            case 2:
                {
                    Person person = (Person) entity;
                    // person_id has no nullif in this query, so an id of 0 is written as 0 rather
                    // than left NULL.
                    statement.bindLong(1, person.id);
                    String name = person.name;
                    if (name == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(name, 2);
                    }
                    String birthday = person.birthday;
                    if (birthday == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(birthday, 3);
                    }
                    // The getter is called twice, once for the null test and once for the value,
                    // so both calls must give the same result for the bound value to match the
                    // test.
                    if (person.getPlaceOfBirth() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(person.getPlaceOfBirth(), 4);
                    }
                    if (person.getProfilePath() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(person.getProfilePath(), 5);
                    }
                    String biography = person.biography;
                    if (biography == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(biography, 6);
                    }
                    if (person.getDepartment() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(person.getDepartment(), 7);
                    }
                    String homepage = person.homepage;
                    if (homepage == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(homepage, 8);
                    }
                    if (person.getImdbId() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(person.getImdbId(), 9);
                    }
                    statement.bindLong(10, person.gender);
                    // SQLite has no boolean type, so adult is stored as 1 for true and 0 for
                    // false.
                    statement.bindLong(11, (long) (person.adult ? 1 : 0));
                    statement.bindLong(12, person.createTime);
                    return;
                }
            case 3:
                {
                    PersonDetailImage personDetailImage = (PersonDetailImage) entity;
                    statement.bindLong(1, personDetailImage.id);
                    statement.bindLong(2, personDetailImage.personId);
                    String filePath = personDetailImage.filePath;
                    if (filePath == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(filePath, 3);
                    }
                    return;
                }
            case 4:
                {
                    PersonDetailMovie personDetailMovie = (PersonDetailMovie) entity;
                    // 0 is turned into NULL by nullif, so the row id is generated
                    statement.bindLong(1, 0L);
                    // Apart from the constant 0 for the id column, only the two foreign keys are
                    // read from this entity.
                    statement.bindLong(2, personDetailMovie.personId);
                    statement.bindLong(3, personDetailMovie.movieId);
                    return;
                }
            case 5:
                {
                    PersonPopular personPopular = (PersonPopular) entity;
                    // This uses the same constant-zero id as person_detail_movie, and only
                    // personId is read from the entity.
                    statement.bindLong(1, 0L);
                    statement.bindLong(2, personPopular.personId);
                    return;
                }
            case 6:
                {
                    PersonSearch personSearch = (PersonSearch) entity;
                    statement.bindLong(1, personSearch.id);
                    statement.bindLong(2, personSearch.personId);
                    String label = personSearch.label;
                    if (label == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(label, 3);
                    }
                    return;
                }
            case 7:
                {
                    PersonTrending personTrending = (PersonTrending) entity;
                    statement.bindLong(1, 0L);
                    statement.bindLong(2, personTrending.personId);
                    return;
                }
            case 8:
                {
                    ProductionCompanyMovie productionCompanyMovie = (ProductionCompanyMovie) entity;
                    // The id is again the constant 0, and the company id comes before the movie id
                    // to match the column list.
                    statement.bindLong(1, 0L);
                    statement.bindLong(2, productionCompanyMovie.productionCompanyId);
                    statement.bindLong(3, productionCompanyMovie.movieId);
                    return;
                }
            case 9:
                {
                    // Variant 9 writes production_company_search rows from a CompanyLink, binding
                    // its id, company id and label.
                    CompanyLink companyLink = (CompanyLink) entity;
                    statement.bindLong(1, companyLink.id);
                    statement.bindLong(2, companyLink.productionCompanyId);
                    String label = companyLink.label;
                    if (label == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(label, 3);
                    }
                    return;
                }
            case 10:
                {
                    VideoEntity video = (VideoEntity) entity;
                    // The video row reads every value through getters, and an id of 0 becomes NULL
                    // via nullif as in the other tables.
                    statement.bindLong(1, video.getId());
                    if (video.getName() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(video.getName(), 2);
                    }
                    if (video.getKey() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(video.getKey(), 3);
                    }
                    if (video.getSite() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(video.getSite(), 4);
                    }
                    if (video.getLanguage() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(video.getLanguage(), 5);
                    }
                    return;
                }
            default:
                {
                    // In this default branch the entity must be a WatchPlaceEntity for variant 11
                    // and for any value outside 0 to 10.
                    WatchPlaceEntity watchPlace = (WatchPlaceEntity) entity;
                    statement.bindLong(1, watchPlace.id);
                    String name = watchPlace.name;
                    if (name == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(name, 2);
                    }
                    String icon = watchPlace.icon;
                    if (icon == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(icon, 3);
                    }
                    return;
                }
        }
    }
}
