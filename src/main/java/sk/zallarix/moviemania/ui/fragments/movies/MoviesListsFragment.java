/*
 * Shows the user's movie lists as tabs over a ViewPager2, with one category per page.
 * onViewCreated resets the MyLists filter and wires the adapter, tab mediator and tab listener. It
 * then observes the category table, and the observer hands the starting tab from the arguments to
 * a TabSelector. It also registers a menu and a back handler. The adapter is created in
 * onViewCreated, so deleteSelectedList works only after the view exists. Three lazily built view
 * models are shared across the methods. Selected Movie items are forwarded to the repository,
 * which adds them to a list.
 */
package sk.zallarix.moviemania.ui.fragments.movies;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.CategoryAdapter;

import app.genres.collect.BindingTabFragment;

import app.moviedetail.ui.StoreProvider;

import app.sync.FilterViewModel;
import app.sync.MovieRepository;
import app.sync.MovieRepositoryViewModel;

import collections.ClassRegistry;

import com.google.android.material.tabs.TabLayout;

import dao.QueryCallable;
import app.movie.data.SharedBundleStore;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;

import database.Dispatcher;
import database.SqlQuery;

import app.filter.FilterDefaults;

import flows.FragmentOwnerProducer;

import host.BackCallback;
import androidx.lifecycle.LifecycleOwner;

import java.util.TreeMap;

import layout.TabConfigurator;

import listeners.TabListener;

import query.QueryFactory;

import selectors.TabSelector;

import sk.zallarix.moviemania.models.Filter$Type;

import tabs.TabPagerMediator;
import tabs.TabSelectedListenerAdapter;

public final class MoviesListsFragment extends BindingTabFragment implements TabListener {

    public static boolean debugEnabled;

    /** Read by the hub (CompanyRelationLoader) as a class touch. */
    public static boolean isRestored;

    /**
     * Rebuilt on every onViewCreated. Its categories list is indexed by pager position, and
     * deleteSelectedList depends on that.
     */
    public CategoryAdapter movieListsAdapter;

    /**
     * Compared in onTabSelected: matchesSelection is true only when this value and the item's
     * index are both 2.
     */
    public long selectedItemId;

    public int initialTab;

    public MenuItem menuItem;
    /**
     * None of the three view models is built until the first getValue() call. Each one is resolved
     * through its own providers and owner producer, and only the view-model class differs between
     * them.
     */
    public final ViewModelLazy categoriesViewModel =
            new ViewModelLazy(ClassRegistry.classOf(MovieRepository.class),
                    new StoreProvider(12, this),
                    new StoreProvider(13, this),
                    new FragmentOwnerProducer(this, 0));
    public final ViewModelLazy movieViewModel =
            new ViewModelLazy(ClassRegistry.classOf(MovieRepositoryViewModel.class),
                    new StoreProvider(14, this),
                    new StoreProvider(15, this),
                    new FragmentOwnerProducer(this, 1));
    public final ViewModelLazy listsViewModel =
            new ViewModelLazy(ClassRegistry.classOf(FilterViewModel.class),
                    new StoreProvider(16, this),
                    new StoreProvider(17, this),
                    new FragmentOwnerProducer(this, 2));

    /** getString with format arguments, under the name the hub (TypedHolder) calls. */
    public final String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * Deletes the list of the shown tab with its movie links (the confirm button of the delete-list
     * dialog); the write runs on the database's query executor, and the tabs follow the category
     * table.
     */
    public final void deleteSelectedList() {
        // The pager position doubles as the index into the adapter's categories. For example, page
        // 0 deletes categories.get(0).
        int position = ((ViewPager2) getBinding().viewPager).getCurrentItem();
        app.movie.entity.CategoryEntity category = (app.movie.entity.CategoryEntity) movieListsAdapter.categories.get(position);
        sk.zallarix.moviemania.db.MovieDatabase database = ((MovieRepository) this.categoriesViewModel.getValue()).database;
        // The category is captured before the lambda runs, so the delete on the database executor
        // removes that row even if the user changes page in the meantime.
        database.getQueryExecutor().execute(() -> database.categoryDao().deleteCategory(category));
    }

    @Override
    public final void refreshFilter() {
        ((FilterViewModel) listsViewModel.getValue()).showFilter(getChildFragmentManager(), Filter$Type.MyLists);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FilterViewModel) listsViewModel.getValue()).filterState.setValue(FilterDefaults.forType(Filter$Type.MyLists));

        movieListsAdapter = new CategoryAdapter(this.requireActivity());
        ((ViewPager2) getBinding().viewPager).setAdapter(movieListsAdapter);
        ((ViewPager2) getBinding().viewPager).setOffscreenPageLimit(1);

        TabPagerMediator mediator = new TabPagerMediator((TabLayout) getBinding().tabLayout, (ViewPager2) getBinding().viewPager, new TabConfigurator(20, this));
        mediator.attach();
        ((TabLayout) getBinding().tabLayout).addOnTabSelectedListener(new TabSelectedListenerAdapter(5, this));

        Bundle arguments = this.getArguments();
        // With no arguments the first tab is used. A bundle without "initial_tab" also gives 0,
        // because Bundle.getInt defaults to 0.
        int initialTab1 = arguments != null ? arguments.getInt("initial_tab") : 0;

        // Categories are observed straight from the database table
        SharedBundleStore categoryStore = ((MovieRepositoryViewModel) this.movieViewModel.getValue()).dao;
        TreeMap queryPool = SqlQuery.queryPool;
        SqlQuery query = QueryFactory.acquire("SELECT * FROM category", 0);
        // The LiveData is registered for the "category" table name, so the query runs again when
        // that table changes. A delete from deleteSelectedList reaches the tabs this way.
        LiveData categories = ((Dispatcher) categoryStore.primaryValue).tracker.createLiveData(new String[]{"category"}, false, new QueryCallable(categoryStore, query, 0));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids duplicate observers after the view is recreated.
        categories.observe(owner, new q0_2(17, new TabSelector(this, initialTab1, 3)));
        // The menu provider and back callback are both bound to the view lifecycle, so they are
        // removed with the view and don't pile up across recreations.
        requireActivity().addMenuProvider(new fragment.FragmentMenuProvider(2, this), getViewLifecycleOwner());
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackCallback(2, this));
    }

    @Override
    public final void onTabSelected(IndexedItem item) {
        Object movie = item.item;
        // Only Movie payloads are handled; any other item is ignored.
        if (movie instanceof Movie) {
            boolean matchesSelection;
            // For example, index 2 with selectedItemId 5 gives false, and index 2 with
            // selectedItemId 2 gives true.
            if (item.index != 2 || selectedItemId != 2) {
                matchesSelection = false;
            } else {
                matchesSelection = true;
            }

            MovieRepository repo = (MovieRepository) this.categoriesViewModel.getValue();
            repo.onAddToList(this.requireActivity(), (Movie) movie, item.index, matchesSelection);
        }

    }
}
