/*
 * Reacts to IndexedItem events registered on MovieRepository for the dialog's list, writing
 * CategoryMovieEntity rows for categoryId. Only items carrying a CategoryMovie are handled, and
 * each one first turns off the dialog's clear-on-dismiss flag. Index 3 posts a MovieWatchDialog2
 * and calls W(). Index 0 inserts a new CategoryMovieEntity when the movie has none for that
 * category, or updates the existing one. Category 1 and categories where isMovieCategory() is true
 * take extra steps.
 */
package app.movies;

import app.movie.entity.MovieWatch;
import app.movie.entity.CategoryMovieEntity;

import androidx.lifecycle.Observer;

import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import app.sync.TrimCacheLambda;

import app.adapter.MovieListAdapter;

import app.movie.data2.CategoryMovie;
import app.movie.data2.IndexedItem;

import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

public final class MovieWatchObserver implements Observer {
    public final MovieWatchDialog fragment;
    /**
     * The position value from MovieWatchDialog.N(). It is the first constructor argument of every
     * new CategoryMovieEntity and the id passed to the next dialog.
     */
    public final int categoryId;
    public final MovieListAdapter categoriesAdapter;

    public MovieWatchObserver(int categoryId, MovieListAdapter categoriesAdapter, MovieWatchDialog fragment) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.categoriesAdapter = categoriesAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        IndexedItem item = (IndexedItem) obj;
        int categoryId = MovieWatchDialog.defaultArg;
        MovieWatchDialog watchDialog = this.fragment;
        a5.i_2.p("this$0", watchDialog);

        MovieListAdapter adapter = this.categoriesAdapter;
        a5.i_2.p("$categoriesAdapter", adapter);

        a5.i_2.p("item", item);

        Object itemObj = item.item;
        if (itemObj instanceof CategoryMovie) {
            // Set before the index check, so even an index other than 0 or 3 keeps the shared
            // selection alive at dismiss.
            watchDialog.shouldClearOnDismiss = false;

            int action = item.index;
            int categoryId2 = this.categoryId;
            if (action != 0) {
                if (action == 3) {
                    AddToCategoryViewModel viewModel = watchDialog.getWatchCountViewModel();
                    MovieWatchDialog2 watchDialog2 = new MovieWatchDialog2();
                    viewModel.postFooter(watchDialog2, categoryId2);
                    watchDialog.W();
                }
            } else {
                MovieDetailActivity.finishOnBack = true;
                CategoryMovie categoryMovie = (CategoryMovie) itemObj;
                // Example: category.id 1 gives isSpecial 1. Any other id, such as 4, gives 0 and
                // falls through to the isMovieCategory() test.
                int isSpecial = categoryMovie.category.id == 1L ? 1 : 0;
                CategoryMovieEntity entry = categoryMovie.categoryMovie;
                if (isSpecial != 0) {
                    if (entry == null) {
                        // Without a pending state, a new entity is built from 0L, 1L and the
                        // current time. With one, its copy is made with 1L and 0L.
                        if (watchDialog.pendingWatchState == null) {
                            watchDialog.getMovieViewModel().insert(new CategoryMovieEntity(categoryId2, 0L, 1L, System.currentTimeMillis()));
                        } else {
                            MovieRepository repository = watchDialog.getMovieViewModel();
                            CategoryMovieEntity pending = watchDialog.pendingWatchState;
                            a5.i_2.m(pending);
                            repository.insert(CategoryMovieEntity.copy(pending, 1L, 0L, 13));
                        }
                    } else {
                        watchDialog.getMovieViewModel().update(entry);
                    }
                } else if (categoryMovie.isMovieCategory()) {
                    if (entry == null) {
                        if (watchDialog.watchState == null) {
                            MovieRepository repository = watchDialog.getMovieViewModel();
                            int defaultId = CategoryMovieEntity.DEFAULT_ID;
                            long currentTimeMillis = System.currentTimeMillis();
                            repository.insert(new CategoryMovieEntity(categoryId2, 0L, 2L, currentTimeMillis));
                        } else {
                            MovieRepository repository = watchDialog.getMovieViewModel();
                            CategoryMovieEntity watchState = watchDialog.watchState;
                            a5.i_2.m(watchState);
                            repository.insert(CategoryMovieEntity.copy(watchState, 2L, 0L, 13));
                        }

                        // showWatched is true only after WatchCountListener saw a count above 0.
                        // With no counted rows, the WatchPlaceDialog path is taken.
                        if (adapter.showWatched) {
                            AddToCategoryViewModel viewModel = watchDialog.getWatchCountViewModel();
                            MovieWatchDialog2 watchDialog2 = new MovieWatchDialog2();
                            viewModel.postFooter(watchDialog2, categoryId2);
                        } else {
                            AddToCategoryViewModel viewModel = watchDialog.getWatchCountViewModel();
                            WatchPlaceDialog placeDialog = new WatchPlaceDialog();
                            // selectedFilter is set before the dialog is posted, in the same order
                            // ClickListener uses.
                            viewModel.selectedFilter = new MovieWatch(categoryId2);
                            viewModel.resultState.i(placeDialog);
                        }
                        watchDialog.W();
                    } else {
                        watchDialog.getMovieViewModel().update(entry);
                        MovieRepository repository = watchDialog.getMovieViewModel();
                        // For an existing entry, the update is followed by a TrimCacheLambda for
                        // categoryId2, started through a5.i_2.R on the repository. W() is not
                        // called on this path.
                        a5.i_2.R(androidx.lifecycle.j0_2.f(repository), s5.I_2.b, 0, new TrimCacheLambda(categoryId2, null, repository), 2);
                    }
                } else {
                    if (entry == null) {
                        MovieRepository repository = watchDialog.getMovieViewModel();
                        // Other categories use the two-argument constructor with the category id.
                        // No dialog follows and W() is not called.
                        CategoryMovieEntity newEntry = new CategoryMovieEntity(categoryId2, categoryMovie.category.id);
                        repository.insert(newEntry);
                    } else {
                        watchDialog.getMovieViewModel().update(entry);
                    }
                }
            }
        }
    }
}
