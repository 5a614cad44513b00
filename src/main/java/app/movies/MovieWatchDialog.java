/*
 * Builds a dialog list for the id stored as position in the shared AddToCategoryViewModel. D()
 * inflates the layout into binding. N() wires the close button, a MovieListAdapter over
 * MovieRepository, a movie_watch count query feeding WatchCountListener, and a MovieWatchObserver
 * on the repository; the last two share one adapter. onDismiss clears the shared selection unless
 * shouldClearOnDismiss was turned off, which MovieWatchObserver does on item events.
 */
package app.movies;

import I0.D_2;
import I0.J_2;

import app.movie.data.FavoriteDao;
import app.movie.data.MovieQueryCallable;
import app.movie.data.TranslationDao;

import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;

import app.adapter.MovieListAdapter;

import app.movie.entity.CategoryMovieEntity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeMap;

import m0.n0_2;
import m0.o0_2;

public final class MovieWatchDialog extends Y2.h_2 {
    /**
     * Read by MovieWatchObserver. When non-null, a copy of it is inserted for the category with id
     * 1 instead of a freshly built entity.
     */
    public CategoryMovieEntity pendingWatchState;
    /**
     * Starts true. MovieWatchObserver sets it false on any CategoryMovie event, so a dismiss after
     * such an event keeps position, selectedFilter and categories.
     */
    public boolean shouldClearOnDismiss;
    /**
     * Same role as pendingWatchState, but for categories where isMovieCategory() is true; it is
     * copied with 2L instead of 1L.
     */
    public CategoryMovieEntity watchState;
    public TranslationDao binding;
    public final ViewModelLazy movieViewModel;
    public final ViewModelLazy watchCountViewModel;

    public MovieWatchDialog() {
        o0_2 ownerSupplier = new o0_2(6, this);
        Z4.d_2 owner = I2.g_2.B(new d0.e_2(ownerSupplier, 2));
        j5.d_2 movieRepoClass = j5.r_2.a(MovieRepository.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner, 1);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(owner, 1);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, owner, 1);
        this.movieViewModel = new ViewModelLazy(movieRepoClass, storeProvider, factoryProvider, extrasProvider);
        j5.d_2 vmClass = j5.r_2.a(AddToCategoryViewModel.class);
        o0_2 storeSupplier = new o0_2(4, this);
        ExtrasLambda extrasProducer = new ExtrasLambda(this, 1);
        o0_2 factorySupplier = new o0_2(5, this);
        this.watchCountViewModel = new ViewModelLazy(vmClass, storeSupplier, factorySupplier, extrasProducer);
        this.shouldClearOnDismiss = true;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        a5.i_2.p("inflater", inflater);
        TranslationDao inflated = TranslationDao.inflate(inflater, container);
        this.binding = inflated;
        LinearLayout root = (LinearLayout) inflated.root;
        a5.i_2.o("binding.root", root);
        return root;
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        a5.i_2.p("view", view);
        AddToCategoryViewModel watchCountViewModel = this.getWatchCountViewModel();
        Integer position = watchCountViewModel.position;
        // Without a position nothing is wired: the list stays empty and the close button gets no
        // listener.
        if (position != null) {
            int categoryId = position.intValue();
            TranslationDao translationDao = this.binding;
            if (translationDao == null) {
                a5.i_2.C0("binding");
                throw null;
            }
           AppCompatImageView imageView=(AppCompatImageView) translationDao.closeButton;

            imageView.setOnClickListener(new com.google.android.material.datepicker.o_2(7, this));
            MovieRepository movieRepository = this.getMovieViewModel();
            MovieListAdapter adapter = new MovieListAdapter(movieRepository);
            TranslationDao binding = this.binding;
            if (binding == null) {
                a5.i_2.C0("binding");
                throw null;
            }

            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setAdapter(adapter);
            R();
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);

            recyclerView.setLayoutManager(layoutManager);
            FavoriteDao dao = this.getMovieViewModel().repository.favoriteDao;
            TreeMap map = J_2.R;
            // The single placeholder is bound at index 1 to the position value, so the count
            // covers rows whose movie_id equals that value.
            J_2 statement = P2.x_2.d("SELECT COUNT(mw_id) FROM movie_watch WHERE movie_id = ?", 1);
            statement.J(1, categoryId);
            D_2 database = (D_2) dao.database;
            String[] tables = new String[] {"movie_watch"};
            MovieQueryCallable query = new MovieQueryCallable(dao, statement, 3);
            LiveData liveData = database.e.b(tables, false, query);

            n0_2 owner = this.t();
            // WatchCountListener sets showWatched on this adapter from the count.
            // MovieWatchObserver later reads that flag to choose the next dialog.
            WatchCountListener callback = new WatchCountListener(categoryId, adapter, this);
            int id = 7;
            q0_2 observer = new q0_2(id, callback);

            liveData.observe(owner, observer);
            MovieRepository owner2 = this.getMovieViewModel();

            n0_2 viewLifecycleOwner = this.t();
            MovieWatchObserver watchObserver = new MovieWatchObserver(categoryId, adapter, this);
            // Registered after the count observer; both observers hold the same adapter and this
            // dialog.
            owner2.observe(viewLifecycleOwner, watchObserver);
        }
    }

    /**
     * ViewModelLazy creates the repository on the first call and returns the same instance
     * afterwards.
     */
    public final MovieRepository getMovieViewModel() {
        return (MovieRepository) this.movieViewModel.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        a5.i_2.p("dialog", dialog);
        // super.onDismiss runs first, and the reset happens only if the flag is still true.
        super.onDismiss(dialog);
        if (this.shouldClearOnDismiss) {
            AddToCategoryViewModel viewModel = this.getWatchCountViewModel();
            viewModel.position = null;
            viewModel.selectedFilter = null;
            // categories is replaced with a5.r_2.J rather than cleared in place.
            viewModel.categories = a5.r_2.J;
        }
    }

    public final AddToCategoryViewModel getWatchCountViewModel() {
        return (AddToCategoryViewModel) this.watchCountViewModel.getValue();
    }

    public static final int defaultArg = 0;
}
