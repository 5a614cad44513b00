/*
 * Holds what the search screens share: the database instance, movie and person repositories built
 * over it, and the API service. It also keeps a query flow that starts as the empty string.
 */
package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.state.MutableValueFlow;
import app.state.StateFlows;
import app.util.Intrinsics;

import sk.zallarix.moviemania.db.MovieDatabase;

public final class SearchViewModel extends AndroidViewModel {

    public final MovieDatabase database;

    public final app.paging.MovieRepository movieRepository;

    public final app.paging.PersonRepository personRepository;

    public final MutableValueFlow query;

    /** The web API the search mediators fetch from. */
    public final sk.zallarix.moviemania.api.MovieApi api = sk.zallarix.moviemania.api.ApiFactory.getService();

    public SearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        this.database = MovieDatabase.DATABASE_VERSION.getInstance(application);
        // Each repository gets the same database instance, so searches and their results read from
        // one place.
        this.movieRepository = new app.paging.MovieRepository(this.database);
        this.personRepository = new app.paging.PersonRepository(this.database);
        // Starting with an empty string gives the flow a value before any search text exists.
        this.query = StateFlows.of("");
    }
}
