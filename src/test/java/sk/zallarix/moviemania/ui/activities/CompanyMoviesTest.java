/*
 * Searches for a company on the third page of the search screen, favourites the first result and
 * opens its movie list, all against a stub server shared by the class. The favourite is checked by
 * counting rows in favorite_production_company directly, polling in real time as well as looper
 * time until the row appears. The opened MoviesProductionCompanyActivity is checked only through
 * the text its window shows.
 */
package sk.zallarix.moviemania.ui.activities;

import static sk.zallarix.moviemania.Screens.text;
import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import sk.zallarix.moviemania.ui.fragments.SearchFragment;

/**
 * A company row's heart stores the company as a favourite, and the row opens the company's
 * movies ("<Company> Movies"), which list that company's movies only.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyMoviesTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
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

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }




    /**
     * Reads through Room's open helper with the id bound as a query argument; COUNT(*) always
     * yields exactly one row, so the moveToFirst result is not checked.
     */
    private static int favouriteCompanies(int id) {
        try (Cursor cursor = MovieDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM favorite_production_company WHERE production_company_id = ?", new Object[]{id})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void heartStoresTheCompanyAndTheRowOpensItsMovies() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("init_destination", R.id.companiesFragment);
        // The init_destination extra makes the main activity open on the companies search screen
        // instead of its default.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idle(500);
        SearchFragment search = (SearchFragment) main.getCurrentFragment();
        ((ViewPager2) search.requireView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle(500);
        // "f2" is the tag ViewPager2's FragmentStateAdapter gives the fragment with item id 2,
        // which by default is position 2, the page just selected.
        View companies = main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        // With submit set to false, only the text-change path of the search view runs.
        search.searchView.setQuery("Northbank", false);
        waitFor(companies, "Northbank Studios");

        // Row 0 is the first laid-out result, the Northbank Studios row that the count below looks
        // up as id 102.
        View row = ((RecyclerView) companies.findViewById(R.id.recyclerView)).getChildAt(0);
        row.findViewById(R.id.favoriteButton).performClick();
        // Up to 50 rounds of 100 ms real sleep plus 100 ms of looper time, stopping as soon as the
        // row exists; a timeout shows up as a count of 0 in the assertion.
        for (int i = 0; i < 50 && favouriteCompanies(102) == 0; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals(1, favouriteCompanies(102));

        idle(500);
        ((RecyclerView) companies.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle(100);
        // The row's click only records an intent here; the list activity is built from that same
        // intent, so it receives the row's extras.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MoviesProductionCompanyActivity.class.getName(), open.getComponent().getClassName());
        MoviesProductionCompanyActivity list = Robolectric.buildActivity(MoviesProductionCompanyActivity.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        String shown = waitFor(root, "The Crimson Signal");
        // The shown text serves as the failure message, so a failing check prints what the screen
        // held.
        assertTrue(shown, shown.contains("Northbank Studios Movies") && shown.contains("The Last Comet"));
        // The absence of this title checks that movies outside the company are left out of the
        // list.
        assertTrue(shown, !shown.contains("The Silent Harbour"));
    }
}
