package sk.zallarix.moviemania.ui.fragments.movies;

import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapter.MovieViewHolder;
import app.movie.data2.Movie;
import app.movie.entity.MovieEntity;
import app.movies.MovieWatchDialog;
import app.movies.NewCategoryDialog;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import flows.MovieListFragment;

/**
 * My Lists' button makes a list (name and icon), whose tab opens; the add-to-list sheet of a
 * movie puts it into To watch and into that list; My Lists shows a tab per list with the count as
 * badge and the list's movies, and a list of the user's can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
        // The API service is built once per class loader; an earlier test class built it for its own server.
        ApiFactory.movieApi = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    /**
     * Runs the query on the calling thread and gives the first column of the first row, meant for
     * COUNT(*).
     */
    private static int count(String sql) {
        MovieDatabase database = MovieDatabase.getDatabase(RuntimeEnvironment.getApplication());
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The add-to-list sheet once its view exists; null until then, so callers poll it.
     */
    private static MovieWatchDialog sheet(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieWatchDialog && fragment.getView() != null) {
                return (MovieWatchDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void aListMadeWithTheButtonIsOfferedByTheSheetShowsItsMovieAndIsDeleted() throws Exception {
        // Only the instance is dropped; the file, with earlier classes' rows, stays.
        MovieDatabase.instance = null;
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("init_destination", R.id.categoriesFragment);
        MainActivity first = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MoviesListsFragment lists = (MoviesListsFragment) first.getCurrentFragment();
        // At start there are two tabs, To watch and Watched.
        waitFor(() -> lists.getBinding().tabLayout.getTabCount() == 2);
        // The button opens the new-list dialog: a name, an icon of the grid (the third), Save.
        first.getBinding().fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((NewCategoryDialog) lists.getChildFragmentManager().getFragments().get(0)).requireView();
        ((TextView) dialog.findViewById(R.id.name)).setText("Weekend");
        RecyclerView icons = dialog.findViewById(R.id.recyclerView);
        // Robolectric lays nothing out by itself; measuring and laying out the list by hand
        // creates the view holders looked up below.
        icons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 1000, 2000);
        // The third icon is the one stored as gmr_house, as checked below.
        icons.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.findViewById(R.id.buttonSave).performClick();
        TabLayout created = lists.getBinding().tabLayout;
        // The new list's tab is added third and selected.
        waitFor(() -> created.getTabCount() == 3 && created.getSelectedTabPosition() == 2);
        assertEquals("Weekend", created.getTabAt(2).getText().toString());
        assertEquals(1, count("SELECT COUNT(*) FROM category WHERE name = 'Weekend' AND icon = 'gmr_house'"));

        // A long press on a card's list button opens the add-to-list sheet, which offers the new list.
        Intent playing = new Intent().putExtra("init_destination", R.id.currentlyWatchingFragment);
        MainActivity grid = Robolectric.buildActivity(MainActivity.class, playing).setup().get();
        MovieListFragment movies = (MovieListFragment) grid.getCurrentFragment();
        RecyclerView cards = (RecyclerView) movies.getBinding().recyclerView;
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        // The database lives on from earlier test classes: the first card in no list yet.
        int card = 0;
        while (!((Movie) movies.getMoviesAdapter().q(card)).categories.isEmpty()) {
            card++;
        }
        MovieEntity movie = ((Movie) movies.getMoviesAdapter().q(card)).movie;
        ((View) ((MovieViewHolder) cards.findViewHolderForAdapterPosition(card)).binding.K).performLongClick();
        waitFor(() -> sheet(grid) != null);
        RecyclerView rows = (RecyclerView) sheet(grid).binding.recyclerView;
        // Three rows once the new list is offered: To watch, Watched, Weekend.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // Rows: To watch, Watched, Weekend; a tap on the row toggles the movie in that list.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.categoryButton).performClick();
        // The first toggle is handled before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.categoryButton).performClick();
        // To watch has id 1, so the movie is expected in two lists.
        waitFor(() -> count("SELECT COUNT(*) FROM category_movie WHERE movie_id = " + movie.id + " AND category_id IN (1, (SELECT c_id FROM category WHERE name = 'Weekend'))") == 2);

        // A new activity, opened on My Lists with the same intent, loads the lists from the
        // database.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MoviesListsFragment screen = (MoviesListsFragment) activity.getCurrentFragment();
        TabLayout tabs = screen.getBinding().tabLayout;
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("To watch", tabs.getTabAt(0).getText().toString());

        tabs.getTabAt(2).select();
        assertTrue(waitFor(screen.getBinding().viewPager, movie.title).contains(movie.title));
        // The badge counts Weekend's one movie.
        waitFor(() -> tabs.getTabAt(2).getBadge() != null && tabs.getTabAt(2).getBadge().getNumber() == 1);
        // The delete item is shown for the user's own list on tab 2.
        waitFor(() -> screen.menuItem != null && screen.menuItem.isVisible());
        shadowOf(activity).clickMenuItem(screen.menuItem.getItemId());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the list, so the tabs drop back to two.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(0, count("SELECT COUNT(*) FROM category WHERE name = 'Weekend'"));
    }
}
