package app.sync;

import android.app.Application;

import app.movie.entity.Person;
import app.state.MutableValueFlow;
import app.state.StateFlows;

import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.models.Filter$Type;

import app.filter.FilterDefaults;
import app.util.Intrinsics;

/**
 * The repository wraps the shared database instance, and favoritePeopleFlow starts from the
 * FavoritePeople default filter. person stays null until the person screen's load assigns it.
 */
public final class PeopleViewModel extends BaseMovieViewModel {

    public final MovieDatabase database;

    public final app.paging.PersonRepository personRepository;

    /** The same repository under the name the favourite and detail code uses. */
    public final app.paging.PersonRepository repository;

    public final MutableValueFlow favoritePeopleFlow;

    /** The same flow under the names the filter dialog (filter) and the people list (filterState) use. */
    public final MutableValueFlow filter;

    public final MutableValueFlow filterState;

    /** The person the person screen shows; its movies, images and biography tabs read it. */
    public Person person;

    /** Each value loads the person screen's person again (the first load and Retry). */
    public final androidx.lifecycle.O_2 refreshTrigger = new androidx.lifecycle.O_2();

    /** The same trigger under the name the Retry action sets. */
    public final androidx.lifecycle.O_2 loading = refreshTrigger;

    /** The load errors by person id (postError), which the person screen shows with Retry. */
    public final androidx.lifecycle.O_2 eventData = errorsState;

    public PeopleViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        this.database = MovieDatabase.DATABASE_VERSION.getInstance(application);
        this.personRepository = new app.paging.PersonRepository(this.database);
        this.repository = this.personRepository;
        this.favoritePeopleFlow = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.FavoritePeople));
        this.filter = this.favoritePeopleFlow;
        this.filterState = this.favoritePeopleFlow;
    }

    /**
     * Toggles the person's favourite entry from a person row: adds it when the row has none,
     * otherwise removes it, off the main thread.
     */
    public final void ensureDbEntry(app.movie.data2.Person person) {
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), app.coroutine.CoroutineDispatchers.IO, 0, new EnsureEntryLambda(person.favorite, this, person.id, null), 2);
    }
}
