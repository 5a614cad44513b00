/*
 * Builds and runs the main filter dialog: D inflates the layout and binds its rows and buttons, N
 * fills the genre, sort and year labels from getFilter() and shows or hides rows by filter type,
 * and applyFilter stores and publishes the result. The binding field set in D is read by N, so N
 * has to run after D or it throws through Checks.throwUninitialized. Row and button clicks go to
 * FilterDialogClickListener instances tagged with action codes 0 to 5. applyFilter saves a
 * non-default filter as JSON in AppPreferences and hands it to the view model or repository field
 * matching its type.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.movie.data2.Filter;
import app.movie.entity.GenreEntity;
import app.sync.CompaniesViewModel;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.nd;


import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import json.JsonMapper;

import com.google.gson.JsonIOException;

import prefs.AppPreferences;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.db.MovieDatabase;

import support.ArrayLookup;
import support.Checks;
import support.Iterables;
import support.MovieRelationLoader;

public final class FilterFragment extends FilterDialogBase {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the views found in D; it stays null until D succeeds, and every read in N checks for
     * that.
     */
    public a4_2 binding;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter("inflater", inflater);
        // Inflated without attaching to container, because the root is returned to the caller
        // instead.
        View view = inflater.inflate(R.layout.filter_dialog, container, false);
        // i always holds the id of the lookup in progress, so when com.bumptech.glide.d_2.p
        // returns null the exception below names exactly that view; the nested checks stop at the
        // first missing one.
        int i = R.id.button_apply;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.d_2.p(view, R.id.button_apply);
        if (appCompatButton != null) {
            i = 2131296392;
            AppCompatButton appCompatButton1 = (AppCompatButton) com.bumptech.glide.d_2.p(view, 2131296392);
            if (appCompatButton1 != null) {
                i = R.id.button_reset;
                AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.d_2.p(view, R.id.button_reset);
                if (appCompatButton2 != null) {
                    i = R.id.genres;
                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.p(view, R.id.genres);
                    if (linearLayout != null) {
                        i = R.id.genres_value;
                        TextView textView = (TextView) com.bumptech.glide.d_2.p(view, R.id.genres_value);
                        if (textView != null) {
                            i = R.id.sort_by;
                            LinearLayout linearLayout1 = (LinearLayout) com.bumptech.glide.d_2.p(view, R.id.sort_by);
                            if (linearLayout1 != null) {
                                i = R.id.sort_by_value;
                                TextView textView1 = (TextView) com.bumptech.glide.d_2.p(view, R.id.sort_by_value);
                                if (textView1 != null) {
                                    i = R.id.text_main;
                                    TextView textView2 = (TextView) com.bumptech.glide.d_2.p(view, R.id.text_main);
                                    if (textView2 != null) {
                                        i = R.id.year;
                                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.p(view, R.id.year);
                                        if (linearLayout2 != null) {
                                            i = R.id.year_value;
                                            TextView textView3 = (TextView) com.bumptech.glide.d_2.p(view, R.id.year_value);
                                            if (textView3 != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                // All ten child views were found; they are bundled
                                                // with the root into the binding that N reads.
                                                this.binding = new a4_2(root, appCompatButton, appCompatButton1, appCompatButton2, linearLayout, textView, linearLayout1, textView1, textView2, linearLayout2, textView3, 2);
                                                Checks.checkValue("binding.root", root);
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
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        super.N(view, savedInstanceState);
        // Row visibility by type: Upcoming and NowPlaying lose both the year and sort rows,
        // PopularMovies and TopRated lose the sort row, and the two favorite types swap the
        // heading text and lose the genres row; other types keep every row here.
        Filter f = getFilter();
        switch (f.type) {
            case Upcoming:
            case NowPlaying: {
                a4_2 yearBinding = this.binding;
                if (yearBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // As the check labels show, binding.j is the year row and binding.g the sort row;
                // below, e is the genres row, f the genres value, h the sort value, i the heading,
                // k the year value, d the reset button and b the apply button.
                LinearLayout year = (LinearLayout) yearBinding.j;
                Checks.checkValue("binding.year", year);
                Checks.hide(year);
                a4_2 sortByBinding = this.binding;
                if (sortByBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout sortBy = (LinearLayout) sortByBinding.g;
                Checks.checkValue("binding.sortBy", sortBy);
                Checks.hide(sortBy);
                break;
            }
            case PopularMovies:
            case TopRated: {
                a4_2 sortByBinding = this.binding;
                if (sortByBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout sortBy = (LinearLayout) sortByBinding.g;
                Checks.checkValue("binding.sortBy", sortBy);
                Checks.hide(sortBy);
                break;
            }
            case FavoritePeople: {
                a4_2 textBinding = this.binding;
                if (textBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) textBinding.i).setText(r(R.string.filter_people));
                a4_2 genresBinding = this.binding;
                if (genresBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout genres = (LinearLayout) genresBinding.e;
                Checks.checkValue("binding.genres", genres);
                Checks.hide(genres);
                break;
            }
            case FavoriteCompanies: {
                a4_2 textBinding = this.binding;
                if (textBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) textBinding.i).setText(r(R.string.filter_companies));
                a4_2 genresBinding = this.binding;
                if (genresBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout genres = (LinearLayout) genresBinding.e;
                Checks.checkValue("binding.genres", genres);
                Checks.hide(genres);
                break;
            }
            default:
                break;
        }
        a4_2 genresValueBinding = this.binding;
        if (genresValueBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        TextView genresValue = (TextView) genresValueBinding.f;
        Filter genresFilter = getFilter();
        // R() supplies the Context used to load the string resources below.
        Context genresContext = R();
        String genresText;
        // With no genre ids the label shows the all string rather than an empty list.
        if (genresFilter.genresTmdbIds.isEmpty()) {
            genresText = genresContext.getString(R.string.all);
            Checks.checkValue("context.getString(R.string.all)", genresText);
        } else {
            // Walks the full genre catalogue in MovieDatabase.GENRES_TMDB and keeps those whose id
            // is in the filter, so ids absent from the catalogue are skipped without error.
            Iterable allGenres = (Iterable) MovieDatabase.GENRES_TMDB;
            ArrayList selected = new ArrayList<>();
            for (Object item : allGenres) {
                GenreEntity genre = (GenreEntity) item;
                if (genresFilter.genresTmdbIds.contains(genre.getId())) {
                    selected.add(item);
                }
            }
            ArrayList names = new ArrayList<>(Iterables.sizeOrDefault(selected));
            for (GenreEntity genre : (ArrayList<GenreEntity>) selected) {
                names.add(genre.getName());
            }
            // Names are sorted before joining; for example selected genres Drama and Action give
            // the label Action, Drama.
            genresText = MovieRelationLoader.join((Iterable) MovieRelationLoader.sorted(names), ", ", null, null, null, 62);
        }
        genresValue.setText(genresText);
        a4_2 sortValueBinding = this.binding;
        if (sortValueBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        TextView textView3 = (TextView) sortValueBinding.h;
        Filter f2 = getFilter();
        Context context = R();
        // the sort key is "<parameter>.<order>"
        String sortKey = f2.sortKey();
        String string3;
        // Each known key picks a label, and original_title and name share the A-to-Z and Z-to-A
        // labels so movie filters and people or company filters read the same. For example
        // sortParameter vote_count with sortOrder asc gives vote_count.asc and the less_voted
        // label.
        switch (sortKey) {
            case "mr.rate.desc":
                string3 = context.getString(R.string.best_rated);
                Checks.checkValue("context.getString(R.string.best_rated)", string3);
                break;
            case "date_added.asc":
                string3 = context.getString(R.string.not_recently_added);
                Checks.checkValue("context.getString(R.string.not_recently_added)", string3);
                break;
            case "date_added.desc":
                string3 = context.getString(R.string.recently_added);
                Checks.checkValue("context.getString(R.string.recently_added)", string3);
                break;
            case "vote_count.asc":
                string3 = context.getString(R.string.less_voted);
                Checks.checkValue("context.getString(R.string.less_voted)", string3);
                break;
            case "release_date.asc":
                string3 = context.getString(R.string.oldest);
                Checks.checkValue("context.getString(R.string.oldest)", string3);
                break;
            case "popularity.desc":
                string3 = context.getString(R.string.most_popular);
                Checks.checkValue("context.getString(R.string.most_popular)", string3);
                break;
            case "original_title.desc":
            case "name.desc":
                string3 = context.getString(R.string.z_to_a);
                Checks.checkValue("context.getString(R.string.z_to_a)", string3);
                break;
            case "mr.rate.asc":
                string3 = context.getString(R.string.worst_rated);
                Checks.checkValue("context.getString(R.string.worst_rated)", string3);
                break;
            case "release_date.desc":
                string3 = context.getString(R.string.newest);
                Checks.checkValue("context.getString(R.string.newest)", string3);
                break;
            case "vote_count.desc":
                string3 = context.getString(R.string.most_voted);
                Checks.checkValue("context.getString(R.string.most_voted)", string3);
                break;
            case "original_title.asc":
            case "name.asc":
                string3 = context.getString(R.string.a_to_z);
                Checks.checkValue("context.getString(R.string.a_to_z)", string3);
                break;
            // popularity.asc has no case of its own and lands here, as does any key not listed
            // above.
            default:
                string3 = context.getString(R.string.less_popular);
                Checks.checkValue("context.getString(R.string.less_popular)", string3);
                break;
        }
        textView3.setText(string3);
        a4_2 yearValueBinding = this.binding;
        if (yearValueBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) yearValueBinding.k).setText(getFilter().year == 0 ? " - " : String.valueOf(getFilter().year));
        a4_2 yearBinding = this.binding;
        if (yearBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) yearBinding.j;
        Checks.checkValue("binding.year", linearLayout);
        // Runs after the type switch above, so it has the last word on the year row: VISIBLE (0)
        // only for PopularMovies, Genres and TopRated, GONE (8) for every other type.
        sk.zallarix.moviemania.models.Filter$Type[] yearTypes = {sk.zallarix.moviemania.models.Filter$Type.PopularMovies, sk.zallarix.moviemania.models.Filter$Type.Genres, sk.zallarix.moviemania.models.Filter$Type.TopRated};
        linearLayout.setVisibility(ArrayLookup.contains(getFilter().type, yearTypes) ? 0 : 8);
        a4_2 genresClickBinding = this.binding;
        if (genresClickBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) genresClickBinding.e).setOnClickListener(new FilterDialogClickListener(this, 0));
        a4_2 sortByClickBinding = this.binding;
        if (sortByClickBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) sortByClickBinding.g).setOnClickListener(new FilterDialogClickListener(this, 1));
        a4_2 yearClickBinding = this.binding;
        if (yearClickBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) yearClickBinding.j).setOnClickListener(new FilterDialogClickListener(this, 2));
        a4_2 resetBinding = this.binding;
        if (resetBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) resetBinding.d;
        Checks.checkValue("binding.buttonReset", appCompatButton);
        // The reset button shows only while the filter's sort differs from its default;
        // isDefaultSort XOR true is its negation.
        appCompatButton.setVisibility(getFilter().isDefaultSort() ^ true ? 0 : 8);
        a4_2 resetClickBinding = this.binding;
        if (resetClickBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) resetClickBinding.d).setOnClickListener(new FilterDialogClickListener(this, 3));
        a4_2 applyBinding = this.binding;
        if (applyBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) applyBinding.b).setOnClickListener(new FilterDialogClickListener(this, 4));
        a4_2 buttonBinding = this.binding;
        if (buttonBinding != null) {
            ((AppCompatButton) buttonBinding.c).setOnClickListener(new FilterDialogClickListener(this, 5));
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Does nothing but X(false, false) when the filter equals FilterDefaults for its type, so a
     * filter left at or reset to its defaults is neither saved nor published.
     */
    public final void applyFilter() {
        if (!Checks.areEqual(getFilter(), FilterDefaults.forType(getFilter().type))) {
            Filter filter = getFilter();
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            // The key is built by nd.n from the prefix filter_ and the type's enum name.
            String key = nd.n("filter_", filter.type.name());
            JsonMapper jsonMapper = new JsonMapper();
            StringWriter stringWriter = new StringWriter();
            try {
                // The checked IOException is rethrown as Gson's unchecked JsonIOException, so
                // callers need no throws clause.
                jsonMapper.write(filter, Filter.class, jsonMapper.newWriter(stringWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            String json = stringWriter.toString();
            Checks.checkValue("Gson().toJson(this)", json);
            Checks.checkParameter("key", key);
            // commit writes synchronously, and its boolean result is ignored.
            AppPreferences.editor.putString(key, json).commit();
            sk.zallarix.moviemania.models.Filter$Type type = getFilter().type;
            Checks.checkParameter("<this>", type);
            // Routing by type: FavoritePeople goes to the PeopleViewModel, FavoriteCompanies to
            // the CompaniesViewModel, and all other types to the matching per-type field of
            // MovieRepository, each passed the filter through l.
            if (ArrayLookup.contains(type, new sk.zallarix.moviemania.models.Filter$Type[]{sk.zallarix.moviemania.models.Filter$Type.FavoritePeople})) {
                // The view model is read from the inherited typeViewModel holder via getValue and
                // cast to PeopleViewModel.
                PeopleViewModel peopleViewModel = (PeopleViewModel) typeViewModel.getValue();
                Filter peopleFilter = getFilter();
                peopleViewModel.filter.l(peopleFilter);
            } else {
                sk.zallarix.moviemania.models.Filter$Type type2 = getFilter().type;
                Checks.checkParameter("<this>", type2);
                if (sk.zallarix.moviemania.models.Filter$Type.FavoriteCompanies == type2) {
                    // Here the inherited sortViewModel holder supplies the CompaniesViewModel.
                    CompaniesViewModel companiesViewModel = (CompaniesViewModel) sortViewModel.getValue();
                    Filter companiesFilter = getFilter();
                    companiesViewModel.filter.l(companiesFilter);
                } else {
                    // All movie types share one MovieRepository from sharedViewModel, which keeps
                    // a separate filter field per type.
                    MovieRepository movieRepository = (MovieRepository) sharedViewModel.getValue();
                    Filter movieFilter = getFilter();
                    // A type without a case here gets no repository update but is still saved
                    // above and sent to filterState below.
                    switch (movieFilter.type) {
                        case MyLists:
                            movieRepository.myListsFilter.l(movieFilter);
                            break;
                        case FavoriteMovies:
                            movieRepository.favoriteMoviesFilter.l(movieFilter);
                            break;
                        case PopularMovies:
                            movieRepository.popularMoviesFilter.l(movieFilter);
                            break;
                        case Genres:
                            movieRepository.genresFilter.l(movieFilter);
                            break;
                        case NowPlaying:
                            movieRepository.nowPlayingFilter.l(movieFilter);
                            break;
                        case Upcoming:
                            movieRepository.upcomingFilter.l(movieFilter);
                            break;
                        case TopRated:
                            movieRepository.topRatedFilter.l(movieFilter);
                            break;
                        case MovieRate:
                            movieRepository.movieRateFilter.l(movieFilter);
                            break;
                        default:
                            break;
                    }
                }
            }
            ((FilterViewModel) filterViewModel.getValue()).filterState.i(getFilter());
        }
        // Runs on both branches, after any save and publish.
        X(false, false);
    }
}
