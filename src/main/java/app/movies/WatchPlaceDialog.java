/*
 * Dialog for one movie watch record: its date and time, the place it was watched, and two action
 * buttons. It takes the MovieWatch from the shared AddToCategoryViewModel's selectedFilter and
 * seeds the calendar field from the record's time. It fills a five-column grid with all
 * watch_place rows, passed through a WatchPlaceFilter built from the record's placeId. A second
 * observer feeds the movie's category entries to WatchListObserver, which sets firstWatchedPlace
 * and lastWatchedPlace. On dismiss, if canSave is true, it hands a new MovieWatchDialog2 and the
 * movie id to postFooter.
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
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GenreAdapter;
import app.analytics.QueryFactory;
import kotlin.Lazy;
import app.database.Dispatcher;
import app.database.LiveQuery;
import app.database.RoomSqlQuery;
import app.dialogs.BaseDialogFragment;
import app.fragments.FragmentLambda;
import app.lazy.Lazies;
import app.livedata.LiveDataMapper;
import app.movie.data.CallableTask;
import app.movie.data.ScriptExecutor;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.MovieWatch;
import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import app.sync.WatchPlaceFilter;
import app.sync.WatchPlaceViewModel;
import app.util.Checks;
import app.viewmodels.StoreOwnerLambda;

import collections.KClass;
import collections.Reflection;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.a4_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

public final class WatchPlaceDialog extends BaseDialogFragment {
    /**
     * Holds the views from onCreateView and is null until then. Each method here that reads it
     * throws the uninitialized-property error while it is null.
     */
    public a4_2 binding;
    /**
     * Set together with lastWatchedPlace by WatchListObserver mode 0 from the movie's category
     * entries. Either one is null when no entry matched.
     */
    public CategoryMovieEntity firstWatchedPlace;
    public CategoryMovieEntity lastWatchedPlace;
    /**
     * Assigned in onViewCreated before the watch_place observer is attached, because that
     * observer's submitList reads this field.
     */
    public GenreAdapter watchPlacesAdapter;
    public final ViewModelLazy watchPlacesViewModel;
    public final ViewModelLazy watchRepositoryViewModel;
    public static final int STATE_NONE = 0;
    public final ViewModelLazy movieViewModel;
    /**
     * Holds the date and time shown by the dialog. onViewCreated sets it from the record, and
     * updateTimeLabel formats it.
     */
    public final Calendar calendar;
    /**
     * Becomes true in onViewCreated only once a record is present. When onViewCreated returns
     * early it stays false, so onDismiss posts nothing.
     */
    public boolean canSave;

    /**
     * Builds three lazy holders. MovieRepository and WatchPlaceViewModel each get their own lazily
     * made store owner, while AddToCategoryViewModel uses separate store, factory and extras
     * producers. No view model exists until its first getValue.
     */
    public WatchPlaceDialog() {
        FragmentLambda ownerProducer = new FragmentLambda(21, this);
        Lazy owner = Lazies.create(new StoreOwnerLambda(ownerProducer, 3));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        LazyStoreProducer storeProducer = new LazyStoreProducer(owner, 2);
        LazyExtrasProducer extrasProducer = new LazyExtrasProducer(owner, 2);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, owner, 3);
        this.watchPlacesViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        FragmentLambda ownerProducer2 = new FragmentLambda(22, this);
        Lazy owner2 = Lazies.create(new StoreOwnerLambda(ownerProducer2, 4));
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(WatchPlaceViewModel.class);
        LazyStoreProducer storeProducer2 = new LazyStoreProducer(owner2, 3);
        LazyExtrasProducer extrasProducer2 = new LazyExtrasProducer(owner2, 3);
        LazyFactoryProducer factoryProducer2 = new LazyFactoryProducer(this, owner2, 2);
        this.watchRepositoryViewModel = new ViewModelLazy(viewModelClass2, storeProducer2, factoryProducer2, extrasProducer2);
        KClass viewModelClass3 = Reflection.getOrCreateKotlinClass(AddToCategoryViewModel.class);
        FragmentLambda storeProducer3 = new FragmentLambda(19, this);
        ActivityExtrasProducer extrasProducer3 = new ActivityExtrasProducer(this, 8);
        FragmentLambda factoryProducer3 = new FragmentLambda(20, this);
        this.movieViewModel = new ViewModelLazy(viewModelClass3, storeProducer3, factoryProducer3, extrasProducer3);
        // Starts at the current time in the default zone; onViewCreated overwrites it before the
        // labels are first filled.
        this.calendar = Calendar.getInstance();
    }

    /**
     * Formats the calendar's time as 24-hour HH:mm in the default locale, so half past two in the
     * afternoon shows as 14:30. It must be called again after the calendar changes for the label
     * to match.
     */
    public final void updateTimeLabel() {
        a4_2 watchDialogBinding = this.binding;
        if (watchDialogBinding != null) {
            ((TextView) watchDialogBinding.j).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(this.calendar.getTimeInMillis())));
        } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resolves ten required child views in a fixed order. iFindChildViewById tracks the id being
     * looked up, so a null result throws naming that id. On success all ten views are packed into
     * binding and the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        View viewInflate = layoutInflater.inflate(2131492929, viewGroup, false);
        int iFindChildViewById = 2131296389;
        AppCompatButton appCompatButton = (AppCompatButton) d_2.p(viewInflate, iFindChildViewById);
        if (appCompatButton != null) {
            iFindChildViewById = R.id.cancel_timer_button;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) d_2.p(viewInflate, iFindChildViewById);
            if (appCompatImageButton != null) {
                iFindChildViewById = 2131296397;
                AppCompatButton appCompatButton2 = (AppCompatButton) d_2.p(viewInflate, iFindChildViewById);
                if (appCompatButton2 != null) {
                    iFindChildViewById = 2131296408;
                    TextView textView = (TextView) d_2.p(viewInflate, iFindChildViewById);
                    if (textView != null) {
                        iFindChildViewById = R.id.percent_recyclerview;
                        RecyclerView recyclerView = (RecyclerView) d_2.p(viewInflate, iFindChildViewById);
                        if (recyclerView != null) {
                            iFindChildViewById = R.id.save_button;
                            TextView textView2 = (TextView) d_2.p(viewInflate, iFindChildViewById);
                            if (textView2 != null) {
                                iFindChildViewById = R.id.text_quality2;
                                TextView textView3 = (TextView) d_2.p(viewInflate, iFindChildViewById);
                                if (textView3 != null) {
                                    iFindChildViewById = R.id.time_layout;
                                    LinearLayout linearLayout = (LinearLayout) d_2.p(viewInflate, iFindChildViewById);
                                    if (linearLayout != null) {
                                        iFindChildViewById = R.id.tvTime;
                                        TextView textView4 = (TextView) d_2.p(viewInflate, iFindChildViewById);
                                        if (textView4 != null) {
                                            iFindChildViewById = R.id.watch_button_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) d_2.p(viewInflate, iFindChildViewById);
                                            if (linearLayout2 != null) {
                                                // The inflated root is cast to LinearLayout, so the
                                                // layout's root element must be one.
                                                LinearLayout linearLayout3 = (LinearLayout) viewInflate;
                                                this.binding = new a4_2(linearLayout3, appCompatButton, appCompatImageButton, appCompatButton2, textView, recyclerView, textView2, textView3, linearLayout, textView4, linearLayout2, 3);
                                                Checks.checkNotNullExpressionValue("binding.root", linearLayout3);
                                                return linearLayout3;
                                            }
                                        }
                                    }
                                }
                            }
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
        // Without a selected record the dialog keeps empty views and no listeners, and canSave
        // stays false.
        final MovieWatch movieWatch = ((AddToCategoryViewModel) this.movieViewModel.getValue()).selectedFilter;
        if (movieWatch == null) {
            return;
        }
        a4_2 watchDialogBinding = this.binding;
        if (watchDialogBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) watchDialogBinding.e).setText(getString(2131951683, getString(2131951903)));
        ((MovieRepository) this.watchPlacesViewModel.getValue()).getCategoryMovies(movieWatch.movieId).observe(getViewLifecycleOwner(), new q0_2(9, new WatchListObserver(this, STATE_NONE)));
        // From here on, the date label and updateTimeLabel both read the time that was copied in
        // from the record, in milliseconds.
        final Calendar calendar = this.calendar;
        calendar.setTimeInMillis(movieWatch.time);
        a4_2 watchDialogBinding2 = this.binding;
        if (watchDialogBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) watchDialogBinding2.i).setOnClickListener(new PickerClickListener(this, 0));
        // The PickerClickListener instances differ only in their second argument: 0 and 1 here,
        // and 2 for the image button at the end.
        a4_2 watchDialogBinding3 = this.binding;
        if (watchDialogBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) watchDialogBinding3.k).setOnClickListener(new PickerClickListener(this, 1));
        a4_2 watchDialogBinding4 = this.binding;
        if (watchDialogBinding4 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) watchDialogBinding4.h).setText(Checks.formatTime(false, calendar.getTimeInMillis()));
        // The date label comes from Checks.formatTime with false, and the time label from
        // updateTimeLabel. Both show the seeded calendar.
        updateTimeLabel();
        // Must exist before the watch_place live data below starts delivering, since
        // WatchListObserver mode 1 submits into this field.
        GenreAdapter genreAdapter = new GenreAdapter(1);
        this.watchPlacesAdapter = genreAdapter;
        a4_2 watchDialogBinding5 = this.binding;
        if (watchDialogBinding5 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) watchDialogBinding5.f;
        recyclerView.setAdapter(genreAdapter);
        requireContext();
        // Five columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        WatchPlaceViewModel watchRepositoryViewModel = (WatchPlaceViewModel) this.watchRepositoryViewModel.getValue();
        // placeId is copied into a primitive now, so the filter keeps this value for the life of
        // the observer.
        long j = movieWatch.placeId;
        ScriptExecutor scriptExecutor = watchRepositoryViewModel.watchPlaceDao;
        scriptExecutor.getClass();
        TreeMap treeMap = RoomSqlQuery.queryPool;
        // Zero argument slots, matching the SQL that has no '?'. The live data reruns the query
        // when watch_place changes.
        RoomSqlQuery roomSqlQueryAcquire = QueryFactory.acquire("SELECT * FROM watch_place", 0);
        LiveQuery liveQuery = ((Dispatcher) scriptExecutor.functionRegistry).invalidationTracker.createLiveData(new String[]{"watch_place"}, false, new CallableTask(scriptExecutor, roomSqlQueryAcquire, 15));
        // Each result is mapped through WatchPlaceFilter built from placeId before reaching the
        // adapter. The grid therefore shows the filter's output, not the raw table.
        LiveDataMapper.map(liveQuery, new WatchPlaceFilter(j)).observe(getViewLifecycleOwner(), new q0_2(9, new WatchListObserver(this, 1)));
        a4_2 watchDialogBinding6 = this.binding;
        if (watchDialogBinding6 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) watchDialogBinding6.d).setOnClickListener(new SaveWatchClickListener(this, movieWatch, 0));
        // The two SaveWatchClickListener instances share the dialog and record and differ only in
        // their last argument, 0 or 1.
        a4_2 watchDialogBinding7 = this.binding;
        if (watchDialogBinding7 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) watchDialogBinding7.b;
        // Enabled only after the record check passed, which lets onDismiss post its follow-up.
        this.canSave = true;
        Checks.checkNotNullExpressionValue("onViewCreated$lambda$7", appCompatButton);
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only for a record with a
        // positive id; an id of 0 hides it.
        appCompatButton.setVisibility(movieWatch.id > 0 ? STATE_NONE : 8);
        appCompatButton.setOnClickListener(new SaveWatchClickListener(this, movieWatch, 1));
        a4_2 watchDialogBinding8 = this.binding;
        if (watchDialogBinding8 != null) {
            ((AppCompatImageButton) watchDialogBinding8.c).setOnClickListener(new PickerClickListener(this, 2));
        } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * super.onDismiss runs first. postFooter is called only if canSave is true and selectedFilter
     * is still set at dismiss time.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        if (this.canSave) {
            ViewModelLazy movieViewModel = this.movieViewModel;
            MovieWatch movieWatch = ((AddToCategoryViewModel) movieViewModel.getValue()).selectedFilter;
            if (movieWatch != null) {
                ((AddToCategoryViewModel) movieViewModel.getValue()).postFooter(new MovieWatchDialog2(), movieWatch.movieId);
            }
        }
    }
}
