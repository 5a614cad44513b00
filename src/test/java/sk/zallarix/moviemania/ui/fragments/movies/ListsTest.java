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

import app.movie.entity.CategoryEntity;
import app.movies.MovieWatchDialog;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * J14: the add-to-list sheet of a movie puts it into To watch and into a list of the user's; My
 * Lists shows a tab per list with the count as badge, and a list of the user's can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    private static int count(String sql) {
        MovieDatabase database = MovieDatabase.getDatabase(RuntimeEnvironment.getApplication());
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static MovieWatchDialog sheet(MovieDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieWatchDialog && fragment.getView() != null) {
                return (MovieWatchDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void sheetAddsToListsWhichMyListsShowsAndAListOfTheUsersIsDeleted() throws Exception {
        MovieDatabase.instance = null;
        MovieDatabase database = MovieDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The new file's seed (statuses 1 and 2, then the places) comes before the user's list.
        waitFor(() -> count("SELECT COUNT(*) FROM watch_place") == 11);
        Thread insert = new Thread(() -> database.categoryDao().insert(new CategoryEntity(0L, "Weekend", "gmr_done")));
        insert.start();
        insert.join();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("", 1002).putExtra("name", "The Crimson Signal");
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.presenter != null);
        detail.binding.fabLayout3.performClick();
        waitFor(() -> sheet(detail) != null);
        RecyclerView lists = (RecyclerView) sheet(detail).binding.recyclerView;
        waitFor(() -> lists.getAdapter().getItemCount() == 3);
        lists.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lists.layout(0, 0, 1000, 2000);
        // Rows: To watch, Watched, Weekend; a tap on the row toggles the movie in that list.
        lists.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.categoryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lists.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.categoryButton).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM category_movie WHERE movie_id = 1002 AND category_id IN (1, 3)") == 2);

        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("init_destination", R.id.categoriesFragment);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MoviesListsFragment screen = (MoviesListsFragment) activity.getCurrentFragment();
        TabLayout tabs = screen.getBinding().tabLayout;
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("To watch", tabs.getTabAt(0).getText().toString());
        assertEquals("Weekend", tabs.getTabAt(2).getText().toString());
        waitFor(() -> tabs.getTabAt(0).getBadge() != null && tabs.getTabAt(0).getBadge().getNumber() == 1);

        tabs.getTabAt(2).select();
        waitFor(() -> screen.menuItem != null && screen.menuItem.isVisible());
        shadowOf(activity).clickMenuItem(screen.menuItem.getItemId());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(0, count("SELECT COUNT(*) FROM category WHERE name = 'Weekend'"));
    }
}
