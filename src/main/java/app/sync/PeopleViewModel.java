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
 * FavoritePeople default filter. person stays null until assigned.
 */
public final class PeopleViewModel extends BaseMovieViewModel {

    public final MovieDatabase database;

    public final app.paging.PersonRepository personRepository;

    /** The same repository under the name the favourite and detail code uses. */
    public final app.paging.PersonRepository repository;

    public final MutableValueFlow favoritePeopleFlow;

    /** The person whose screen is open; its pages read it. */
    public Person person;

    /** favoritePeopleFlow under the names the filter and favourites screens use. */
    public final MutableValueFlow filter;
    public final MutableValueFlow filterState;

    /** Item clicks on the person's pages (the same holder as primaryState). */
    public final androidx.lifecycle.O_2 eventData = primaryState;

    /** Each TRUE (re)loads the person's details; Retry sets it again. */
    public final androidx.lifecycle.O_2 refreshTrigger = new androidx.lifecycle.O_2();
    public final androidx.lifecycle.O_2 loading = refreshTrigger;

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

    /** Toggles the person's favourite row on the IO dispatcher (EnsureEntryLambda). */
    public final void ensureDbEntry(app.movie.data2.Person person) {
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), app.coroutine.CoroutineDispatchers.IO, 0, new EnsureEntryLambda(person.favorite, this, person.id, null), 2);
    }
}
