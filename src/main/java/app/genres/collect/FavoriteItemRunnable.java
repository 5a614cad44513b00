/*
 * Deferred action for one entry on a FavoritesFragment. index picks the entry kind, and with it
 * the fragment view model that gets a background job. For each kind it reads the entity's id and
 * the dateAdded of its favorite record, which is null when there is none. It then launches a job
 * carrying both on Schedulers.background. index must match the concrete type in item.item, or the
 * cast throws ClassCastException.
 */
package app.genres.collect;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.movie.data2.Person;
import app.movie.data2.ProductionCompany;

import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.FavoriteProductionCompanyEntity;

import androidx.lifecycle.j0_2;

import app.sync.CompaniesViewModel;
import app.sync.DelayedTickLambda;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;
import app.sync.TimestampWaitJob;
import app.sync.TouchEntryLambda;

import dispatch.Schedulers;

import util.Helpers;

import sk.zallarix.moviemania.ui.fragments.FavoritesFragment;

public final class FavoriteItemRunnable implements Runnable {
    /**
     * 0 means a Movie, 1 a Person, and any other value a ProductionCompany.
     */
    public final int index;

    public final FavoritesFragment fragment;

    public final IndexedItem item;

    public FavoriteItemRunnable(FavoritesFragment fragment, IndexedItem item, int index) {
        this.index = index;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        int index = this.index;
        IndexedItem item = this.item;
        // FavoritesFragment is used through its TabbedFragment type, whose movieViewModel,
        // personViewModel and genreViewModel fields are read below.
        TabbedFragment favoritesFragment = fragment;
        switch(index) {
            case 0: {
                int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                Helpers.checkParameter("this$0", favoritesFragment);
                Helpers.checkParameter("$item", item);
                MovieRepository movieRepository = (MovieRepository) favoritesFragment.movieViewModel.getValue();
                int id = ((Movie) item.item).movie.id;
                FavoriteMovieEntity movieFav = ((Movie) item.item).favorite;
                // A movie with no favorite record passes null as the date to TimestampWaitJob.
                Long favoritesDate = movieFav != null ? movieFav.dateAdded : null;
                Helpers.launch(j0_2.f(movieRepository), Schedulers.background, 0, new TimestampWaitJob(movieRepository, id, favoritesDate, null), 2);
                return;
            }
            case 1: {
                int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                Helpers.checkParameter("this$0", favoritesFragment);
                Helpers.checkParameter("$item", item);
                PeopleViewModel personRepo = (PeopleViewModel) favoritesFragment.personViewModel.getValue();
                int pid = ((Person) item.item).id;
                FavoritePersonEntity personFav = ((Person) item.item).favorite;
                Long pfavoritesDate = personFav != null ? personFav.dateAdded : null;
                // Same pattern as case 0, using PeopleViewModel and DelayedTickLambda; a Person
                // with id 7 and no favorite gives DelayedTickLambda(personRepo, 7, null, null).
                Helpers.launch(j0_2.f(personRepo), Schedulers.background, 0, new DelayedTickLambda(personRepo, pid, pfavoritesDate, null), 2);
                return;
            }
            default: {
                int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                Helpers.checkParameter("this$0", favoritesFragment);
                Helpers.checkParameter("$item", item);
                // genreViewModel holds a CompaniesViewModel here; the company id comes from
                // company.getId().
                CompaniesViewModel favoritesRepository = (CompaniesViewModel) favoritesFragment.genreViewModel.getValue();
                int compId = ((ProductionCompany) item.item).company.getId();
                FavoriteProductionCompanyEntity compFav = ((ProductionCompany) item.item).favorite;
                Long timestamp = compFav != null ? compFav.dateAdded : null;
                Helpers.launch(j0_2.f(favoritesRepository), Schedulers.background, 0, new TouchEntryLambda(favoritesRepository, compId, timestamp, null), 2);
                return;
            }
        }
    }
}
