package app.moviedetail.ui;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.movie.data2.MovieDetail;
import app.sync.MovieRepository;
import app.sync.PersonLimitQuery;
import livedata.Transformations;

/**
 * Fills the rows of the overview tab once the movie has loaded: videos and images from the
 * detail, the cast list (director and cast, the first PAGE people until "more (N)" raises the
 * limit to all) and the collection, similar and recommended rows, each shown by the
 * DetailObserver kind for it (0 cast, 1 collection, 2 similar, 3 recommended).
 */
final class OverviewLists implements Observer<Object> {
    /** How many people the cast list shows before "more (N)". */
    static final int PAGE = 10;

    private final MovieDetailFragment fragment;
    private int movieId;

    private OverviewLists(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    static void observe(MovieDetailFragment fragment) {
        fragment.getMovieViewModel().movie.observe(fragment.getViewLifecycleOwner(), new OverviewLists(fragment));
    }

    @Override
    public void onChanged(Object value) {
        MovieDetail detail = (MovieDetail) value;
        // The detail emits again for the same movie; returning here keeps the observers below from
        // being added twice.
        if (detail == null || detail.movie.id == movieId) {
            return;
        }
        movieId = detail.movie.id;
        // The lambdas below need a local copy, since movieId can change.
        int id = movieId;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        fragment.videosAdapter.submit(detail.videos);
        fragment.imagesAdapter.submitList(detail.images);
        MovieRepository viewModel = fragment.getMovieViewModel();
        // Types 0 to 2 map to DetailObserver kinds 1 to 3: collection, similar and recommended.
        for (int type = 0; type < 3; type++) {
            DetailObserver rows = new DetailObserver(fragment, type + 1);
            viewModel.repository.observeFavorites(id, type).observe(owner, rows::invoke);
        }
        // The cast list starts once the number of people is known, so its "more (N)" row is right.
        Handler main = new Handler(Looper.getMainLooper());
        // The count runs on Room's query executor, off the main thread.
        viewModel.database.getQueryExecutor().execute(() -> {
            int total;
            try (Cursor cursor = viewModel.database.query("SELECT COUNT(*) FROM movie_detail_person WHERE movie_id = ?", new Object[]{id})) {
                // With no result row, the count is 0.
                total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            main.post(() -> {
                // The view may be gone by the time the count returns; the observers then have
                // nothing to fill.
                if (fragment.getView() == null) {
                    return;
                }
                viewModel.totalPersons = total;
                // A limit already raised by "more" is kept rather than reset to PAGE.
                if (viewModel.shownPersons.getValue() == null) {
                    viewModel.shownPersons.setValue(PAGE);
                }
                DetailObserver cast = new DetailObserver(fragment, 0);
                // Each change of shownPersons runs the person query again with the new limit.
                Transformations.switchMap(viewModel.shownPersons, new PersonLimitQuery(viewModel, id, 1))
                        .observe(fragment.getViewLifecycleOwner(), cast::invoke);
            });
        });
    }
}
