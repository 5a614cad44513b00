/*
 * Screen listing the movies of one category, whose id comes in the "category_id" argument; it is
 * laid out like the MovieListFragment grid but managed on its own. onViewCreated reads the
 * arguments and fills the empty state by category and filter. It then builds a MainListAdapter in
 * a three-column grid, starts two collectors that share that adapter, and observes a Room count of
 * the category's movies. The no-results button is wired through FilterClickListener, either to the
 * lists destination or to the MyLists filter. Both view models are created lazily, on first
 * getValue.
 */
package flows;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LambdaObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;
import java.util.TreeMap;

import room.RoomQuery;

import sqlite.Queries;

import app.adapter.MainListAdapter;
import app.movie.data.MovieRelationLoader;
import dao.QueryCallable;
import app.moviedetail.ui.StoreProvider;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;

import collections.Reflection;

import fragments.Fragment;

import intrinsics.Intrinsics;

import app.filter.FilterDefaults;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

public final class MyListsFragment extends Fragment
{
    public static final int DEFAULT_TAB = 0;

    public final ViewModelLazy filterViewModel;
    public final ViewModelLazy moviesViewModel;

    public android.support.v4.media.MovieGridBinding binding;
    /**
     * Stays 0 until onViewCreated reads it. updateEmptyState and the count query both depend on
     * it, so it must be set before they run.
     */
    public long categoryId;

    public MyListsFragment()
    {
        // Both view models use ViewModelFactoryLambda as the last producer, and its value is the
        // activity's default creation extras.
        moviesViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MovieRepository.class),
            new StoreProvider(18, this),
            new StoreProvider(19, this),
            new ViewModelFactoryLambda(this, 3)
        );

        filterViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FilterViewModel.class),
            new StoreProvider(20, this),
            new StoreProvider(21, this),
            new ViewModelFactoryLambda(this, 4)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Same layout resource as MovieListFragment, inflated with attachToRoot false.
        android.support.v4.media.MovieGridBinding binding = this.binding = android.support.v4.media.MovieGridBinding.bind(
            inflater.inflate(2131492937, container, false)
        );

        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue("binding.root", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter("view", view);
        BaseBundle args = getArguments();
        // Without arguments the method stops here, leaving no adapter, collectors or count
        // observer.
        if (args == null) {
            return;
        }

        // getLong gives 0 when the key is absent.
        categoryId = args.getLong("category_id");
        BaseBundle args2 = getArguments();

        // A missing "tab_position" key and a null bundle both give 0, which is the value of
        // DEFAULT_TAB.
        int tabPosition = args2 != null ? args2.getInt("tab_position") : MyListsFragment.DEFAULT_TAB;

        // Runs before the adapter exists; it only touches the binding, which onCreateView has
        // already set.
        updateEmptyState(
            FilterDefaults.forType(Filter$Type.MyLists).isDefaultSort()
        );

        // Each read of binding repeats the guard against use before onCreateView.
        android.support.v4.media.MovieGridBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView noResultsIcon = (AppCompatImageView) binding.noResultsIcon;
        Intrinsics.checkNotNullExpressionValue("binding.noResultsIcon", noResultsIcon);

        Intrinsics.setImageIcon(noResultsIcon, icons.RoundedIcon.gmr_movie_filter.name(), new colors.ColorResource(2131100508), 4);

        android.support.v4.media.MovieGridBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton noResultsButton = (AppCompatButton) binding2.noResultsButton;
        Intrinsics.checkNotNullExpressionValue("binding.noResultsButton", noResultsButton);
        noResultsButton.setVisibility(View.VISIBLE);

        MovieRepository viewModel = (MovieRepository) moviesViewModel.getValue();
        // Kept local rather than in a field; both collectors below receive this same instance.
        MainListAdapter adapter = new MainListAdapter(viewModel);

        android.support.v4.media.MovieGridBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rv = (RecyclerView) binding3.recyclerView;
        rv.setAdapter(adapter);

        requireContext();
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));

        LifecycleDelayedCollector check4 = new LifecycleDelayedCollector(
            null,
            adapter,
            this
        );
        // Both collectors run in the scope taken from the view lifecycle owner.
        Intrinsics.launch(com.bumptech.glide.LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, check4, 3);

        ArgsCollector check5 = new ArgsCollector(
            null,
            adapter,
            this
        );
        Intrinsics.launch(com.bumptech.glide.LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0,  check5, 3);

        // Number of movies in this category, observed through Room
        MovieRepository repository = (MovieRepository) moviesViewModel.getValue();
        long categoryId2 = categoryId;
        MovieRelationLoader dao = repository.dataSource.categoryMovieDao;
        dao.getClass();
        TreeMap queryPool = RoomQuery.queryPool;
        // One bind slot is reserved. bindLong uses SQLite's one-based index, so position 1 is the
        // single ?.
        RoomQuery query = Queries.acquire("SELECT COUNT(movie_id) FROM category_movie WHERE category_id = ?", 1);
        query.bindLong(1, categoryId2);
        // Room's invalidation tracker reruns the QueryCallable whenever category_movie changes, so
        // the LiveData follows inserts and removals for this category. The false argument means
        // the query is not wrapped in a transaction.
        LiveData count = dao.database.invalidationTracker.createLiveData(new String[]{"category_movie"}, false, new QueryCallable(dao, query, 4));

        callbacks.FavoriteCallback new19 = new callbacks.FavoriteCallback(this, tabPosition, 4);
        // The observer receives tabPosition and stops with the view lifecycle.
        count.observe(getViewLifecycleOwner(), new LambdaObserver(18, new19));
    }

    /**
     * True gives a prompt chosen by categoryId and a button that navigates to the lists
     * destination. False gives the filter prompt and a button that opens the MyLists filter.
     */
    public final void updateEmptyState(boolean empty)
    {
        if (empty)
        {
            android.support.v4.media.MovieGridBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView title = (TextView) binding.noResultsText;

            long categoryId2 = categoryId;
            String prompt;

            // Ids 2 and 1 each have their own string; every other id formats a general string with
            // the lowercased movies label.
            if (categoryId2 == 2L)
                prompt = getString(2131952109);
            else if (categoryId2 == 1L)
                prompt = getString(2131952095);
            else
            {
                String ss = getString(R.string.movies);
                Intrinsics.checkNotNullExpressionValue("getString(R.string.movies)", ss);

                // Locale.ROOT keeps the lowercasing independent of the device language; a label
                // "Movies" becomes the argument "movies".
                String lowerCase = ss.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);

                prompt = getString(2131951980, lowerCase);
            }

            title.setText(prompt);

            android.support.v4.media.MovieGridBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatButton button = (AppCompatButton) binding2.noResultsButton;
            button.setText(2131951742);

            // Kind 0 of FilterClickListener navigates to R.id.lists.
            button.setOnClickListener(
                new FilterClickListener(this, 0)
            );
            return;
        }

        android.support.v4.media.MovieGridBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView title = (TextView) binding.noResultsText;
        title.setText(getString(2131951987));

        android.support.v4.media.MovieGridBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton button = (AppCompatButton) binding2.noResultsButton;
        button.setText(2131951685);

        // Kind 1 opens the filter with type MyLists on the parent fragment manager.
        button.setOnClickListener(
            new FilterClickListener(this, 1)
        );
    }
}
