/*
 * Builds a movie's detail screen. The constructor sets up four lazily created view models.
 * onCreateView inflates the layout and binds every required child view into a MovieDetailBinding.
 * onViewCreated then attaches adapters to six lists and starts observing the movie view model. All
 * six adapters and the observers share the one MovieRepository returned by getMovieViewModel, so
 * they all act on the same view-model state. Because the lifecycle calls onCreateView before
 * onViewCreated, binding is set before the lists are read from it.
 */
package app.moviedetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GroupedMovieAdapter;
import app.adapter.MovieCardAdapter;
import app.adapter.MultiTypeAdapter;

import app.movie.data2.MovieDetail;

import app.filter.FragmentViewModelLazy;
import app.movies.ActivityCreationExtrasProvider;
import app.movies.CreationExtrasProvider;
import app.movies.DefaultFactoryProvider;
import app.movies.ViewModelStoreProvider;

import kotlin.Lazy;

import app.ui.base.ItemClickObserver;

import com.bumptech.glide.ViewBindings;
import com.google.android.material.datepicker.o_2;

import collections.Reflection;

import app.sync.AddToCategoryViewModel;
import app.sync.CompaniesViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import databinding.MovieDetailBinding;

import fragment.BaseFragment;



import producers.OwnerProducer;

import sk.zallarix.moviemania.helpers.HorizontalLayoutManager;

import util.LazyFactory;

/**
 * Most fields stay null until their lifecycle step runs: binding in onCreateView, the adapters in
 * onViewCreated, and movieDetail when the movie observer fires. Code that reads them earlier gets
 * null.
 */
public final class MovieDetailFragment extends BaseFragment {
    /**
     * Assigned only when every required child view was found; if onCreateView throws, this keeps
     * whatever value it had before.
     */
    public MovieDetailBinding binding;
    /**
     * The six adapter fields are replaced with new instances on every onViewCreated call, so a
     * recreated view never reuses adapters from the previous view.
     */
    public MultiTypeAdapter imagesAdapter;
    public MovieCardAdapter videosAdapter;
    public MovieCardAdapter collectionAdapter;
    public MovieCardAdapter similarAdapter;
    public GroupedMovieAdapter personsAdapter;
    /** The loaded movie; set by the movie observer (DetailObserver kind 4). */
    public MovieDetail movieDetail;
    public MovieCardAdapter recommendedAdapter;
    /** The in-app review client, set when the rate-us prompt is shown. */
    public reviewapi.ReviewClient genresAdapter;
    /** The in-app review request the review client gave, once it has arrived. */
    public Object imageLoader;

    /**
     * Each ViewModelLazy takes, in order, the view model class, a store producer, a factory
     * producer and an extras producer. It creates the view model on its first getValue and returns
     * that same instance afterwards.
     */
    public final ViewModelLazy movieViewModelDelegate;
    /**
     * Produces a PeopleViewModel through the peopleOwner producer chain built in the constructor.
     */
    public final ViewModelLazy personViewModelDelegate;
    /**
     * Despite its name, this delegate produces an AddToCategoryViewModel.
     */
    public final ViewModelLazy imagesViewModelDelegate;
    /**
     * Despite its name, this delegate produces a CompaniesViewModel, through the companiesOwner
     * producer chain.
     */
    public final ViewModelLazy tvShowViewModelDelegate;

    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    /** The companies view model under the name the hub reads (same as tvShowViewModelDelegate). */
    public ViewModelLazy companiesViewModelLazy;

    /** The fragment manager the fragment's dialogs go to. */
    public final androidx.fragment.app.FragmentManager getHostManager() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a fragment manager, so call this only while the fragment is attached.
        return getParentFragmentManager();
    }

    /** The fragment manager the fragment's dialogs go to (same as getHostManager). */
    public final androidx.fragment.app.FragmentManager fragmentManager() {
        return getParentFragmentManager();
    }

    /**
     * Only builds delegates and producers; no view model is created here, so nothing in this
     * constructor needs the fragment to be attached yet.
     */
    public MovieDetailFragment() {
        // The movie view model takes its store and factory from FragmentViewModelLazy producers
        // and its extras from ActivityCreationExtrasProvider. The people and companies models
        // below instead go through an owner produced separately.
        this.movieViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieRepository.class),
                new FragmentViewModelLazy(26, this), new FragmentViewModelLazy(27, this),
                new ActivityCreationExtrasProvider(this, 23));
        // The people and companies view models share a lazily resolved owner for store, factory and extras.
        Z4.d_2 peopleOwner = I2.g_2.B(new OwnerProducer(new StoreProvider(0, this), 10));
        this.personViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PeopleViewModel.class),
                new ViewModelStoreProvider(peopleOwner, 9), new DefaultFactoryProvider(this, peopleOwner, 10),
                new CreationExtrasProvider(peopleOwner, 9));
        // This owner is distinct from peopleOwner: it is built from StoreProvider kind 1 instead
        // of 0, so the companies view model resolves through its own chain.
        Z4.d_2 companiesOwner = I2.g_2.B(new OwnerProducer(new StoreProvider(1, this), 11));
        this.tvShowViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompaniesViewModel.class),
                new ViewModelStoreProvider(companiesOwner, 10), new DefaultFactoryProvider(this, companiesOwner, 9),
                new CreationExtrasProvider(companiesOwner, 10));
        // Must come after the previous assignment, because it copies the reference; run any
        // earlier, it would leave companiesViewModelLazy null, since that field is not final.
        this.companiesViewModelLazy = this.tvShowViewModelDelegate;
        this.imagesViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddToCategoryViewModel.class),
                new FragmentViewModelLazy(28, this), new FragmentViewModelLazy(29, this),
                new ActivityCreationExtrasProvider(this, 24));
    }

    /**
     * The first call creates the MovieRepository through the movie delegate. Every later call,
     * including the six in onViewCreated, returns that same cached instance.
     */
    public final MovieRepository getMovieViewModel() {
        return (MovieRepository) this.movieViewModelDelegate.getValue();
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. id is
     * updated just before each lookup, so when the chain falls through it holds the id that was
     * not found. For example, if the first button exists but the second does not, id ends at the
     * second lookup's value and the exception names that resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; here the container only supplies layout parameters.
        View view = inflater.inflate(2131492935, container, false);
        // Id of the view being looked up, reported if it is missing.
        int id = 2131296387;
        // Each lookup result is tested for null. A null skips all later lookups and drops through
        // every enclosing if to the throw after the nest.
        AppCompatImageButton firstButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131296387);
        if (firstButton != null) {
            id = 2131296399;
            AppCompatImageButton secondButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131296399);
            if (secondButton != null) {
                id = 2131296430;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296430);
                if (firstText != null) {
                    id = 2131296431;
                    ConstraintLayout firstConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296431);
                    if (firstConstraint != null) {
                        id = 2131296727;
                        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296727);
                        if (firstRow != null) {
                            id = 2131296807;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296807);
                            if (secondText != null) {
                                id = 2131296808;
                                ConstraintLayout secondConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296808);
                                if (secondConstraint != null) {
                                    id = 2131296834;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296834);
                                    if (secondRow != null) {
                                        id = 2131296836;
                                        LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296836);
                                        if (thirdRow != null) {
                                            id = 2131296839;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296839);
                                            if (progressBar != null) {
                                                id = 2131296858;
                                                LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296858);
                                                if (fourthRow != null) {
                                                    id = 2131296861;
                                                    RecyclerView collectionList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296861);
                                                    if (collectionList != null) {
                                                        id = 2131296862;
                                                        RecyclerView imagesList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296862);
                                                        if (imagesList != null) {
                                                            id = 2131296863;
                                                            RecyclerView personsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296863);
                                                            if (personsList != null) {
                                                                id = 2131296864;
                                                                RecyclerView recommendedList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296864);
                                                                if (recommendedList != null) {
                                                                    id = 2131296865;
                                                                    RecyclerView similarList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296865);
                                                                    if (similarList != null) {
                                                                        id = 2131296866;
                                                                        RecyclerView videosList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296866);
                                                                        if (videosList != null) {
                                                                            id = 2131296867;
                                                                            LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296867);
                                                                            if (fifthRow != null) {
                                                                                id = 2131296928;
                                                                                LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296928);
                                                                                if (sixthRow != null) {
                                                                                    id = 2131296929;
                                                                                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296929);
                                                                                    if (imageView != null) {
                                                                                        id = 2131296930;
                                                                                        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296930);
                                                                                        if (actionLayout != null) {
                                                                                            id = 2131296931;
                                                                                            ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296931);
                                                                                            if (secondProgressBar != null) {
                                                                                                id = 2131296932;
                                                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131296932);
                                                                                                if (thirdText != null) {
                                                                                                    id = 2131296933;
                                                                                                    LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296933);
                                                                                                    if (seventhRow != null) {
                                                                                                        id = 2131297000;
                                                                                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297000);
                                                                                                        if (fourthText != null) {
                                                                                                            id = 2131297022;
                                                                                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297022);
                                                                                                            if (fifthText != null) {
                                                                                                                id = 2131297024;
                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297024) != null) {
                                                                                                                    id = 2131297025;
                                                                                                                    LinearLayout eighthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297025);
                                                                                                                    if (eighthRow != null) {
                                                                                                                        // The cast assumes the inflated layout's root is a
                                                                                                                        // LinearLayout; any other root type raises
                                                                                                                        // ClassCastException here.
                                                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                                                        // The argument order must match the
                                                                                                                        // MovieDetailBinding constructor. Several parameters
                                                                                                                        // share a type (TextView, LinearLayout,
                                                                                                                        // RecyclerView), so a swap would still compile but
                                                                                                                        // bind the wrong view.
                                                                                                                        this.binding = new MovieDetailBinding(root, firstButton, secondButton, firstText, firstConstraint, firstRow, secondText, secondConstraint, secondRow, thirdRow, progressBar, fourthRow, collectionList, imagesList, personsList, recommendedList, similarList, videosList, fifthRow, sixthRow, imageView, actionLayout, secondProgressBar, thirdText, seventhRow, fourthText, fifthText, eighthRow);
                                                                                                                        // The method returns only after binding is stored,
                                                                                                                        // which lets onViewCreated read the lists from it.
                                                                                                                        return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the last tried id into
        // its resource name, so the message points at the view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Depends on binding from onCreateView. It builds fresh adapters, gives each list an adapter
     * and a layout manager, and then registers observers. LiveData delivers values only once the
     * view lifecycle is at least started, by which point every list here already has its adapter.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Every adapter receives the same MovieRepository, since getMovieViewModel returns the
        // cached instance on each call. The int passed to the card adapters is 1 for videos and 0
        // for collection, similar and recommended; the images adapter also gets 1.
        this.personsAdapter = new GroupedMovieAdapter(getMovieViewModel());
        this.videosAdapter = new MovieCardAdapter(getMovieViewModel(), 1);
        this.imagesAdapter = new MultiTypeAdapter(getMovieViewModel(), 1);
        this.collectionAdapter = new MovieCardAdapter(getMovieViewModel(), 0);
        this.similarAdapter = new MovieCardAdapter(getMovieViewModel(), 0);
        this.recommendedAdapter = new MovieCardAdapter(getMovieViewModel(), 0);

        RecyclerView personsList = this.binding.personsList;
        personsList.setAdapter(this.personsAdapter);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed. The persons
        // list therefore scrolls vertically, while the other five lists use
        // HorizontalLayoutManager.
        personsList.setLayoutManager(new LinearLayoutManager(personsList.getContext(), 1, false));

        RecyclerView videosList = this.binding.videosList;
        videosList.setAdapter(this.videosAdapter);
        // Videos and images pass a float to HorizontalLayoutManager (0.75 and 0.28). The
        // collection, similar and recommended lists use its one-argument constructor.
        videosList.setLayoutManager(new HorizontalLayoutManager(requireContext(), 0.75F));

        RecyclerView imagesList = this.binding.imagesList;
        imagesList.setAdapter(this.imagesAdapter);
        imagesList.setLayoutManager(new HorizontalLayoutManager(requireContext(), 0.28F));

        RecyclerView collectionList = this.binding.collectionList;
        collectionList.setAdapter(this.collectionAdapter);
        collectionList.setLayoutManager(new HorizontalLayoutManager(requireContext()));

        RecyclerView similarList = this.binding.similarList;
        similarList.setAdapter(this.similarAdapter);
        similarList.setLayoutManager(new HorizontalLayoutManager(requireContext()));

        RecyclerView recommendedList = this.binding.recommendedList;
        recommendedList.setAdapter(this.recommendedAdapter);
        recommendedList.setLayoutManager(new HorizontalLayoutManager(requireContext()));

        // Observed with the view lifecycle owner, so LiveData removes this observer when the view
        // is destroyed. A recreated view therefore does not pile up observers from earlier views.
        this.getMovieViewModel().movie.observe(this.getViewLifecycleOwner(), new q0_2(14, new DetailObserver(this, 4)));
        OverviewLists.observe(this);
        this.getMovieViewModel().observeEvents(this.getViewLifecycleOwner(), new ItemClickObserver(3, this));
        // The status stream uses the same pattern as the movie stream, but with a separate
        // DetailObserver of kind 5.
        this.getMovieViewModel().status.observe(this.getViewLifecycleOwner(), new q0_2(14, new DetailObserver(this, 5)));
        // Set last, once binding and the adapters exist; it is reattached each time a new view is
        // created.
        this.binding.actionLayout.setOnClickListener(new o_2(12, this));
    }
}
