/*
 * Seeds one company favourite straight into the database, opens the main activity on the saved
 * screen, and checks the pager pages, the tab badge and the table after a heart press and its
 * Undo. Rows are written before the activity starts, so the screen's first query already sees
 * them.
 */
package sk.zallarix.moviemania.ui.fragments;

import static sk.zallarix.moviemania.Screens.text;
import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * The favourites screen lists the stored favourites per tab with the count as the tab's
 * badge; an empty tab says so; the heart removes a favourite and the message bar's Undo puts it
 * back with its original date.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** Drops the API client and database that an earlier test class in this JVM left behind. */
    @Before
    public void freshAppState() {
        ApiFactory.movieApi = null;
        MovieDatabase.instance = null;
    }

    private static void idle(long millis) {
        // Moves the Robolectric main looper's clock forward by the given time, running each task
        // that falls due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }




    @Test
    public void tabsListTheFavouritesWithCountBadgesAndTheHeartRemovesOneUntilUndo() throws Exception {
        SupportSQLiteDatabase db = MovieDatabase.DATABASE_VERSION.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO production_company (pc_id, name, logo_path) VALUES (?, ?, ?)", new Object[]{102, "Northbank Studios", "/logo_northbank.png"});
        // The fixed date_added of 1000 is read back at the end to show that Undo restores the
        // original row instead of inserting a new one.
        db.execSQL("INSERT INTO favorite_production_company (production_company_id, date_added) VALUES (?, ?)", new Object[]{102, 1000L});

        // init_destination picks the screen the activity opens on, here the saved screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("init_destination", R.id.savedFragment);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idle(500);
        FavoritesFragment favorites = (FavoritesFragment) main.getCurrentFragment();
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so f0 is the first
        // page; nothing was seeded for it, so it shows the empty message.
        View movies = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // The returned string serves both as the assertion message and as the text that is
        // checked.
        String shown = waitFor(movies, main.getString(R.string.no_favorite_movies));
        assertTrue(shown, shown.contains(main.getString(R.string.no_favorite_movies)));

        ((ViewPager2) favorites.requireView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle(500);
        View companies = main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        shown = waitFor(companies, "Northbank Studios");
        assertTrue(shown, shown.contains("Northbank Studios"));
        TabLayout.Tab tab = ((TabLayout) favorites.requireView().findViewById(R.id.tabLayout)).getTabAt(2);
        // The badge number matches the single seeded company favourite.
        assertEquals(1, tab.getBadge().getNumber());

        ((RecyclerView) companies.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.favoriteButton).performClick();
        shown = waitFor(companies, main.getString(R.string.no_favorite_companies));
        assertTrue(shown, shown.contains(main.getString(R.string.no_favorite_companies)) && !shown.contains("Northbank Studios"));
        // The row is gone from the table, not just hidden from the list.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM favorite_production_company")) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
        // At a count of zero the tab has no badge at all rather than one reading 0.
        assertNull(tab.getBadge());

        // getDrawerHolder returns the Snackbar shown for the removal; its action button is the
        // Undo.
        Snackbar bar = main.getDrawerHolder();
        assertEquals(main.getString(R.string.favorite_removed),
                ((TextView) bar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        bar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shown = waitFor(companies, "Northbank Studios");
        assertTrue(shown, shown.contains("Northbank Studios"));
        try (Cursor cursor = db.query("SELECT date_added FROM favorite_production_company WHERE production_company_id = ?", new Object[]{102})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1000L, cursor.getLong(0));
        }
    }
}
