/*
 * Builds the statistics screen: two category summary cards, a genre ranking for category 2 and a
 * watch-place ranking. onCreateView looks up every required view and stores them in one binding.
 * onViewCreated fills the cards with zero values, wires the card taps and starts three Room
 * live-data queries whose observers follow the view lifecycle. It then launches a CacheFlushJob on
 * the IO dispatcher. addStat formats one card's count and runtime, and addStatRows draws a bar row
 * for each count, scaled against the first entry.
 */
package sk.zallarix.moviemania.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LambdaObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import collectionutil.CollectionHelpers;

import com.bumptech.glide.ExtensionHelpers;
import com.bumptech.glide.ViewFinder;
import com.google.android.gms.internal.ads.StatisticsBinding;

import sk.zallarix.moviemania.AndroidApp;

import compat.ColorResolver;

import coroutinesutil.CoroutineDispatchers;

import app.movie.data.FavoriteDao;
import app.movie.data.MovieQuery;
import app.movie.data.MovieQueryCallable;
import app.movie.data.MovieRelationLoader;

import extras.ExtrasProducer;
import extras.LazyExtrasProducer;
import extras.LazyFactoryProducer;
import extras.LazyStoreProducer;

import fragmentlib.Fragment;
import fragmentlib.FragmentViewLifecycleOwner;

import app.movie.data2.CategoryMovieStats;
import app.movie.data2.GenreCount;

import java.util.List;

import kotlinutil.KotlinUtils;
import kotlinutil.Lists;

import lazyinit.LazyFactory;

import lazyref.LazyValue;

import owners.OwnerProducer;

import producers.ViewModelProducers;

import queryutil.QueryFactory;

import reflection.KClass;
import reflection.Reflection;


import roomutil.RoomDatabase;
import roomutil.RoomSQLiteQuery;

import app.genres.collect.StatisticsClickListener;
import tabs.StatisticsObserver;

import app.sync.CacheFlushJob;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;

public final class StatisticsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView; onViewCreated and addStat throw if it is still unset.
     */
    public StatisticsBinding binding;
    public final ViewModelLazy filterViewModel;
    /**
     * Holds the MovieRepository; its store, extras and factory all come from one lazily computed
     * owner.
     */
    public final ViewModelLazy statisticsViewModel;

    public StatisticsFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        ViewModelProducers storeProducer = new ViewModelProducers(17, this);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 19);
        ViewModelProducers factoryProducer = new ViewModelProducers(18, this);
        this.filterViewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        ViewModelProducers ownerProducer = new ViewModelProducers(19, this);
        // The owner is wrapped in a lazy so it is resolved once and shared by the three producers
        // below.
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducer(ownerProducer, 9));
        KClass kClass2 = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        LazyStoreProducer storeProducer2 = new LazyStoreProducer(ownerLazy, 8);
        LazyExtrasProducer extrasProducer2 = new LazyExtrasProducer(ownerLazy, 8);
        LazyFactoryProducer factoryProducer2 = new LazyFactoryProducer(this, ownerLazy, 8);
        this.statisticsViewModel = new ViewModelLazy(kClass2, storeProducer2, factoryProducer2, extrasProducer2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KotlinUtils.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(2131492938, viewGroup, false);
        // i always holds the id being looked up, so the error after the chain names the first view
        // that is missing.
        int i = 2131296577;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(inflate, 2131296577);
        if (horizontalScrollView != null) {
            i = 2131296578;
            HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) ViewFinder.findChildViewById(inflate, 2131296578);
            if (horizontalScrollView2 != null) {
                i = 2131296774;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131296774);
                if (textView != null) {
                    i = 2131296775;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131296775);
                    if (textView2 != null) {
                        i = 2131297028;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131297028);
                        if (constraintLayout != null) {
                            i = 2131297029;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, 2131297029);
                            if (textView3 != null) {
                                i = 2131297030;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, 2131297030);
                                if (textView4 != null) {
                                    i = 2131297035;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297035);
                                    if (linearLayout != null) {
                                        i = 2131297036;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131297036);
                                        if (appCompatImageView != null) {
                                            i = 2131297037;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297037);
                                            if (linearLayout2 != null) {
                                                i = 2131297038;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297038);
                                                if (linearLayout3 != null) {
                                                    i = 2131297039;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131297039);
                                                    if (appCompatImageView2 != null) {
                                                        i = 2131297040;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297040);
                                                        if (linearLayout4 != null) {
                                                            i = 2131297076;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131297076);
                                                            if (constraintLayout2 != null) {
                                                                i = 2131297077;
                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, 2131297077);
                                                                if (textView5 != null) {
                                                                    i = 2131297078;
                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, 2131297078);
                                                                    if (textView6 != null) {
                                                                        // The root view is the NestedScrollView itself,
                                                                        // which is also returned as the fragment's view.
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                        this.binding = new StatisticsBinding(nestedScrollView, horizontalScrollView, horizontalScrollView2, textView, textView2, constraintLayout, textView3, textView4, linearLayout, appCompatImageView, linearLayout2, linearLayout3, appCompatImageView2, linearLayout4, constraintLayout2, textView5, textView6);
                                                                        KotlinUtils.checkNotNullExpressionValue("binding.root", nestedScrollView);
                                                                        return nestedScrollView;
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
        // Reached only when a lookup returned null; i is that view's id at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinUtils.checkNotNullParameter("view", view);
        String string = getString(2131952082);
        KotlinUtils.checkNotNullExpressionValue("getString(R.string.statistics)", string);
        KotlinUtils.setFragmentTitle(this, string);
        ((FilterViewModel) this.filterViewModel.getValue()).filterState.setValue(null);
        // Zero placeholders for categories 1 and 2 fill both cards before the count query
        // delivers; with runtime 0 each card shows "0m".
        addStat(new CategoryMovieStats(0, 0, 1L));
        addStat(new CategoryMovieStats(0, 0, 2L));
        StatisticsBinding statisticsBinding = this.binding;
        if (statisticsBinding != null) {
            ((ConstraintLayout) statisticsBinding.firstCard).setOnClickListener(new StatisticsClickListener(this, 0));
            StatisticsBinding statisticsBinding2 = this.binding;
            if (statisticsBinding2 != null) {
                ((ConstraintLayout) statisticsBinding2.secondCard).setOnClickListener(new StatisticsClickListener(this, 1));
                ViewModelLazy viewModelLazy = this.statisticsViewModel;
                app.paging.MovieRepository localStore = ((MovieRepository) viewModelLazy.getValue()).repository;
                // Category ids for the IN clause; their number drives both the placeholders and
                // the bind loop.
                List list = CollectionHelpers.listOf(new Long[]{1L, 2L});
                MovieRelationLoader relationLoader = new MovieRelationLoader(((MovieRepository) viewModelLazy.getValue()).database);
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT category_id, COUNT(m_id) AS movies, SUM(runtime) AS runtime FROM category_movie JOIN movie ON movie_id = m_id WHERE category_id IN (");
                int size = list.size();
                // Must write exactly size placeholders, because the same size is given to acquire
                // as the argument count and the loop binds that many values.
                ExtensionHelpers.appendPlaceholders(size, builder);
                String sql = builder.append(") GROUP BY category_id").toString();
                sqlquery.PooledQuery query = QueryFactory.acquire(sql, size);
                int index = 1;
                // Binds each id at 1-based positions, so ids 1 and 2 go to positions 1 and 2; a
                // null entry is bound as SQL NULL.
                for (Long id : (List<Long>) list) {
                    if (id == null) {
                        query.bindNull(index);
                    } else {
                        query.bindLong(index, id);
                    }
                    index++;
                }
                // Runs again whenever category_movie or movie changes, and groups counts and
                // summed runtime per category.
                LiveData statsLiveData = relationLoader.database.invalidationTracker.createLiveData(new String[]{"category_movie", "movie"}, true, new MovieQuery(relationLoader, query, 0));
                FragmentViewLifecycleOwner owner = getViewLifecycleOwner();
                StatisticsObserver statsObserver = new StatisticsObserver(this, 0);
                // Observing with the view lifecycle owner detaches the observer when the view is
                // destroyed, so results never reach a stale binding.
                statsLiveData.observe(owner, new LambdaObserver(12, statsObserver));
                MovieRelationLoader relationLoader2 = new MovieRelationLoader(((MovieRepository) viewModelLazy.getValue()).database);
                // Genre counts for category 2, sorted by count descending, so the first row has
                // the largest count; addStatRows relies on this to scale its bars.
                sqlquery.PooledQuery query2 = QueryFactory.acquire("SELECT g.name, COUNT(g_id) AS count FROM category_movie cm JOIN movie m ON cm.movie_id = m_id JOIN movie_detail_genre mdg ON mdg.movie_id = m_id JOIN genre g ON g_id = mdg.genre_id WHERE category_id = ? GROUP BY genre_id ORDER BY count DESC",
                        1);
                // Binds category 2 to the only placeholder.
                query2.bindLong(1, 2L);
                LiveData genresLiveData = relationLoader2.database.invalidationTracker.createLiveData(new String[]{"category_movie", "movie", "movie_detail_genre", "genre"}, true,
                        new MovieQuery(relationLoader2, query2, 1));
                FragmentViewLifecycleOwner owner2 = getViewLifecycleOwner();
                StatisticsObserver genresObserver = new StatisticsObserver(this, 1);
                genresLiveData.observe(owner2, new LambdaObserver(12, genresObserver));
                FavoriteDao favoriteDao = ((MovieRepository) viewModelLazy.getValue()).repository.getFavoriteDao();
                sqlquery.PooledQuery query3 = QueryFactory.acquire("SELECT wp.name, COUNT(mw_id) AS count FROM movie_watch mw JOIN watch_place wp ON watch_place_id = wp_id GROUP BY watch_place_id ORDER BY count DESC",
                        0);
                // Watch-place counts, also sorted descending; the query has no parameters and
                // refreshes on movie_watch or watch_place changes.
                LiveData placesLiveData = ((RoomDatabase) favoriteDao.database).invalidationTracker.createLiveData(new String[]{"movie_watch", "watch_place"}, true, new MovieQueryCallable(favoriteDao, query3, 1));
                FragmentViewLifecycleOwner owner3 = getViewLifecycleOwner();
                StatisticsObserver placesObserver = new StatisticsObserver(this, 2);
                placesLiveData.observe(owner3, new LambdaObserver(12, placesObserver));
                MovieRepository movieRepository = (MovieRepository) viewModelLazy.getValue();
                // Runs in the repository's view-model scope on the IO dispatcher, so the job is
                // not tied to this view's lifecycle.
                KotlinUtils.launch(ViewModelKt.getViewModelScope(movieRepository), CoroutineDispatchers.IO, 0, new CacheFlushJob(movieRepository, null), 2);
                return;
            }
            // Reached only if onViewCreated runs before onCreateView has set the binding.
            KotlinUtils.throwUninitializedProperty("binding");
            throw null;
        }
        KotlinUtils.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Writes one category's movie count and runtime into card 1 or card 2. The count uses a plural
     * resource, with the number as both the quantity and the format argument.
     */
    public final void addStat(CategoryMovieStats categoryMovieStats) {
        Resources resources = getResources();
        int movies = categoryMovieStats.movies;
        String quantityString = resources.getQuantityString(2131820545, movies, Integer.valueOf(movies));
        KotlinUtils.checkNotNullExpressionValue("resources.getQuantityStr…stat.movies, stat.movies)", quantityString);
        int i = categoryMovieStats.runtime;
        String string;
        // A runtime of 0 shows the literal "0m" and skips the hours-and-minutes resource.
        if (i == 0) {
            string = "0m";
        } else {
            // The runtime is split into whole hours and leftover minutes: 135 gives 2 hours and
            // 135 - 120 = 15 minutes.
            int hours = i / 60;
            string = AndroidApp.instance.getString(2131951770, Integer.valueOf(hours), Integer.valueOf(i - hours * 60));
            KotlinUtils.checkNotNullExpressionValue("AndroidApp.getInstance()…ring.h_m, hours, minutes)", string);
        }
        // Only category ids 1 and 2 have cards; any other id is formatted and then dropped.
        long j = categoryMovieStats.categoryId;
        if (j == 1L) {
            StatisticsBinding statisticsBinding = this.binding;
            if (statisticsBinding == null) {
                KotlinUtils.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) statisticsBinding.firstMoviesCount).setText(quantityString);
            StatisticsBinding statisticsBinding2 = this.binding;
            if (statisticsBinding2 != null) {
                ((TextView) statisticsBinding2.firstRuntime).setText(string);
                return;
            } else {
                KotlinUtils.throwUninitializedProperty("binding");
                throw null;
            }
        }
        if (j == 2L) {
            StatisticsBinding statisticsBinding3 = this.binding;
            if (statisticsBinding3 == null) {
                KotlinUtils.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) statisticsBinding3.secondMoviesCount).setText(quantityString);
            StatisticsBinding statisticsBinding4 = this.binding;
            if (statisticsBinding4 != null) {
                ((TextView) statisticsBinding4.secondRuntime).setText(string);
            } else {
                KotlinUtils.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }

    /**
     * Adds one inflated row to linearLayout for each entry in list, in order. Each row gets a
     * name, a count, a bar and a colour. The list must not be empty, and its first count is the
     * scale for every bar.
     */
    public static final void addStatRows(StatisticsFragment statisticsFragment, List list, LinearLayout linearLayout) {
        // Taken as a float so that count / f is a float division; int division would truncate
        // every ratio below 1 to 0.
        float f = ((GenreCount) Lists.first(list)).count;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            GenreCount genreCount = (GenreCount) obj;
            // The inflater is cached in the fragment's field on first use and reused for later
            // rows.
            LayoutInflater layoutInflater = statisticsFragment.layoutInflater;
            if (layoutInflater == null) {
                layoutInflater = statisticsFragment.performGetLayoutInflater(null);
                statisticsFragment.layoutInflater = layoutInflater;
            }
            // Inflated without attaching, because the row is added to linearLayout only after all
            // its views are found and filled.
            View inflate = layoutInflater.inflate(2131492960, linearLayout, false);
            // i2 tracks the id being looked up, so the error names the missing child view.
            int i2 = 2131296359;
            ImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131296359);
            if (imageView != null) {
                i2 = 2131296442;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131296442);
                if (textView != null) {
                    i2 = 2131296568;
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(inflate, 2131296568);
                    if (guideline != null) {
                        i2 = 2131296753;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131296753);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            textView2.setText(genreCount.name);
                            // The count is shown as text. With counts 10 and 4, the second row's
                            // guideline is set to 1 - 4/10 = 0.6, a bar 40% as long as the first.
                            int count = genreCount.count;
                            textView.setText(String.valueOf(count));
                            // bar length is relative to the first (largest) entry
                            guideline.setGuidelinePercent(1 - count / f);
                            // the first five rows get their own colour, the rest share one
                            int color = i != 0
                                    ? i != 1
                                    ? i != 2 ? i != 3 ? i != 4 ? 2131034917 : 2131034164 : 2131034923 : 2131034901
                                    : 2131034145 : 2131034227;
                            // The colour resource is resolved against the fragment's context and
                            // applied as a tint to the row's image.
                            imageView.setColorFilter(ColorResolver.getColor(statisticsFragment.requireContext(), color));
                            linearLayout.addView(constraintLayout);
                            // The index moves on only after a row is added, so it matches the
                            // row's position for the colour choice.
                            i = next;
                            continue;
                        }
                    }
                }
            }
            // Thrown when an inflated row lacks one of its four required views.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }
}
