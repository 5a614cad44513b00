/*
 * Shows one movie's details. onCreate builds the view binding, fills the header from intent
 * extras, and holds the shared-element transition until the poster is handled. It then starts the
 * MovieRepository queries, watches the favorite_movie and movie_rate tables, and wires the
 * buttons, tabs and floating-button menu. The binding field is the state every method shares. Any
 * method that runs before onCreate has stored the binding fails through Checks.throwUninitialized.
 * onActivityReenter lines the image list up with the position reported back, hideFabMenu closes
 * the menu, and collapseFabsAndExit leaves the screen.
 */
package sk.zallarix.moviemania.ui.activities;

import androidx.activity.OnBackPressedDispatcher;

import ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ObserverWrapper;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BackPressedHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.ViewFinder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.settings.AppPreferences;
import common.MessageHost;

import compat.SharedElementWrapper;
import compat.TransitionUtils;

import database.DaoCallable;
import database.FavoriteMovieCallable;
import database.FavoriteMovieDao;
import database.MovieRateDao;

import databinding.MovieDetailBinding;
import databinding.MovieDetailFragmentBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.CompanyDetailFragment;
import app.moviedetail.ui.MovieDetailFragment;
import app.moviedetail.ui.PersonDetailFragment;

import app.core.MultiLambda;

import images.ImageLoadListener;

import viewcompat.InsetsListener;

import java.util.TreeMap;
import java.util.WeakHashMap;

import livedata.Transformations;

import app.movie.data2.MessageBuilder;
import app.movie.data2.Image;
import app.movie.data2.MovieDetail;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import collections.BooleanRef;
import refs.ClassRefs;
import collections.RateHolder;

import request.RequestOptions;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import sk.zallarix.moviemania.AndroidApp;

import sql.QueryPool;

import tabs.TabSelectedListener;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import ui.ActivityLambda;
import app.callbacks.BaseActivity;
import app.callbacks.ControllerProvider;
import app.callbacks.DetailCallbackHandler;
import app.callbacks.DetailRunnable;
import app.callbacks.FabHideRunnable;
import app.callbacks.FavoriteRatingClickListener;
import app.callbacks.MaskAnimatorListener;
import app.callbacks.MovieDetailClickListener;
import app.callbacks.MovieObserver;
import app.callbacks.PreDrawListener;
import app.callbacks.RatingResultHandler;
import app.callbacks.SharedElementCallback;

import util.Checks;

import viewcompat.ViewAnimatorCache;
import viewcompat.ViewCompat;
import viewcompat.ViewInsets;

import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import viewmodels.QueryCallable;

/**
 * Movie detail screen with its toolbar, tabs and FAB menu.
 */
public final class MovieDetailActivity extends BaseActivity implements MessageHost {

    /**
     * Assigned only in onCreate, and only after every required view was found. Each later use
     * checks it for null and throws through Checks.throwUninitialized, so reading it before
     * onCreate fails loudly rather than silently.
     */
    public MovieDetailBinding binding;

    /**
     * Under the androidx ViewModelLazy contract the MovieRepository is created on the first
     * getValue() call and then reused. getMovieViewModel is the typed way to reach it.
     */
    public final ViewModelLazy movieViewModel = new ViewModelLazy(ClassRefs.of(MovieRepository.class), new ActivityLambda(this, 11), new ActivityLambda(this, 10),
            new ControllerProvider(this, 5));

    /**
     * Set by onActivityReenter to the current MovieDetailFragment's image list. It stays null
     * until the activity has been re-entered at least once.
     */
    public RecyclerView imagesRecycler;

    /**
     * Holds the last Snackbar that showMessage showed, so the next call can dismiss it first.
     */
    public Snackbar bottomSheet;

    /**
     * Read only by onResume here. The progress bar is hidden on resume only once this field is
     * non-null.
     */
    public MovieDetail presenter;

    /**
     * Read from the intent in onCreate, with 0 when the extra is absent. The detail, favorite and
     * rating queries copy this value when they are built, so changing the field later does not
     * re-target them.
     */
    public int movieId;

    /**
     * Cleared by hideFabMenu before any of its close animations start.
     */
    public boolean fabMenuOpen;

    /**
     * One instance is shared by all three labels in hideFabMenu. Each of those uses throws if
     * onCreate has not loaded it yet.
     */
    public Animation fabLabelOutAnim;

    /**
     * The three in-animations are separate instances loaded from the same resource, so each label
     * can run its own copy independently.
     */
    public Animation fabLabelInAnim;

    public Animation fabLabelInSecondAnim;

    public Animation fabLabelInThirdAnim;

    /**
     * Lazily creates the AddToCategoryViewModel on first getValue(), in the same way as
     * movieViewModel. onCreate is its first reader here.
     */
    public final ViewModelLazy ratingViewModel = new ViewModelLazy(ClassRefs.of(AddToCategoryViewModel.class), new ActivityLambda(this, 13),
            new ActivityLambda(this, 12), new ControllerProvider(this, 6));

    /**
     * A copy of the extras from the last onActivityReenter call that found a MovieDetailFragment.
     * The copy keeps the values even if the caller's Intent is reused.
     */
    public Bundle reenterExtras;

    /**
     * Static, so it is shared by every instance of this activity. collapseFabsAndExit reads it and
     * clears it, so one set value affects only one exit.
     */
    public static boolean finishOnBack;

    /** Read by the callbacks, which touch the class before using an instance. */
    public static boolean active;

    /** The same class touch under the name the hub (CompanyRelationLoader) reads. */
    public static boolean isShown;

    /**
     * Created along with the activity, which is why the null check in onCreate always takes the
     * wrapping branch.
     */
    public final SharedElementCallback backCallback = new SharedElementCallback(this, 1);

    public MovieDetailActivity() {
        super();
    }

    /**
     * Swaps the fragment shown in the container that onCreate looks up as a FrameLayout. Case 1
     * gives CompanyDetailFragment and case 2 gives PersonDetailFragment. Any other value, such as
     * 0 or 3, falls through to MovieDetailFragment.
     */
    public static final void replaceFragment(MovieDetailActivity activity, int i) {
        Fragment fragment;
        if (i == 1) {
            fragment = new CompanyDetailFragment();
        } else if (i != 2) {
            fragment = new MovieDetailFragment();
        } else {
            fragment = new PersonDetailFragment();
        }
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state. The cost is that the change can be lost if the activity is then recreated from
        // that saved state.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(2131296553, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Animates the card back to full alpha and the tabs to alpha 0. The animations are only
     * started, not awaited, so the finish below runs while they play.
     */
    public static final void collapseFabsAndExit(MovieDetailActivity activity) {
        MovieDetailBinding movieDetailBinding = activity.binding;
        if (movieDetailBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        movieDetailBinding.card.animate().alpha(1.0f);
        MovieDetailBinding movieDetailBinding2 = activity.binding;
        if (movieDetailBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        movieDetailBinding2.tabLayout.animate().alpha(0.0f);
        // A set finishOnBack flag means a plain finish() without the shared-element return. The
        // flag is cleared first, so the next exit uses the transition again.
        if (finishOnBack) {
            finishOnBack = false;
            activity.finish();
        } else {
            TransitionUtils.finishWithTransition(activity);
        }
    }

    /**
     * Makes sure at most one Snackbar from this method is on screen. The previous one is dismissed
     * before the new one is built and shown.
     */
    @Override
    public final void showMessage(MessageBuilder factory) {
        BaseTransientBottomBar bottomSheetDialog = this.bottomSheet;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        MovieDetailBinding movieDetailBinding = this.binding;
        if (movieDetailBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The inflated root is the CoordinatorLayout. The factory builds the Snackbar against it.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) movieDetailBinding.root;
        Checks.checkExpressionValueIsNotNull("binding.root", coordinatorLayout);
        Snackbar create = factory.makeSnackbar(coordinatorLayout);
        create.show();
        // The new bar is remembered only after show(). If makeSnackbar throws, the old reference
        // stays and the old bar is already dismissed.
        this.bottomSheet = create;
    }

    /**
     * Runs when a launched activity returns with a shared-element transition. It works only when
     * the returned intent is non-null and the current fragment is a MovieDetailFragment; in every
     * other case only the super call happens.
     */
    @Override
    public final void onActivityReenter(int resultCode, Intent intent) {
        super.onActivityReenter(resultCode, intent);
        if (intent != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(2131296553);
            if (fragment instanceof MovieDetailFragment) {
                // The extras are copied into a fresh Bundle before the positions are read, and the
                // copy is kept in reenterExtras.
                Bundle bundle = new Bundle(intent.getExtras());
                this.reenterExtras = bundle;
                // getInt returns 0 for a missing key. Without either extra, both positions are 0
                // and no scroll happens.
                int i = bundle.getInt("start_position");
                int i2 = bundle.getInt("current_position");
                MovieDetailBinding binding = ((MovieDetailFragment) fragment).binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.recyclerViewImages;
                Checks.checkExpressionValueIsNotNull("binding.recyclerViewImages", recyclerView);
                this.imagesRecycler = recyclerView;

                // Scrolls only when the user moved inside the launched screen. For example, start
                // 2 and current 5 scrolls the list to item 5, so that item's view exists for the
                // returning transition.
                if (i != i2) {
                    recyclerView.scrollToPosition(i2);
                }
                // The transition is postponed before the pre-draw listener is added. The listener
                // then fires on the recycler's next pre-draw pass, after the scroll has been laid
                // out.
                TransitionUtils.postponeTransition(this);
                recyclerView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(recyclerView, this, 0));
            }
        }
    }

    /**
     * The order matters here. The view is inflated and checked, the binding is stored and the
     * transition postponed, the header is filled, the LiveData observers are attached, the click
     * handlers are set, and the back handler is registered last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and without attaching, so the returned view is the
        // layout's own root and can be cast to CoordinatorLayout below.
        View view = getLayoutInflater().inflate(2131492895, null, false);
        int id;
        // Every required view is looked up in turn; the first missing one is reported by its resource name
        findViews:
        {
            // id is set before each lookup, so when a lookup returns null and the block is left,
            // id still names the view that was missing. The check after the block uses it to build
            // the error.
            id = 2131296329;
            ConstraintLayout topLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131296329);
            if (topLayout == null) break findViews;
            id = 2131296348;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, 2131296348);
            if (appBar == null) break findViews;
            id = 2131296356;
            AppCompatImageView backdropImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296356);
            if (backdropImage == null) break findViews;
            id = 2131296361;
            ConstraintLayout detailsLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131296361);
            if (detailsLayout == null) break findViews;
            id = 2131296362;
            // This view, and the ones looked up at 2131296568 and 2131296897, must exist but are
            // not kept or passed to the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131296362) == null) break findViews;
            id = 2131296391;
            MaterialButton favoriteButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131296391);
            if (favoriteButton == null) break findViews;
            id = 2131296393;
            MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131296393);
            if (secondButton == null) break findViews;
            id = 2131296398;
            MaterialButton shareButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131296398);
            if (shareButton == null) break findViews;
            id = 2131296405;
            CardView card = (CardView) ViewFinder.findChildViewById(view, 2131296405);
            if (card == null) break findViews;
            id = 2131296429;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view, 2131296429);
            if (collapsingToolbar == null) break findViews;
            id = 2131296521;
            FloatingActionButton fab1 = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296521);
            if (fab1 == null) break findViews;
            id = 2131296522;
            LinearLayout fabLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296522);
            if (fabLayout1 == null) break findViews;
            id = 2131296523;
            LinearLayout fabLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296523);
            if (fabLayout2 == null) break findViews;
            id = 2131296524;
            FloatingActionButton fab2 = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296524);
            if (fab2 == null) break findViews;
            id = 2131296525;
            LinearLayout fabLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296525);
            if (fabLayout3 == null) break findViews;
            id = 2131296526;
            FloatingActionButton fabMenuToggle = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296526);
            if (fabMenuToggle == null) break findViews;
            id = 2131296527;
            FloatingActionButton fab3 = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296527);
            if (fab3 == null) break findViews;
            id = 2131296528;
            LinearLayout fabLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296528);
            if (fabLayout4 == null) break findViews;
            id = 2131296553;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131296553);
            if (fragmentContainer == null) break findViews;
            id = 2131296554;
            FrameLayout secondContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131296554);
            if (secondContainer == null) break findViews;
            id = 2131296557;
            TextView headerText = (TextView) ViewFinder.findChildViewById(view, 2131296557);
            if (headerText == null) break findViews;
            id = 2131296568;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131296568) == null) break findViews;
            id = 2131296598;
            AppCompatImageView headerImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296598);
            if (headerImage == null) break findViews;
            id = 2131296615;
            TextView label3 = (TextView) ViewFinder.findChildViewById(view, 2131296615);
            if (label3 == null) break findViews;
            id = 2131296616;
            TextView label1 = (TextView) ViewFinder.findChildViewById(view, 2131296616);
            if (label1 == null) break findViews;
            id = 2131296617;
            TextView label2 = (TextView) ViewFinder.findChildViewById(view, 2131296617);
            if (label2 == null) break findViews;
            id = 2131296641;
            View overlay = ViewFinder.findChildViewById(view, 2131296641);
            if (overlay == null) break findViews;
            id = 2131296828;
            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296828);
            if (icon == null) break findViews;
            id = 2131296839;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131296839);
            if (progressBar == null) break findViews;
            id = 2131296851;
            TextView infoText = (TextView) ViewFinder.findChildViewById(view, 2131296851);
            if (infoText == null) break findViews;
            id = 2131296854;
            LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296854);
            if (infoLayout == null) break findViews;
            id = 2131296855;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131296855);
            if (contentLayout == null) break findViews;
            id = 2131296897;
            if ((NestedScrollView) ViewFinder.findChildViewById(view, 2131296897) == null) break findViews;
            id = 2131296980;
            TextView genresText = (TextView) ViewFinder.findChildViewById(view, 2131296980);
            if (genresText == null) break findViews;
            id = 2131296986;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131296986);
            if (tabLayout == null) break findViews;
            id = 2131297032;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2131297032);
            if (toolbar == null) break findViews;
            id = 2131297090;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131297090);
            if (titleText == null) break findViews;

            CoordinatorLayout root = (CoordinatorLayout) view;
            // The binding is built only here, after every required view was found. Without that,
            // it stays null.
            this.binding = new MovieDetailBinding(root, topLayout, appBar, backdropImage, detailsLayout, favoriteButton, secondButton,
                    shareButton, card, collapsingToolbar, fab1, fabLayout1, fabLayout2, fab2, fabLayout3, fabMenuToggle, fab3,
                    fabLayout4, fragmentContainer, secondContainer, headerText, headerImage, label3, label1, label2, overlay, icon,
                    progressBar, infoText, infoLayout, contentLayout, genresText, tabLayout, toolbar, titleText);
            setContentView(root);
            // Postponing before any image work keeps the entry transition from running before the
            // poster has been handled.
            TransitionUtils.postponeTransition(this);
            SharedElementCallback joined = backCallback;
            // The callback is wrapped in SharedElementWrapper before it is registered with the
            // activity.
            TransitionUtils.setCallback(this, joined != null ? new SharedElementWrapper(joined) : null);
            MovieDetailBinding movieDetailBinding = binding;
            if (movieDetailBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Toolbar bindingToolbar = movieDetailBinding.toolbar;
            Checks.checkExpressionValueIsNotNull("binding.toolbar", bindingToolbar);
            setupToolbar(bindingToolbar, true);
            // Missing extras fall back to defaults: 0 for the movie id, and null for the name,
            // backdrop and transition name.
            this.movieId = getIntent().getIntExtra("", 0);
            String stringExtra = getIntent().getStringExtra("name");
            String str = getIntent().getStringExtra("poster");
            // A missing poster becomes an empty string rather than null before the Image is built
            // from it.
            if (str == null) { str = ""; }
            String stringExtra2 = getIntent().getStringExtra("backdrop");
            String str2 = getIntent().getStringExtra("transition_name");
            Image image = new Image(str);
            MovieDetailBinding movieDetailBinding2 = binding;
            if (movieDetailBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            CollapsingToolbarLayout collapsingToolbarLayout = movieDetailBinding2.collapsingToolbar;
            collapsingToolbarLayout.setTitle(stringExtra);
            MovieDetailBinding movieDetailBinding3 = binding;
            if (movieDetailBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            WeakHashMap animators = ViewAnimatorCache.animators;
            // This sets the transition name on the card. The name should match the one the
            // launching screen used for its shared element; when that extra is missing, null is
            // passed.
            ViewCompat.setTransitionName(movieDetailBinding3.card, str2);
            // With no poster path there is nothing to load. A placeholder resource is shown, and
            // the postponed transition is started here at once.
            if (image.isPathEmpty()) {
                MovieDetailBinding movieDetailBinding4 = binding;
                if (movieDetailBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                movieDetailBinding4.icon.setImageResource(2131165508);
                TransitionUtils.startTransition(this);
            } else {
                String w342Url = image.toW342Url();
                RequestBuilder apply = Glide.with(this).load(w342Url).apply(new RequestOptions().build());
                DetailRunnable runnable = new DetailRunnable(this, 0);
                // The poster request gets an ImageLoadListener around a DetailRunnable. Unlike the
                // empty-path branch, nothing in this branch starts the postponed transition
                // directly.
                RequestBuilder listener = apply.listener(new ImageLoadListener(runnable));
                MovieDetailBinding movieDetailBinding5 = binding;
                if (movieDetailBinding5 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                listener.into(movieDetailBinding5.icon);
            }
            // The backdrop is loaded with a Glide cross-fade and is independent of the transition.
            // Its URL comes straight from the intent extra.
            RequestBuilder load = Glide.with(this).load(stringExtra2).transition(DrawableTransitionOptions.withCrossFade());
            MovieDetailBinding movieDetailBinding6 = binding;
            if (movieDetailBinding6 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            load.into(movieDetailBinding6.backdropImage);
            MovieDetailBinding movieDetailBinding7 = binding;
            if (movieDetailBinding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            AppBarLayout appBarLayout = movieDetailBinding7.appBar;
            Checks.checkExpressionValueIsNotNull("onCreate$lambda$2", appBarLayout);
            // Registers an insets listener on the app bar. The listener is given the app bar twice
            // and this activity.
            InsetsListener listener2 = new InsetsListener(appBarLayout, appBarLayout, this, 1);
            ViewInsets.setApplyListener(appBarLayout, listener2);
            MovieRepository movieRepository = getMovieViewModel();
            int currentMovieId = this.movieId;
            // switchMap re-runs QueryCallable for the captured movie id each time trigger gets a
            // new value. The result is observed for this activity's lifecycle.
            LiveData switchMap = Transformations.switchMap(movieRepository.trigger, new QueryCallable(movieRepository, currentMovieId, 0));
            DetailCallbackHandler observer = new DetailCallbackHandler(this, 1);
            switchMap.observe(this, new ObserverWrapper(3, observer));
            // trigger is set only after the observer is attached, so this value starts the first
            // load through the switchMap above.
            getMovieViewModel().trigger.setValue(Boolean.TRUE);
            MovieRepository movieRepository2 = getMovieViewModel();
            // A second switchMap follows personIds, with its own DetailCallbackHandler observer.
            LiveData switchMap2 = Transformations.switchMap(movieRepository2.personIds, new MultiLambda(23, movieRepository2));
            DetailCallbackHandler movieDetailActivityHandler = new DetailCallbackHandler(this, 2);
            switchMap2.observe(this, new ObserverWrapper(3, movieDetailActivityHandler));
            MovieDetailBinding movieDetailBinding8 = binding;
            if (movieDetailBinding8 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            TextView textView = movieDetailBinding8.streaming;
            MovieDetailClickListener movieDetailClickListener = new MovieDetailClickListener(this, 1);
            textView.setOnClickListener(movieDetailClickListener);
            // The repository's detail LiveData is observed directly, without a switchMap.
            LiveData liveData = getMovieViewModel().detail;
            DetailCallbackHandler movieDetailActivityHandler2 = new DetailCallbackHandler(this, 3);
            liveData.observe(this, new ObserverWrapper(3, movieDetailActivityHandler2));
            MovieDetailBinding movieDetailBinding9 = binding;
            if (movieDetailBinding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            TabSelectedListener tabSelectedListener = new TabSelectedListener(1, this);
            movieDetailBinding9.tabLayout.addOnTabSelectedListener(tabSelectedListener);
            // The out-animation and three separate in-animations are loaded once here, before
            // hideFabMenu can use the fields.
            Animation load2 = AnimationUtils.loadAnimation(this, 2130771997);
            Checks.checkExpressionValueIsNotNull("loadAnimation(this, R.anim.fab_label_out)", load2);
            this.fabLabelOutAnim = load2;
            Animation load3 = AnimationUtils.loadAnimation(this, 2130771996);
            Checks.checkExpressionValueIsNotNull("loadAnimation(this, R.anim.fab_label_in)", load3);
            this.fabLabelInAnim = load3;
            Animation load4 = AnimationUtils.loadAnimation(this, 2130771996);
            Checks.checkExpressionValueIsNotNull("loadAnimation(this, R.anim.fab_label_in)", load4);
            this.fabLabelInSecondAnim = load4;
            Animation load5 = AnimationUtils.loadAnimation(this, 2130771996);
            Checks.checkExpressionValueIsNotNull("loadAnimation(this, R.anim.fab_label_in)", load5);
            this.fabLabelInThirdAnim = load5;
            MovieDetailBinding movieDetailBinding10 = binding;
            if (movieDetailBinding10 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The menu toggle and three of the floating-button rows each get a
            // MovieDetailClickListener. The mode number differs for each view: 2, 3, 4 and 5.
            FloatingActionButton floatingActionButton = movieDetailBinding10.fabMenuToggle;
            MovieDetailClickListener toggleClickListener = new MovieDetailClickListener(this, 2);
            floatingActionButton.setOnClickListener(toggleClickListener);
            MovieDetailBinding movieDetailBinding11 = binding;
            if (movieDetailBinding11 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout = movieDetailBinding11.fabLayout3;
            MovieDetailClickListener movieDetailClickListener1 = new MovieDetailClickListener(this, 3);
            linearLayout.setOnClickListener(movieDetailClickListener1);
            MovieDetailBinding movieDetailBinding12 = binding;
            if (movieDetailBinding12 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout2 = movieDetailBinding12.fabLayout4;
            MovieDetailClickListener movieDetailClickListener2 = new MovieDetailClickListener(this, 4);
            linearLayout2.setOnClickListener(movieDetailClickListener2);
            MovieDetailBinding movieDetailBinding13 = binding;
            if (movieDetailBinding13 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout3 = movieDetailBinding13.fabLayout1;
            MovieDetailClickListener movieDetailClickListener3 = new MovieDetailClickListener(this, 5);
            linearLayout3.setOnClickListener(movieDetailClickListener3);
            // init_destination is read once, with a default of 0. Both rating click listeners
            // receive this snapshot, so a later change to the preference is not seen by them.
            int i = AppPreferences.preferences.getInt("init_destination", 0);
            // The same RateHolder and BooleanRef instances go to both the result handler and the
            // click listener, so the two share this mutable pair. The flag starts as true.
            RateHolder rateHolder = new RateHolder();
            BooleanRef isFavoriteRate = new BooleanRef();
            isFavoriteRate.value = true;
            MovieRepository movieRepository3 = getMovieViewModel();
            int favoriteMovieId = this.movieId;
            FavoriteMovieDao favoriteMovieDao = movieRepository3.relations.favoriteMovieDao;
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            // A one-argument query is taken from Room's query pool. bindLong uses 1-based indexes,
            // so index 1 fills the single placeholder with the movie id.
            RoomSQLiteQuery favoriteQuery = QueryPool.acquire("SELECT * FROM favorite_movie WHERE movie_id = ?", 1);
            favoriteQuery.bindLong(1, favoriteMovieId);
            // Room's invalidation tracker re-runs the callable whenever the favorite_movie table
            // changes. The false argument means the query is not run inside a transaction.
            LiveData map = ((RoomDatabase) favoriteMovieDao.__db).invalidationTracker
                    .createLiveData(new String[]{"favorite_movie"}, false, new FavoriteMovieCallable(favoriteMovieDao, favoriteQuery, 0));
            RatingResultHandler observer2 = new RatingResultHandler(rateHolder, isFavoriteRate, this, 0);
            map.observe(this, new ObserverWrapper(3, observer2));
            MovieDetailBinding movieDetailBinding14 = binding;
            if (movieDetailBinding14 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            MaterialButton materialButton = movieDetailBinding14.favoriteButton;
            // This click listener gets the destination snapshot and the shared pair. The last
            // argument selects mode 0, the favorite path.
            FavoriteRatingClickListener favoriteRatingClickListener = new FavoriteRatingClickListener(i, isFavoriteRate, rateHolder, this, 0);
            materialButton.setOnClickListener(favoriteRatingClickListener);
            // A separate holder and flag are made for the rating, so favorite state and rating
            // state never share objects.
            RateHolder rateHolder2 = new RateHolder();
            BooleanRef isFavoriteRate2 = new BooleanRef();
            isFavoriteRate2.value = true;
            MovieRepository movieRepository4 = getMovieViewModel();
            int rateMovieId = this.movieId;
            MovieRateDao movieRateDao = movieRepository4.relations.movieRateDao;
            RoomSQLiteQuery rateQuery = QueryPool.acquire("SELECT * FROM movie_rate WHERE movie_id = ?", 1);
            rateQuery.bindLong(1, rateMovieId);
            // The same invalidation pattern is used for movie_rate, through a DaoCallable in mode
            // 11.
            LiveData map2 = ((RoomDatabase) movieRateDao.__db).invalidationTracker
                    .createLiveData(new String[]{"movie_rate"}, false, new DaoCallable(movieRateDao, rateQuery, 11));
            RatingResultHandler observer3 = new RatingResultHandler(rateHolder2, isFavoriteRate2, this, 1);
            map2.observe(this, new ObserverWrapper(3, observer3));
            MovieDetailBinding movieDetailBinding15 = binding;
            if (movieDetailBinding15 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout rateLayout = movieDetailBinding15.contentLayout;
            // The rating click is attached to the whole content layout, not to a button.
            FavoriteRatingClickListener favoriteRatingClickListener2 = new FavoriteRatingClickListener(i, isFavoriteRate2, rateHolder2, this, 1);
            rateLayout.setOnClickListener(favoriteRatingClickListener2);
            MovieDetailBinding movieDetailBinding16 = binding;
            if (movieDetailBinding16 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            MaterialButton materialButton2 = movieDetailBinding16.shareButton;
            MovieDetailClickListener movieDetailClickListener4 = new MovieDetailClickListener(this, 6);
            materialButton2.setOnClickListener(movieDetailClickListener4);
            // Long presses (the add-to-list channel); taps go to the overview tab's ItemClickObserver.
            getMovieViewModel().observeCategoryClicks(this, new MovieObserver(this, 1));
            // This first getValue() creates the AddToCategoryViewModel. Its observer is registered
            // with this activity as owner.
            AddToCategoryViewModel value = (AddToCategoryViewModel) ratingViewModel.getValue();
            MovieObserver loadWithRating = new MovieObserver(this, 0);
            value.observeAndReset(this, loadWithRating);
            MovieDetailBinding movieDetailBinding17 = binding;
            if (movieDetailBinding17 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View overlayView = movieDetailBinding17.overlay;
            MovieDetailClickListener overlayClickListener = new MovieDetailClickListener(this, 0);
            // The overlay gets a click listener of its own, in mode 0. hideFabMenu fades this same
            // view.
            overlayView.setOnClickListener(overlayClickListener);
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            Checks.checkExpressionValueIsNotNull("onBackPressedDispatcher", onBackPressedDispatcher);
            // The back-press handler is registered last, once the binding and all observers are in
            // place.
            BackPressedHelper.addCallback(onBackPressedDispatcher, this, new DetailCallbackHandler(this, 0));
            return;
        }
        // Reached only through a break out of findViews. For example, if the toolbar lookup fails,
        // id holds the toolbar's id and the message ends with its resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Handles one menu item id itself and passes every other id to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameterIsNotNull("item", item);
        if (item.getItemId() == 16908332) {
            AndroidApp app = AndroidApp.instance;
            AdManager adManager = AdManager.getDefaultManager();
            DetailCallbackHandler callback = new DetailCallbackHandler(this, 4);
            // The item is consumed by returning true straight away. The follow-up work is left to
            // the DetailCallbackHandler passed to showInterstitial.
            adManager.showInterstitial(this, callback);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The progress bar is hidden only when presenter is already set. On the first resume
        // before it is set, the bar is left as it is.
        if (this.presenter != null) {
            MovieDetailBinding movieDetailBinding = binding;
            if (movieDetailBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ProgressBar progressBar = movieDetailBinding.progressBar;
            Checks.checkExpressionValueIsNotNull("binding.progressBar", progressBar);
            Checks.hide(progressBar);
        }
    }

    /**
     * A typed view of the lazy holder. Every call returns the same instance the first call
     * created.
     */
    public final MovieRepository getMovieViewModel() {
        return (MovieRepository) this.movieViewModel.getValue();
    }

    /**
     * Closes the floating-button menu. The flag is cleared, the overlay fades out, the toggle
     * rotates back to 0 degrees, and each label plays the out-animation while the button hides are
     * posted with staggered delays.
     */
    public final void hideFabMenu() {
        this.fabMenuOpen = false;
        MovieDetailBinding movieDetailBinding = this.binding;
        if (movieDetailBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The overlay fades to alpha 0, and a MaskAnimatorListener is attached to that fade.
        movieDetailBinding.overlay.animate().alpha(0.0f).setListener(new MaskAnimatorListener(movieDetailBinding, 0));
        movieDetailBinding.fabMenuToggle.animate().rotation(0.0f);
        TextView labelView = movieDetailBinding.label1;
        // clearAnimation stops any in-animation still running on the label, so the shared
        // out-animation starts from a clean state.
        labelView.clearAnimation();
        Animation animation = this.fabLabelOutAnim;
        if (animation == null) {
            Checks.throwUninitialized("fabLabelOutAnim");
            throw null;
        }
        labelView.startAnimation(animation);
        FabHideRunnable runnable = new FabHideRunnable(movieDetailBinding, 0);
        // Each hide is posted on a different floating button with its own delay. The one on fab1
        // runs after 150 ms, the one on fab3 after 200 ms and the one on fab2 after 250 ms, so
        // they fire in that order.
        movieDetailBinding.fab2.postDelayed(runnable, 250L);
        TextView labelView2 = movieDetailBinding.label2;
        labelView2.clearAnimation();
        Animation animation2 = this.fabLabelOutAnim;
        if (animation2 == null) {
            Checks.throwUninitialized("fabLabelOutAnim");
            throw null;
        }
        labelView2.startAnimation(animation2);
        FabHideRunnable runnable2 = new FabHideRunnable(movieDetailBinding, 1);
        movieDetailBinding.fab3.postDelayed(runnable2, 200L);
        TextView labelView3 = movieDetailBinding.label3;
        labelView3.clearAnimation();
        Animation animation3 = this.fabLabelOutAnim;
        if (animation3 == null) {
            Checks.throwUninitialized("fabLabelOutAnim");
            throw null;
        }
        // The third label reuses the same Animation instance as the other two, so all three labels
        // share one out-animation object.
        labelView3.startAnimation(animation3);
        FabHideRunnable runnable3 = new FabHideRunnable(movieDetailBinding, 2);
        movieDetailBinding.fab1.postDelayed(runnable3, 150L);
    }
}
