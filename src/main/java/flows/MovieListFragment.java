/*
 * Base for grid screens of movies. A subclass names the title and filter type and supplies the
 * paged movies. The constructor only wires three lazy view models, and onCreateView inflates the
 * layout and keeps the binding. onViewCreated builds a three-column grid with a MainListAdapter,
 * starts two collectors in the view lifecycle's scope and watches add-to-category clicks. Taps
 * reach onEvent, which sends movies to the repository, and onReady opens the filter for the
 * screen's type.
 */
package flows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainListAdapter;
import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.settings.PlayerListener;
import app.sync.AddToCategoryViewModel;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;
import app.ui.base.ItemClickObserver;
import app.moviedetail.ui.StoreProvider;

import collections.KClassReference;
import collections.Reflection;

import listeners.GenreSelectListener;

import fragments.Fragment;
import androidx.fragment.app.FragmentManager;

import intrinsics.Intrinsics;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

public abstract class MovieListFragment extends Fragment implements PlayerListener {
    public static final int TAB_POSITION = 0;

    public final ViewModelLazy filterViewModel;
    public final ViewModelLazy moviesViewModel;
    public final ViewModelLazy categoryViewModel;

    /**
     * Assigned in onCreateView; getBinding wraps it with a guard against use before then.
     */
    public android.support.v4.media.MovieGridBinding binding;
    public MainListAdapter moviesAdapter;

    public final android.support.v4.media.MovieGridBinding getBinding()
    {
        android.support.v4.media.MovieGridBinding binding = this.binding;
        // Before onCreateView assigns binding, this reaches
        // throwUninitializedPropertyAccessException instead of returning null.
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final MovieRepository getMoviesViewModel()
    {
        return (MovieRepository) moviesViewModel.getValue();
    }

    public final MainListAdapter getMoviesAdapter()
    {
        MainListAdapter moviesAdapter = this.moviesAdapter;
        // Same guard for the adapter, which only onViewCreated creates.
        if (moviesAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("moviesAdapter");
            throw null;
        }
        return moviesAdapter;
    }

    public abstract String getTitle();
    public abstract Filter$Type getFilterType();
    /**
     * The paged movies of the screen. A subclass overrides this or getMovies; each hands on to
     * the other by default.
     */
    public streams.Flow createPagingSource() {
        return flow.Flow.Of.of(getMovies());
    }

    /** The paged movies of the screen (createPagingSource under the name some screens override). */
    public kotlinx.coroutines.flow.Flow getMovies() {
        return createPagingSource();
    }

    /**
     * Another name for getMoviesViewModel.
     */
    public final MovieRepository getRepository() {
        return getMoviesViewModel();
    }

    public MovieListFragment()
    {
        // No view model is created here. Each ViewModelLazy resolves its instance on the first
        // getValue, using the store, extras and factory producers passed in.
        KClassReference orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        StoreProvider moviesViewModelStore = new StoreProvider(6, this);
        extras.ExtrasProducer appModuleFactory = new extras.ExtrasProducer(this, 27);
        StoreProvider moviesViewModelCreationExtras = new StoreProvider(7, this);

        moviesViewModel = new ViewModelLazy(
            orCreateKotlinClass,
            moviesViewModelStore,
            moviesViewModelCreationExtras,
            appModuleFactory
        );

        KClassReference model2 = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        StoreProvider filterStore = new StoreProvider(8, this);
        extras.ExtrasProducer filterFactory = new extras.ExtrasProducer(this, 28);
        StoreProvider filterExtras = new StoreProvider(9, this);

        filterViewModel = new ViewModelLazy(
            model2,
            filterStore,
            filterExtras,
            filterFactory
        );

        KClassReference model3 = Reflection.getOrCreateKotlinClass(AddToCategoryViewModel.class);
        StoreProvider categoryStore = new StoreProvider(10, this);
        extras.ExtrasProducer categoryFactory = new extras.ExtrasProducer(this, 29);
        StoreProvider categoryExtras = new StoreProvider(11, this);

        categoryViewModel = new ViewModelLazy(model3,
            categoryStore,
            categoryExtras,
            categoryFactory);
    }

    /**
     * Empty by default; FavoritesFragment overrides it to fill the no-results text and button.
     */
    public void updateNoResults(boolean empty) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // Inflated with attachToRoot false and the root returned; MyListsFragment inflates the
        // same layout resource.
        binding = android.support.v4.media.MovieGridBinding.bind(
            inflater.inflate(2131492937, container, false)
        );

        ConstraintLayout root = (ConstraintLayout) getBinding().root;
        Intrinsics.checkNotNullExpressionValue("binding.root", root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);

        String title = getTitle();
        // An empty title leaves the screen title as it was; otherwise the title is formatted into
        // R.string.s_movies.
        if (title.length() > 0) {
            String movies = getString(R.string.s_movies, getTitle());
            Intrinsics.checkNotNullExpressionValue("getString(R.string.s_movies, getTitle())", movies);

            Intrinsics.setTitle(this, movies);
        }

        MovieRepository movieRepository = getMoviesViewModel();
        // Created before the collectors below start, so anything they reach through
        // getMoviesAdapter is already set.
        moviesAdapter = new MainListAdapter(movieRepository);

        RecyclerView rv = (RecyclerView) getBinding().recyclerView;
        rv.setAdapter(
            getMoviesAdapter()
        );
        requireContext();
        // Three columns per row.
        rv.setLayoutManager(
            new GridLayoutManager(rv.getContext(), 3)
        );

        AppCompatImageView noResultsIcon = (AppCompatImageView) getBinding().noResultsIcon;
        Intrinsics.checkNotNullExpressionValue("binding.noResultsIcon", noResultsIcon);

        Intrinsics.setImageIcon(noResultsIcon, icons.RoundedIcon.gmr_movie_filter.name(), new colors.ColorResource(2131100508), 4);

        LifecycleFlowCollector2 action1 = new LifecycleFlowCollector2(
            this,
            null
        );

        // Both collectors run in the scope taken from the view lifecycle owner, not the fragment's
        // own.
        Intrinsics.launch(com.bumptech.glide.LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, action1, 3);

        ActionCollector action2 = new ActionCollector(
            this,
            null
        );

        Intrinsics.launch(com.bumptech.glide.LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, action2, 3);

        ((AddToCategoryViewModel)categoryViewModel.getValue())
            .observeAndReset(getViewLifecycleOwner(), new ItemClickObserver(5, this));
    }

    /**
     * From PlayerListener; opens the filter for the type given by getFilterType.
     */
    @Override
    public final void onReady() {
        Filter$Type filterType = getFilterType();
        // A null filter type means this screen has no filter, so nothing is shown.
        if (filterType == null) {
            return;
        }

        FilterViewModel filter = (FilterViewModel) filterViewModel.getValue();
        // Shown on the child fragment manager, whereas FilterClickListener in MyLists uses the
        // parent one.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
        filter.showFilter(childFragmentManager, filterType);
    }

    /**
     * Shared by subclasses for their non-empty state. It sets the text and button label, and
     * routes the click to a GenreSelectListener that carries filterType.
     */
    public final void showFilterPrompt(Filter$Type filterType)
    {
        Intrinsics.checkNotNullParameter("filterType", filterType);

        ((TextView) getBinding().noResultsText).setText(getString(2131951987));

        AppCompatButton button = (AppCompatButton) getBinding().noResultsButton;
        button.setText(2131951685);

        button.setOnClickListener(
            new GenreSelectListener(this, 20, filterType)
        );
    }

    /**
     * Receives a selected item and its index, and hands both to MovieRepository.onAddToList along
     * with the current activity.
     */
    @Override
    public final void onEvent(IndexedItem selectedItem) {
        Intrinsics.checkNotNullParameter("item", selectedItem);

        Object obj = selectedItem.item;

        // Items that are not Movie are ignored.
        if (!(obj instanceof Movie)) {
            return;
        }

        Movie it = (Movie) obj;

        // The item's list index is passed on with the flag false.
        getMoviesViewModel()
                .onAddToList(requireActivity(), it, selectedItem.index, false);
    }
}
