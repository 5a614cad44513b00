/*
 * Drives the search screen end to end under Robolectric, against a local API server started once
 * for the class. The single test starts MainActivity, takes the SearchFragment's toolbar
 * SearchView, and for each pager tab (movies "f0", people "f1", companies "f2") sets a query, then
 * reads that tab's view until the expected names appear. Each tab switch is followed by idle so
 * the hint can follow the selected page. A query with no match and an empty query are both checked
 * on the movies and companies tabs.
 */
package sk.zallarix.moviemania.ui.fragments;

import static sk.zallarix.moviemania.Screens.text;
import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * The search screen's toolbar field searches the selected tab's kind (movies, people,
 * companies) through the API; an empty field shows no "no results" text, a query that finds
 * nothing does; a company without a logo shows the placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * One server for every test of the class; started before the first and stopped after the last.
     */
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // pointAppHere is chained on the started server, so the app's API calls go to this stub
        // for the whole class.
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Drops the API client and database that an earlier test class in this JVM left behind. */
    @Before
    public void freshAppState() {
        ApiFactory.movieApi = null;
        MovieDatabase.instance = null;
    }

    /**
     * Advances the paused main looper's clock by millis and runs the tasks due in that span,
     * without waiting in real time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void queryFindsTheSelectedTabsKindAndNoResultsShowOnlyForAQuery() throws Exception {
        // The activity gets an init_destination extra; the asserts below then expect the current
        // fragment to be the SearchFragment with the movies tab first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("init_destination", R.id.companiesFragment);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(500);
        SearchFragment search = (SearchFragment) main.getCurrentFragment();
        SearchView field = search.searchView;
        // ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id, which by
        // default is the position, so "f0" is the first tab.
        View movies = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // The hint is the search_hint string filled with the selected tab's kind, here movies.
        assertEquals(main.getString(R.string.search_hint, main.getString(R.string.movies)), field.getQueryHint().toString());
        // Before any query the movies tab hides its no-results layout.
        assertEquals(View.GONE, movies.findViewById(R.id.noResultsLayout).getVisibility());

        // submit is false, so only the text changes and no submit is sent; results must come from
        // the text-change path.
        field.setQuery("Lantern", false);
        // found is the tab's text as returned by Screens.waitFor, and the asserts below pass it as
        // their failure message.
        String found = waitFor(movies, "Seventh Lantern");
        assertTrue(found, found.contains("The Hollow Lantern") && found.contains("The Silent Lantern"));
        // "The Silent Harbour" has no "Lantern" in it, so its absence shows the list is filtered
        // by the query.
        assertTrue(found, !found.contains("The Silent Harbour"));

        // A query that finds no movie shows "no results"; the cleared field shows none once loaded.
        View noMovies = movies.findViewById(R.id.noResultsLayout);
        View loadingMovies = movies.findViewById(R.id.progressBar);
        field.setQuery("Zzyzx", false);
        waitFor(() -> noMovies.getVisibility() == View.VISIBLE);
        field.setQuery("", false);
        // Waiting for the progress bar to be gone as well keeps the check from passing before the
        // empty query's load has finished.
        waitFor(() -> loadingMovies.getVisibility() == View.GONE && noMovies.getVisibility() == View.GONE);

        ViewPager2 pager = search.requireView().findViewById(R.id.viewPager);
        // false means no smooth scroll, so the page changes at once; the idle after it lets the
        // hint follow.
        pager.setCurrentItem(1, false);
        idle(500);
        assertEquals(main.getString(R.string.search_hint, main.getString(R.string.people)), field.getQueryHint().toString());
        field.setQuery("Mara", false);
        found = waitFor(main.getSupportFragmentManager().findFragmentByTag("f1").requireView(), "Mara Velkova");
        assertTrue(found, found.contains("Mara Velkova"));

        pager.setCurrentItem(2, false);
        idle(500);
        assertEquals(main.getString(R.string.search_hint, main.getString(R.string.companies)), field.getQueryHint().toString());
        Fragment companiesTab = main.getSupportFragmentManager().findFragmentByTag("f2");
        field.setQuery("Quill", false);
        found = waitFor(companiesTab.requireView(), "Quill & Ink Documentaries");
        // "Quill" must match both company names that contain it and leave out "Northbank Studios".
        assertTrue(found, found.contains("Quillfeather Pictures") && !found.contains("Northbank Studios"));

        // A company without a logo shows the placeholder.
        field.setQuery("Copperline", false);
        RecyclerView companies = companiesTab.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> text(companies).contains("Copperline Animation"));
        // The query matches one company, so the first row is Copperline; the view holder exists
        // only after the list has laid out its rows.
        ImageView logo = companies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.logo);
        // Robolectric's drawable shadow records the resource the drawable came from, which must be
        // the placeholder.
        assertEquals(R.drawable.placeholder_poster, shadowOf(logo.getDrawable()).getCreatedFromResId());

        field.setQuery("Zzyzx", false);
        View noResults = companiesTab.requireView().findViewById(R.id.noResultsLayout);
        // Up to 50 rounds of 100 ms real sleep plus 100 ms of looper time, about 5 s. Real sleep
        // lets the server and background work progress while the looper stays paused. On timeout
        // the loop just ends, and the assert below fails.
        for (int i = 0; i < 50 && noResults.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals(View.VISIBLE, noResults.getVisibility());
        // The text must be the companies-specific no_companies_found string, not a generic one.
        assertTrue(text(noResults).contains(main.getString(R.string.no_companies_found)));

        // Clearing the field empties the list without the "no results" text.
        field.setQuery("", false);
        View progress = companiesTab.requireView().findViewById(R.id.progressBar);
        waitFor(() -> progress.getVisibility() == View.GONE && noResults.getVisibility() == View.GONE);
        assertEquals(View.GONE, noResults.getVisibility());
        // An empty query hides the companies list itself, not just its rows.
        assertEquals(View.GONE, companiesTab.requireView().findViewById(R.id.recyclerView).getVisibility());
    }
}
