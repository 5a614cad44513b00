/*
 * Dialog that lists the watch records stored for one movie. It reads the movie id from the shared
 * AddToCategoryViewModel's position field. It queries the movie_watch rows for that id as live
 * data that reruns when watch_place or movie_watch change, and feeds each result into a
 * MultiTypeAdapter built over the MovieRepository view model. onViewCreated relies on onCreateView
 * having filled binding first. On dismiss, if canSave is true, it hands a new MovieWatchDialog and
 * the same id to postHeader.
 */
package app.movies;

import sk.zallarix.moviemania.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.analytics.QueryFactory;
import app.ui.base.ItemClickObserver;
import kotlin.Lazy;
import app.database.Dispatcher;
import app.database.RoomSqlQuery;
import app.dialogs.BaseDialogFragment;
import app.fragments.FragmentLambda;
import app.lazy.Lazies;
import app.movie.data.CustomTabsHelper;
import app.movie.data.FavoriteDao;
import app.movie.data.MovieQueryCallable;
import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import app.util.Checks;
import app.viewmodels.StoreOwnerLambda;

import collections.KClass;
import collections.Reflection;

import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.o_2;

import java.util.TreeMap;

public final class MovieWatchDialog2 extends BaseDialogFragment {
    /**
     * Holds the views resolved in onCreateView and stays null until then. Every read in
     * onViewCreated throws the uninitialized-property error if it is still null.
     */
    public CustomTabsHelper binding;
    /**
     * ViewModelLazy creates the view model on the first getValue, scoped to the owner made by the
     * lazily built StoreOwnerLambda, so nothing is created in the constructor.
     */
    public final ViewModelLazy watchPlacesViewModel;
    /**
     * Shared AddToCategoryViewModel whose position field carries the movie id. Both onViewCreated
     * and onDismiss read it.
     */
    public final ViewModelLazy movieViewModel;
    public static final int STATE_NONE = 0;
    /**
     * Gates the follow-up in onDismiss. It is false by default, so dismissing posts nothing unless
     * it has been set to true.
     */
    public boolean canSave;

    /**
     * Only builds the lazy holders. The store, factory and extras producers are passed separately
     * for each view model.
     */
    public MovieWatchDialog2() {
        FragmentLambda ownerProducer = new FragmentLambda(25, this);
        Lazy owner = Lazies.create(new StoreOwnerLambda(ownerProducer, 5));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        LazyStoreProducer storeProducer = new LazyStoreProducer(owner, 4);
        LazyExtrasProducer extrasProducer = new LazyExtrasProducer(owner, 4);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, owner, 4);
        this.watchPlacesViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(AddToCategoryViewModel.class);
        FragmentLambda storeProducer2 = new FragmentLambda(23, this);
        ActivityExtrasProducer extrasProducer2 = new ActivityExtrasProducer(this, 9);
        FragmentLambda factoryProducer2 = new FragmentLambda(24, this);
        this.movieViewModel = new ViewModelLazy(viewModelClass2, storeProducer2, factoryProducer2, extrasProducer2);
    }

    /**
     * Inflates the layout and resolves five required child views in a fixed order.
     * iFindChildViewById is updated before each lookup, so when one comes back null the exception
     * names exactly that id. On success the views are wrapped into binding and its root is
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        View viewInflate = layoutInflater.inflate(2131492930, viewGroup, false);
        int iFindChildViewById = 2131296388;
        AppCompatButton appCompatButton = (AppCompatButton) d_2.p(viewInflate, iFindChildViewById);
        if (appCompatButton != null) {
            iFindChildViewById = R.id.cancel_timer_button;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) d_2.p(viewInflate, iFindChildViewById);
            if (appCompatImageButton != null) {
                iFindChildViewById = R.id.header;
                TextView textView = (TextView) d_2.p(viewInflate, iFindChildViewById);
                if (textView != null) {
                    iFindChildViewById = R.id.percent_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) d_2.p(viewInflate, iFindChildViewById);
                    if (recyclerView != null) {
                        iFindChildViewById = R.id.save_button;
                        TextView textView2 = (TextView) d_2.p(viewInflate, iFindChildViewById);
                        if (textView2 != null) {
                            // The inflated root is cast to LinearLayout, so the layout's root
                            // element must be one.
                            CustomTabsHelper customTabsHelper = new CustomTabsHelper((LinearLayout) viewInflate, appCompatButton, appCompatImageButton, textView, recyclerView, textView2, 6);
                            this.binding = customTabsHelper;
                            LinearLayout root = customTabsHelper.getContainer();
                            Checks.checkNotNullExpressionValue("binding.root", root);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; iFindChildViewById still holds the id that
        // failed.
        String resourceName = viewInflate.getResources().getResourceName(iFindChildViewById);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter("view", view);
        // Without a position there is no movie to show, so the dialog keeps its inflated views
        // with no adapter and no listeners.
        Integer num = ((AddToCategoryViewModel) this.movieViewModel.getValue()).position;
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        MovieRepository movieRepository = (MovieRepository) this.watchPlacesViewModel.getValue();
        // The adapter is built over the same MovieRepository instance whose events are observed
        // below.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(movieRepository, 2);
        CustomTabsHelper customTabsHelper = this.binding;
        if (customTabsHelper == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) customTabsHelper.recyclerView;
        recyclerView.setAdapter(multiTypeAdapter);
        requireContext();
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        FavoriteDao favoriteDao = ((MovieRepository) this.watchPlacesViewModel.getValue()).repository.movieWatchDao;
        favoriteDao.getClass();
        TreeMap treeMap = RoomSqlQuery.queryPool;
        // Acquired with one argument slot to match the single '?' in the SQL. bindLong fills index
        // 1 with the movie id, so position 42 runs the query for movie_id = 42.
        RoomSqlQuery roomSqlQueryAcquire = QueryFactory.acquire("SELECT * FROM movie_watch WHERE movie_id = ?", 1);
        roomSqlQueryAcquire.bindLong(1, iIntValue);
        ((Dispatcher) favoriteDao.database).invalidationTracker.createLiveData(new String[]{"watch_place", "movie_watch"}, true, new MovieQueryCallable(favoriteDao, roomSqlQueryAcquire, 0)).observe(getViewLifecycleOwner(), new q0_2(10, new p0_2(multiTypeAdapter, 18, this)));
        ((MovieRepository) this.watchPlacesViewModel.getValue()).observeEvents(getViewLifecycleOwner(), new ItemClickObserver(2, this));
        // ClickListener receives this dialog and the movie id, so its handler works on the same
        // movie as the list.
        CustomTabsHelper customTabsHelper2 = this.binding;
        if (customTabsHelper2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) customTabsHelper2.button).setOnClickListener(new ClickListener(this, iIntValue, 1));
        CustomTabsHelper customTabsHelper3 = this.binding;
        if (customTabsHelper3 != null) {
            ((AppCompatImageButton) customTabsHelper3.imageButton).setOnClickListener(new o_2(10, this));
        } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        // super.onDismiss runs first. The follow-up is posted only when canSave is true and
        // position is still non-null at dismiss time.
        if (this.canSave) {
            ViewModelLazy movieViewModel = this.movieViewModel;
            Integer num = ((AddToCategoryViewModel) movieViewModel.getValue()).position;
            if (num != null) {
                int iIntValue = num.intValue();
                ((AddToCategoryViewModel) movieViewModel.getValue()).postHeader(new MovieWatchDialog(), iIntValue);
            }
        }
    }
}
