/*
 * Packs many small deferred actions into one Producer. kind picks the branch, and source and owner
 * carry its two inputs, whose types differ per kind. invoke sends kind 0 to resolving a
 * preferences file and kinds 1 to 6 to updateView for one-off UI updates that return UnitValue.
 * Kinds 7, 8, 9 and any other value go to createFlow, which builds a paging source from a Room
 * query. Pairing a kind with the wrong source or owner types fails with a ClassCastException at
 * invoke time.
 */
package app.datastore;

import app.analytics.QueryFactory;

import app.callbacks.BaseDetailActivity;

import app.core.DispatchLambda;

import app.diagnostics.ColorCompat;

import app.room.Dispatcher;
import app.room.RoomQuery;
import app.room.SimpleQuery;


import app.paging.PersonRepository;

import app.movie.data.CursorListMapper;
import app.movie.data.FavoritePersonLoader2;
import app.movie.data.ProductionCompanyLoader;
import app.movie.data.RequestBuilder;
import app.movie.data.ServiceFactoryProvider;

import app.movie.data2.Filter;

import app.movie.entity.MovieDetailEntity;
import app.movie.entity.Person;

import app.sync.CompaniesViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import app.adapter.MainListAdapter;

import fragments.CompanyDetailFragment;

import app.movies.flow.FilterGridFragment;

import app.filter.FilterDefaults;

import app.fragment.TransitionImpl;
import app.fragment.TransitionState;

import app.functional.Producer;

import app.tasks.CompanyRelationLoader;

import app.util.Intrinsics;

import app.binding.UnitValue;

import androidx.paging.PagingSource;

import collections.Lambda;

import flows.MyListsFragment;

import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;
import sk.zallarix.moviemania.ui.activities.SetupActivity;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.TreeMap;

// Runs one of several deferred actions, selected by kind
public final class StoreTask extends Lambda implements Producer {
    /**
     * Selects the branch in invoke, updateView and createFlow; it is fixed at construction.
     */
    public final int kind;
    /**
     * First input of the chosen branch, e.g. the application Context for kind 0 or the Filter for
     * the default query branch.
     */
    public final Object source;
    /**
     * Second input, e.g. the PreferencesDataStoreDelegate for kind 0; the default query branch
     * puts its view model here, unlike kind 9.
     */
    public final Object owner;

    /**
     * Argument order is (source, kind, owner), so new StoreTask(context, 0, delegate) makes the
     * file-resolving task.
     */
    public StoreTask(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.source = obj;
        this.owner = obj2;
    }

    /**
     * Builds the paging source for kinds 7 to 9, and through default for every other kind invoke
     * sends here. Each branch pairs a query with the DAO holding it and with that DAO's
     * dispatcher.
     */
    public final PagingSource createFlow() {
        switch (kind) {
            // Kind 7: source is a MovieRepository and owner a MovieDetailEntity; it pages
            // movie_review rows for that movie's id.
            case 7:
                app.paging.MovieRepository movieDataRepository = ((MovieRepository) source).repository;
                int id = ((MovieDetailEntity) owner).id;
                ServiceFactoryProvider collectionDao = movieDataRepository.collectionDao;
                TreeMap treeMap = RoomQuery.cache;
                // The query is acquired for one argument, which bindInt fills at SQLite's 1-based
                // index 1, e.g. id 550 yields movie_id = 550.
                RoomQuery acquire = QueryFactory.acquire("SElECT * FROM movie_review WHERE movie_id = ?", 1);
                acquire.bindInt(1, id);
                return new CursorListMapper(collectionDao, acquire, (Dispatcher) collectionDao.executorProvider, new String[]{"movie_review"}, 7);
            // Kind 8: owner is a Person; it pages movies joined through person_detail_movie for
            // that person's id, bound the same way as kind 7.
            case 8:
                app.paging.MovieRepository movieDataRepository2 = ((MovieRepository) source).repository;
                int i3 = ((Person) owner).id;
                RequestBuilder requestBuilder = movieDataRepository2.reviewDao;
                requestBuilder.getClass();
                TreeMap treeMap2 = RoomQuery.cache;
                RoomQuery acquire2 = QueryFactory.acquire("SELECT m.* FROM movie m JOIN person_detail_movie pm ON m_id = pm.movie_id WHERE person_id = ?", 1);
                acquire2.bindInt(1, i3);
                return new CursorListMapper(requestBuilder, acquire2, (Dispatcher) requestBuilder.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie", "person_detail_movie"}, 13);
            // Kind 9: source is a PeopleViewModel and owner the Filter; it pages favorite people.
            case 9:
                PersonRepository personRepository = ((PeopleViewModel) source).personRepository;
                Filter filter = (Filter) owner;
                personRepository.getClass();
                Intrinsics.checkNotNullParameter("filter", filter);
                // Nothing is bound here, so a plain SimpleQuery carries the text. sortParameter
                // and sortOrder become SQL text directly, e.g. "name" and "ASC" end the query with
                // ORDER BY name ASC.
                String str = "SELECT p.* FROM favorite_person fp JOIN person p ON p_id = fp.person_id ORDER BY " + filter.sortParameter + " " + filter.sortOrder;
                SimpleQuery simpleQuery = new SimpleQuery(str);
                FavoritePersonLoader2 favoritePersonLoader2 = personRepository.personListDao;
                return new CursorListMapper(favoritePersonLoader2, simpleQuery, (Dispatcher) favoritePersonLoader2.database, new String[]{"favorite_person", "person"}, 1);
            // Default, for any kind above 9 or otherwise unmatched: the roles swap, with the
            // Filter in source and the CompaniesViewModel in owner. It pages favorite production
            // companies, sorted as in kind 9.
            default:
                Filter filter2 = (Filter) source;
                String str2 = "SELECT c.* FROM favorite_production_company fc JOIN production_company c ON pc_id = fc.production_company_id ORDER BY " + filter2.sortParameter + " " + filter2.sortOrder;
                ProductionCompanyLoader productionCompanyLoader = ((CompaniesViewModel) owner).companyDao;
                SimpleQuery simpleQuery2 = new SimpleQuery(str2);
                return new CursorListMapper(productionCompanyLoader, simpleQuery2, (Dispatcher) productionCompanyLoader.cache, new String[]{"favorite_production_company", "production_company"}, 2);
        }
    }

    /**
     * Runs the UI branch for kinds 1 to 6; kind 6, and any other unmatched value, lands in default
     * and treats source as a FilterGridFragment.
     */
    public final void updateView() {
        switch (kind) {
            case 1:
                // Level 2 is Log.VERBOSE, so the line is logged only when verbose logging is on
                // for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                TransitionState transitionState = (TransitionState) source;
                TransitionImpl transitionImpl = transitionState.impl;
                Object obj = transitionState.target;
                // The transition target must be set; a null target throws here before anything is
                // scheduled.
                Intrinsics.checkNotNull(obj);
                // Kind 1: owner is the container ViewGroup given to the task that runs on commit
                // with that target.
                transitionImpl.runOnCommit(new CompanyRelationLoader(transitionState, 3, (ViewGroup) owner), obj);
                return;
            case 2:
                // Kind 2: source is a BaseDetailActivity and owner its MainListAdapter; it hides
                // the spinner and shows either the empty layout or the list.
                BaseDetailActivity baseDetailActivity = (BaseDetailActivity) source;
                int i = BaseDetailActivity.DEFAULT_FLAG;
                ProgressBar progressBar = (ProgressBar) baseDetailActivity.getBinding().layout.P;
                Intrinsics.checkNotNullExpressionValue("binding.layout.progressBar", progressBar);
                progressBar.setVisibility(8);
                LinearLayout linearLayout = (LinearLayout) baseDetailActivity.getBinding().layout.N;
                Intrinsics.checkNotNullExpressionValue("binding.layout.noResultsLayout", linearLayout);
                // Visibility 0 is VISIBLE and 8 is GONE. The tests == 0 and <= 0 make exactly one
                // of the empty layout and the list visible, e.g. count 0 shows only the empty
                // layout and count 3 only the list.
                linearLayout.setVisibility(((MainListAdapter) owner).count() == 0 ? 0 : 8);
                RecyclerView recyclerView = (RecyclerView) baseDetailActivity.getBinding().layout.Q;
                Intrinsics.checkNotNullExpressionValue("binding.layout.recyclerView", recyclerView);
                recyclerView.setVisibility(((MainListAdapter) owner).count() <= 0 ? 8 : 0);
                return;
            case 3:
                AndroidApp app = (AndroidApp) source;
                // Kind 3: at counter value 2 the consent form is shown, and setup continues
                // through the DispatchLambda given to it; any other value finishes setup at once.
                if (app.interstitialCounter == 2) {
                    SetupActivity setupActivity = (SetupActivity) owner;
                    app.showConsentForm(setupActivity, new DispatchLambda(16, setupActivity));
                } else {
                    SetupActivity.finishSetup((SetupActivity) owner);
                }
                return;
            case 4:
                // Kind 4: binding is re-read before each step, and every read must be non-null. A
                // null at any point skips the remaining steps and throws an uninitialized-property
                // exception for binding.
                android.support.v4.media.b_2 listBinding = ((CompanyDetailFragment) source).binding;
                if (listBinding != null) {
                    LinearLayout linearLayout2 = (LinearLayout) listBinding.N;
                    Intrinsics.checkNotNullExpressionValue("binding.noResultsLayout", linearLayout2);
                    linearLayout2.setVisibility(((MainListAdapter) owner).count() == 0 ? 0 : 8);
                    android.support.v4.media.b_2 listBinding2 = ((CompanyDetailFragment) source).binding;
                    if (listBinding2 != null) {
                        RecyclerView recyclerView2 = (RecyclerView) listBinding2.Q;
                        Intrinsics.checkNotNullExpressionValue("binding.recyclerView", recyclerView2);
                        recyclerView2.setVisibility(((MainListAdapter) owner).count() <= 0 ? 8 : 0);
                        android.support.v4.media.b_2 listBinding3 = ((CompanyDetailFragment) source).binding;
                        if (listBinding3 != null) {
                            ProgressBar progressBar2 = (ProgressBar) listBinding3.P;
                            Intrinsics.checkNotNullExpressionValue("binding.progressBar", progressBar2);
                            progressBar2.setVisibility(8);
                            android.support.v4.media.b_2 listBinding4 = ((CompanyDetailFragment) source).binding;
                            // Only after the empty layout, list and spinner are set is the root
                            // background reset to main_background.
                            if (listBinding4 != null) {
                                ((ConstraintLayout) listBinding4.J).setBackgroundColor(ColorCompat.getColor(((CompanyDetailFragment) source).requireContext(), R.color.main_background));
                                return;
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                // Kind 5: the same visibility updates as kind 4, for MyListsFragment, without the
                // background change.
                android.support.v4.media.b_2 listBinding5 = ((MyListsFragment) source).binding;
                if (listBinding5 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) listBinding5.N;
                    Intrinsics.checkNotNullExpressionValue("binding.noResultsLayout", linearLayout3);
                    linearLayout3.setVisibility(((MainListAdapter) owner).count() == 0 ? 0 : 8);
                    android.support.v4.media.b_2 listBinding6 = ((MyListsFragment) source).binding;
                    if (listBinding6 != null) {
                        RecyclerView recyclerView3 = (RecyclerView) listBinding6.Q;
                        Intrinsics.checkNotNullExpressionValue("binding.recyclerView", recyclerView3);
                        recyclerView3.setVisibility(((MainListAdapter) owner).count() <= 0 ? 8 : 0);
                        android.support.v4.media.b_2 listBinding7 = ((MyListsFragment) source).binding;
                        // The last step refreshes the fragment's empty state with whether the
                        // MyLists default filter reports default sorting.
                        if (listBinding7 != null) {
                            ProgressBar progressBar3 = (ProgressBar) listBinding7.P;
                            Intrinsics.checkNotNullExpressionValue("binding.progressBar", progressBar3);
                            progressBar3.setVisibility(8);
                            ((MyListsFragment) source).updateEmptyState(FilterDefaults.forType(Filter$Type.MyLists).isDefaultSort());
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Default, reached as kind 6 from invoke: source is a FilterGridFragment. The
                // spinner is hidden before the empty-or-list choice, and no step follows it.
                android.support.v4.media.b_2 listBinding8 = ((FilterGridFragment) source).binding;
                if (listBinding8 != null) {
                    ProgressBar progressBar4 = (ProgressBar) listBinding8.P;
                    Intrinsics.checkNotNullExpressionValue("binding.progressBar", progressBar4);
                    progressBar4.setVisibility(8);
                    android.support.v4.media.b_2 listBinding9 = ((FilterGridFragment) source).binding;
                    if (listBinding9 != null) {
                        LinearLayout linearLayout4 = (LinearLayout) listBinding9.N;
                        Intrinsics.checkNotNullExpressionValue("binding.noResultsLayout", linearLayout4);
                        linearLayout4.setVisibility(((MainListAdapter) owner).count() == 0 ? 0 : 8);
                        android.support.v4.media.b_2 listBinding10 = ((FilterGridFragment) source).binding;
                        if (listBinding10 != null) {
                            RecyclerView recyclerView4 = (RecyclerView) listBinding10.Q;
                            Intrinsics.checkNotNullExpressionValue("binding.recyclerView", recyclerView4);
                            recyclerView4.setVisibility(((MainListAdapter) owner).count() <= 0 ? 8 : 0);
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /** invoke under the name the paging factories call. */
    public final Object produce() {
        return invoke();
    }

    /**
     * Returns the File for kind 0, UnitValue after a UI update for kinds 1 to 6, and a
     * PagingSource for every other kind.
     */
    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0: source is the application Context and owner the delegate whose name
                // picks the file.
                Context context = (Context) source;
                Intrinsics.checkNotNullExpressionValue("applicationContext", context);
                String str = ((PreferencesDataStoreDelegate) owner).name;
                Intrinsics.checkNotNullParameter("name", str);
                // Resolves to datastore/<name>.preferences_pb under the app's private files
                // directory, e.g. name "settings" gives datastore/settings.preferences_pb.
                String fileName = Intrinsics.stringPlus(str, ".preferences_pb");
                Intrinsics.checkNotNullParameter("fileName", fileName);
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            case 1:
                updateView();
                return unitValue;
            case 2:
                updateView();
                return unitValue;
            case 3:
                updateView();
                return unitValue;
            case 4:
                updateView();
                return unitValue;
            case 5:
                updateView();
                return unitValue;
            case 6:
                updateView();
                return unitValue;
            case 7:
                return createFlow();
            case 8:
                return createFlow();
            case 9:
                return createFlow();
            default:
                return createFlow();
        }
    }
}
