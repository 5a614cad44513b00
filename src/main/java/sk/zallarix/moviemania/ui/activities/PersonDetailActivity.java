/*
 * Builds a person's detail screen. It inflates the layout and checks that every required view
 * exists, holds the shared-element entry animation, and loads the person's photo into a poster and
 * a transformed backdrop. It then attaches view-model observers for the person record, the
 * favorite row, events, list updates and category results. The options menu picks its favorite
 * icon from favoritePerson, and tab choices swap fragments after a short delay. On return from a
 * launched screen, the movie grid is scrolled back into place before the transition resumes, and
 * snackbars are shown one at a time.
 */
package sk.zallarix.moviemania.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.b_2;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import checks.RuntimeChecks;

import collections.ClassRefs;
import kotlin.jvm.internal.Ref;

import colors.ColorResolver;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.Vk;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import compat.SharedElementCallbackWrapper;
import compat.TransitionCompat;

import app.movie.data.CursorQueryCallable;
import app.movie.data.CustomTabsHelper;
import app.movie.data.FavoritePersonLoader2;

import screens.DrawerClickListener;

import app.movie.entity.FavoritePersonEntity;

import fragmentbase.FragmentBase;

import app.movies.flow.FilterGridFragment;
import app.movies.flow.MovieGridFragment;
import app.movies.flow.SummaryFragment;

import functions.ViewModelFunction;

import imageloading.ImageLoadListener;

import imageoptions.ImageRequestOptions;

import java.util.TreeMap;
import java.util.WeakHashMap;

import livedata.LiveDataTransforms;

import messaging.SnackbarHost;

import app.movie.data2.Image;
import app.movie.data2.MessageBuilder;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import screens.ActivityProducer;
import screens.BaseActivity;
import app.callbacks.CollapsingTitleListener;
import app.callbacks.SharedElementCallback;
import screens.ExtrasProducer;
import screens.PersonCallback;
import app.callbacks.PersonDetailRunnable;
import app.callbacks.PersonLiveDataObserver;
import app.callbacks.PreDrawListener;

import sk.zallarix.moviemania.R;

import sqlqueries.QueryPool;

import sqlstore.SqlDatabase;
import sqlstore.SqlQuery;

import app.tasks.CompanyRelationLoader;

import transforms.BackdropTransformation;

import viewcompat.OneShotPreDraw;
import viewcompat.ViewCompatState;
import viewcompat.ViewTransitions;

import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import viewtasks.AppBarRunnable;

/**
 * Implements SnackbarHost so code holding this activity can route messages into a snackbar
 * anchored on the drawer root.
 */
public final class PersonDetailActivity extends BaseActivity implements SnackbarHost {
    /**
     * Set to 0 in the static initializer below, like the other two constants.
     */
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Assigned once in onCreate, and only after every required view was found; methods that read
     * it while it is still null throw the uninitialized error instead.
     */
    public Vk binding;
    /**
     * Read from the launch intent in onCreate, falling back to 0 when absent; it parameterizes
     * both the person query and the favorite_person query.
     */
    public int personId;
    /**
     * The snackbar currently showing, kept so showSnackbar can dismiss it before showing the next.
     */
    public Snackbar snackbar;
    /**
     * A copy of the returning screen's extras, carrying the start_position and current_position
     * ints read in onActivityReenter.
     */
    public Bundle reenterState;
    /**
     * The movie grid captured on re-entry, so the pre-draw listener can wait on that exact view.
     */
    public RecyclerView recyclerView;
    /**
     * Stored when the menu is created so later code can reach its items.
     */
    public Menu menu;
    /**
     * Created in onCreate with a search URL built from the person's name; choosing the web action
     * before that throws the uninitialized error.
     */
    public CustomTabsHelper chromeTabs;
    /**
     * A null value makes onCreateOptionsMenu show the not-selected favorite icon; any non-null
     * entity shows the selected one.
     */
    public FavoritePersonEntity favoritePerson;
    /**
     * Each of the three lazies builds its view model on the first getValue(), so nothing is
     * created until onCreate first asks.
     */
    public final ViewModelLazy peopleViewModelLazy;
    public final ViewModelLazy movieRepositoryLazy;
    public final ViewModelLazy addToCategoryViewModelLazy;
    /**
     * Wrapped and registered as the exit shared-element callback in onCreate; a null here would
     * register null instead.
     */
    public final SharedElementCallback exitElementCallback;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each ViewModelLazy receives the view-model class, a store producer, a factory producer and
     * an extras producer, all bound to this activity; creation itself waits for first use.
     */
    public PersonDetailActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 18);
        this.peopleViewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(PeopleViewModel.class), new ActivityProducer(this, 19), factoryProducer, new ExtrasProducer(this, 9));
        ActivityProducer factoryProducer2 = new ActivityProducer(this, 20);
        this.movieRepositoryLazy = new ViewModelLazy(ClassRefs.kotlinClass(MovieRepository.class), new ActivityProducer(this, 21), factoryProducer2, new ExtrasProducer(this, 10));
        ActivityProducer factoryProducer3 = new ActivityProducer(this, 22);
        this.addToCategoryViewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(AddToCategoryViewModel.class), new ActivityProducer(this, 23), factoryProducer3, new ExtrasProducer(this, 11));
        this.exitElementCallback = new SharedElementCallback(this, 2);
    }

    /**
     * Chooses the fragment from the tab index. 0 gives the filter grid, 1 gives the movie grid,
     * and any other value, such as 2 or -1, gives the summary.
     */
    public static final void showFragment(PersonDetailActivity personDetailActivity, int tab) {
        FragmentBase fragment;
        // Dereferencing the argument makes a null activity fail here with a NullPointerException
        // before any fragment is built.
        personDetailActivity.getClass();
        if (tab == 0) {
            fragment = new FilterGridFragment();
        } else if (tab != 1) {
            fragment = new SummaryFragment();
        } else {
            fragment = new MovieGridFragment();
        }
        // The fragment is handed over 250 ms later on the main thread; every call posts its own
        // task, so quick repeated taps each schedule a separate swap.
        new Handler(Looper.getMainLooper()).postDelayed(new CompanyRelationLoader(personDetailActivity, 19, fragment), 250);
    }

    /**
     * Runs when a launched screen returns with a shared-element transition. Nothing happens unless
     * the intent is non-null and the container currently holds the movie grid.
     */
    @Override
    public final void onActivityReenter(int requestCode, Intent intent) {
        super.onActivityReenter(requestCode, intent);
        if (intent != null) {
            androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (fragment instanceof MovieGridFragment) {
                // The extras are copied into a new bundle so later reads do not share the intent's
                // own bundle.
                this.reenterState = new Bundle(intent.getExtras());
                MovieGridFragment movieGridFragment = (MovieGridFragment) fragment;
                b_2 fragmentBinding = movieGridFragment.binding;
                if (fragmentBinding != null) {
                    RecyclerView recyclerView = (RecyclerView) fragmentBinding.Q;
                    RuntimeChecks.checkExpressionNotNull("binding.recyclerView", recyclerView);
                    this.recyclerView = recyclerView;
                    Bundle bundle = this.reenterState;
                    // Missing keys read as 0. If start_position is 3 and current_position is 7,
                    // the grid scrolls to 7, so the item the user ended on has a view for the
                    // transition to land on.
                    int startPosition = bundle.getInt("start_position");
                    int currentPosition = bundle.getInt("current_position");
                    if (startPosition != currentPosition) {
                        recyclerView.scrollToPosition(currentPosition);
                    }
                    // Hold the return transition until the grid has laid out the shared element again
                    TransitionCompat.postponeEnterTransition(this);
                    // Registered after postponing, so the listener sees the grid's next pre-draw
                    // pass, after any scroll above has been laid out.
                    recyclerView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(recyclerView, this, 1));
                    return;
                }
                // The grid fragment is present but has no binding, which is treated as an
                // uninitialized-property error.
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    /**
     * Each required view is looked up in turn, and missingId records the one being checked, so a
     * failed lookup falls through to the exception at the end with that view's name. Once setup
     * succeeds, every path ends in the return inside the chain.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_person_detail, null, false);
        int missingId = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) d_2.p(inflate, R.id.appBar);
        if (appBarLayout != null) {
            missingId = R.id.backdrop;
            AppCompatImageView appCompatImageView = (AppCompatImageView) d_2.p(inflate, R.id.backdrop);
            if (appCompatImageView != null) {
                missingId = R.id.backdropTitle;
                TextView textView = (TextView) d_2.p(inflate, R.id.backdropTitle);
                if (textView != null) {
                    missingId = R.id.cardView;
                    CardView cardView = (CardView) d_2.p(inflate, R.id.cardView);
                    if (cardView != null) {
                        missingId = R.id.collapsingToolbar;
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) d_2.p(inflate, R.id.collapsingToolbar);
                        if (collapsingToolbarLayout != null) {
                            // The inflated root is the drawer layout itself; it is also passed to
                            // the binding a second time in the drawer position.
                            DrawerLayout drawerLayout = (DrawerLayout) inflate;
                            MaterialDrawerSliderView materialDrawerSliderView = (MaterialDrawerSliderView) d_2.p(inflate, R.id.drawerSlider);
                            if (materialDrawerSliderView != null) {
                                FrameLayout frameLayout = (FrameLayout) d_2.p(inflate, R.id.fragmentContainer);
                                if (frameLayout != null) {
                                    TextView textView2 = (TextView) d_2.p(inflate, R.id.fullName);
                                    if (textView2 != null) {
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) d_2.p(inflate, R.id.poster);
                                        if (appCompatImageView2 != null) {
                                            LinearLayout linearLayout = (LinearLayout) d_2.p(inflate, R.id.ratingBar);
                                            if (linearLayout != null) {
                                                TextView textView3 = (TextView) d_2.p(inflate, R.id.ratingCount);
                                                if (textView3 != null) {
                                                    TabLayout tabLayout = (TabLayout) d_2.p(inflate, R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        Toolbar toolbar = (Toolbar) d_2.p(inflate, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Reached only when all fourteen distinct views were
                                                            // found; the root appears twice among the fifteen
                                                            // constructor arguments.
                                                            this.binding = new Vk(drawerLayout, appBarLayout, appCompatImageView, textView, cardView, collapsingToolbarLayout, drawerLayout, materialDrawerSliderView, frameLayout, textView2, appCompatImageView2, linearLayout, textView3, tabLayout, toolbar);
                                                            RuntimeChecks.checkExpressionNotNull("binding.root", drawerLayout);
                                                            setContentView((View) drawerLayout);
                                                            // The entry animation waits here. The placeholder
                                                            // branch below resumes it right after setting the
                                                            // icon, while the photo branch does not resume it
                                                            // inside this method.
                                                            TransitionCompat.postponeEnterTransition(this);
                                                            SharedElementCallback exitElementCallback = this.exitElementCallback;
                                                            // A null callback field would register null rather
                                                            // than a wrapper.
                                                            TransitionCompat.setExitSharedElementCallback(this, exitElementCallback != null ? new SharedElementCallbackWrapper(exitElementCallback) : null);
                                                            setUpDrawer();
                                                            // setUpDrawer is expected to have filled
                                                            // drawerSlider; if it is still null, the activity
                                                            // fails with the uninitialized error instead of
                                                            // running without drawer clicks.
                                                            MaterialDrawerSliderView materialDrawerSliderView2 = this.drawerSlider;
                                                            if (materialDrawerSliderView2 == null) {
                                                                RuntimeChecks.throwUninitialized("drawerSlider");
                                                                throw null;
                                                            }
                                                            materialDrawerSliderView2.setOnDrawerItemClickListener(new DrawerClickListener(this));
                                                            this.personId = getIntent().getIntExtra("", 0);
                                                            // Missing name or image extras become empty strings,
                                                            // so the setText, the title listener and the string
                                                            // concat below never receive null.
                                                            String stringExtra = getIntent().getStringExtra("name");
                                                            String str = "";
                                                            if (stringExtra == null) {
                                                                stringExtra = str;
                                                            }
                                                            String stringExtra2 = getIntent().getStringExtra("image");
                                                            if (stringExtra2 != null) {
                                                                str = stringExtra2;
                                                            }
                                                            Image image = new Image(str);
                                                            Vk viewBinding = this.binding;
                                                            if (viewBinding != null) {
                                                                String w500Url = image.toW500Url();
                                                                WeakHashMap weakHashMap = ViewCompatState.animatorMap;
                                                                // The card's transition name is the photo's w500
                                                                // URL, so shared-element matching for this screen is
                                                                // keyed by that URL.
                                                                ViewTransitions.setTransitionName(cardView, w500Url);
                                                                if (viewBinding != null) {
                                                                    ((TextView) viewBinding.j).setText(stringExtra);
                                                                    if (viewBinding != null) {
                                                                        // The same IntRef goes to both the one-shot pre-draw
                                                                        // task and the offset listener, so a value written
                                                                        // by one is visible to the other.
                                                                        Ref.IntRef r = new Ref.IntRef();
                                                                        RuntimeChecks.checkExpressionNotNull("onCreate$lambda$2", appBarLayout);
                                                                        OneShotPreDraw.add(appBarLayout, new AppBarRunnable(appBarLayout, r, appBarLayout, 2));
                                                                        if (viewBinding != null) {
                                                                            RuntimeChecks.checkExpressionNotNull("binding.collapsingToolbar", collapsingToolbarLayout);
                                                                            // The listener gets the name as well, so the
                                                                            // collapsing toolbar's title can track the app bar's
                                                                            // offset.
                                                                            appBarLayout.addOnOffsetChangedListener(new CollapsingTitleListener(r, collapsingToolbarLayout, stringExtra));
                                                                            // An empty image path skips both network loads and
                                                                            // uses the local icon.
                                                                            if (image.isPathEmpty()) {
                                                                                Vk posterBinding = this.binding;
                                                                                if (posterBinding != null) {
                                                                                    // No photo: show a tinted placeholder icon instead
                                                                                    appCompatImageView2.setImageResource(R.drawable.ic_person);
                                                                                    // setPadding takes raw pixels, so this inset is 12
                                                                                    // px on every density, not 12 dp.
                                                                                    appCompatImageView2.setPadding(12, 12, 12, 12);
                                                                                    appCompatImageView2.setColorFilter(ColorResolver.getColor(appCompatImageView2.getContext(), R.color.white));
                                                                                    TransitionCompat.startPostponedEnterTransition(this);
                                                                                } else {
                                                                                    RuntimeChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                // The poster request carries a load listener built
                                                                                // around a PersonDetailRunnable on this activity.
                                                                                m_2 posterRequest = com.bumptech.glide.b_2.b(this).c(this).m(image.toW500Url()).C(new ImageLoadListener(new PersonDetailRunnable(this, 0)));
                                                                                Vk posterBinding = this.binding;
                                                                                if (posterBinding != null) {
                                                                                    posterRequest.B(appCompatImageView2);
                                                                                    // A second request for the same w500 URL feeds the
                                                                                    // backdrop, with BackdropTransformation applied
                                                                                    // through the request options.
                                                                                    m_2 backdropRequest = com.bumptech.glide.b_2.b(this).c(this).m(image.toW500Url());
                                                                                    BackdropTransformation transformation = new BackdropTransformation();
                                                                                    m_2 transformedRequest = backdropRequest.a((ImageRequestOptions) new ImageRequestOptions().transform(transformation, true));
                                                                                    Vk backdropBinding = this.binding;
                                                                                    if (backdropBinding != null) {
                                                                                        transformedRequest.B(appCompatImageView);
                                                                                    } else {
                                                                                        RuntimeChecks.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    RuntimeChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            // The search URL is the fixed prefix plus the raw
                                                                            // name; with an empty name it is just the prefix.
                                                                            this.chromeTabs = new CustomTabsHelper(12, this, "https://google.com/search?q=".concat(stringExtra));
                                                                            PeopleViewModel peopleViewModel = getPeopleViewModel();
                                                                            // The switchMap rebuilds the person source from
                                                                            // personId each time refreshTrigger changes, and
                                                                            // observing with this activity as owner delivers
                                                                            // results only during its active lifecycle.
                                                                            LiveDataTransforms.switchMap(peopleViewModel.refreshTrigger, new ViewModelFunction(peopleViewModel, this.personId, 6)).observe(this, new q0_2(4, new PersonCallback(this, 1)));
                                                                            PeopleViewModel peopleViewModel2 = getPeopleViewModel();
                                                                            int favoritePersonId = this.personId;
                                                                            FavoritePersonLoader2 favoritePersonDao = peopleViewModel2.repository.getFavoritePersonDao();
                                                                            // Dereferencing the DAO makes a null repository
                                                                            // result fail here, before a pooled query is
                                                                            // acquired.
                                                                            favoritePersonDao.getClass();
                                                                            TreeMap treeMap = SqlQuery.QUERY_POOL;
                                                                            // The query is taken from the shared pool with one
                                                                            // argument slot, and binding indexes start at 1, so
                                                                            // slot 1 receives personId widened to long.
                                                                            SqlQuery query = QueryPool.acquire("SELECT * FROM favorite_person WHERE person_id = ?", 1);
                                                                            query.bindLong(1, (long) favoritePersonId);
                                                                            ((SqlDatabase) favoritePersonDao.database).invalidationTracker.createLiveData(new String[]{"favorite_person"}, false, new CursorQueryCallable(favoritePersonDao, query, 0)).observe(this, new q0_2(4, new PersonCallback(this, 2)));
                                                                            ((PeopleViewModel) this.peopleViewModelLazy.getValue()).refreshTrigger.i(Boolean.TRUE);
                                                                            ((PeopleViewModel) this.peopleViewModelLazy.getValue()).eventData.observe(this, new q0_2(4, new PersonCallback(this, 3)));
                                                                            ((MovieRepository) this.movieRepositoryLazy.getValue()).observeUpdates(this, new PersonLiveDataObserver(this, 0));
                                                                            ((AddToCategoryViewModel) this.addToCategoryViewModelLazy.getValue()).observeAndReset(this, new PersonLiveDataObserver(this, 1));
                                                                            // The dispatcher is checked for null before it is
                                                                            // passed on with this activity and a PersonCallback.
                                                                            OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
                                                                            RuntimeChecks.checkExpressionNotNull("onBackPressedDispatcher", backDispatcher);
                                                                            com.bumptech.glide.c_2.a(backDispatcher, this, new PersonCallback(this, 0));
                                                                            return;
                                                                        }
                                                                        RuntimeChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    RuntimeChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                RuntimeChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            RuntimeChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        missingId = R.id.toolbar;
                                                    } else {
                                                        missingId = R.id.tabLayout;
                                                    }
                                                } else {
                                                    missingId = R.id.ratingCount;
                                                }
                                            } else {
                                                missingId = R.id.ratingBar;
                                            }
                                        } else {
                                            missingId = R.id.poster;
                                        }
                                    } else {
                                        missingId = R.id.fullName;
                                    }
                                } else {
                                    missingId = R.id.fragmentContainer;
                                }
                            } else {
                                missingId = R.id.drawerSlider;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null. If the tab layout were absent, for
        // example, the message would end with the resource name of R.id.tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The icon reflects favoritePerson at the moment the menu is built; the menu reference is kept
     * for later changes.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        RuntimeChecks.checkParameterNotNull("menu", menu);
        getMenuInflater().inflate(R.menu.menu_person_detail, menu);
        this.menu = menu;
        MenuItem findItem = menu.findItem(R.id.actionFavoritePersonButton);
        // A menu without the favorite item is left as inflated instead of failing.
        if (findItem != null) {
            if (this.favoritePerson == null) {
                findItem.setIcon(R.drawable.ic_action_favorite_not_selected);
            } else {
                findItem.setIcon(R.drawable.ic_action_favorite_selected);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The web action opens the stored search URL. The favorite action posts its work 150 ms later
     * on the main thread, and both cases still return the superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        RuntimeChecks.checkParameterNotNull("item", menuItem);
        int itemId = menuItem.getItemId();
        if (itemId != R.id.actionWebView) {
            if (itemId == R.id.actionFavoritePersonButton) {
                // Each tap posts a separate delayed runnable, so two quick taps schedule two runs.
                new Handler(Looper.getMainLooper()).postDelayed(new PersonDetailRunnable(this, 1), 150);
            }
        } else {
            CustomTabsHelper customTabsHelper = this.chromeTabs;
            if (customTabsHelper != null) {
                customTabsHelper.openUrl((String) customTabsHelper.url);
            } else {
                RuntimeChecks.throwUninitialized("chromeTabs");
                throw null;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The first call builds the PeopleViewModel through its lazy, and later calls return that same
     * instance.
     */
    public final PeopleViewModel getPeopleViewModel() {
        return (PeopleViewModel) this.peopleViewModelLazy.getValue();
    }

    /**
     * Dismisses any snackbar still showing, then builds the new one on the drawer root from the
     * supplied builder and keeps it for the next call.
     */
    @Override
    public final void showSnackbar(MessageBuilder snackbarFactory) {
        BaseTransientBottomBar previousSnackbar = this.snackbar;
        if (previousSnackbar != null) {
            previousSnackbar.dismiss();
        }
        Vk viewBinding = this.binding;
        if (viewBinding != null) {
            DrawerLayout drawerLayout = (DrawerLayout) viewBinding.a;
            RuntimeChecks.checkExpressionNotNull("binding.root", drawerLayout);
            Snackbar newSnackbar = snackbarFactory.makeSnackbar(drawerLayout);
            newSnackbar.show();
            this.snackbar = newSnackbar;
            return;
        }
        // Called before onCreate set the binding, this throws the uninitialized error without
        // showing anything.
        RuntimeChecks.throwUninitialized("binding");
        throw null;
    }
}
