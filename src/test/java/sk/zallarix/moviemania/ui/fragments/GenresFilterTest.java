/*
 * Runs the genre filter flow against a stub API server: the toolbar's sort item opens a summary
 * dialog, each summary row opens a picker whose save button returns to the summary, and OK or
 * reset writes the Genres filter. The click helper chains these dialogs by always acting on and
 * returning the latest one. After each write the test reads the stored filter back through
 * FilterDefaults, checks the sort icon, and waits for the genre sections to reload to match.
 */
package sk.zallarix.moviemania.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.zallarix.moviemania.ui.fragments.GenresTest.await;
import static sk.zallarix.moviemania.ui.fragments.GenresTest.texts;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filter.FilterDefaults;
import app.movie.data2.Filter;
import app.settings.AppPreferences;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * The toolbar's sort icon opens the filter summary; the genre, sort and year pickers change
 * it, Apply stores filter_Genres and the genre sections follow it, Reset brings the default back.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresFilterTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Clicks the view in the top dialog, then idles the main looper so whichever dialog the click
     * opens or returns to is showing, and returns that latest dialog.
     */
    private static Dialog click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pickersBuildTheFilterThatApplyStoresAndTheSectionsFollow() throws Exception {
        // The start screen is read from preferences, so the activity opens on the home screen,
        // which here holds the genre sections.
        AppPreferences.saveInt("init_destination", R.id.homeFragment);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = main.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        await(() -> sections.getChildCount() > 0 && texts(sections.getChildAt(0), new ArrayList<>()).contains("The Hollow Orchard"));
        MenuItem sort = main.getToggleMenuItem();
        assertTrue(sort.isVisible());
        // The plain sort icon marks the default filter; the ascending sort later swaps it.
        assertEquals(R.drawable.ic_sort, shadowOf(sort.getIcon()).getCreatedFromResId());

        shadowOf(main).clickMenuItem(R.id.toggleSort);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog summary = ShadowDialog.getLatestDialog();
        // Defaults before any change: every genre, most popular, and the year row shown.
        assertEquals("All", text(summary, R.id.genres_value));
        assertEquals("Most popular", text(summary, R.id.sort_by_value));
        assertEquals(View.VISIBLE, summary.findViewById(R.id.year).getVisibility());

        // Genre picker: tick Action and keep it.
        Dialog genres = click(R.id.genres);
        RecyclerView rows = genres.findViewById(R.id.recyclerview);
        assertTrue(texts(rows.getChildAt(0), new ArrayList<>()).contains("Action"));
        // Ticks the first row's checkbox, which the line above showed is Action.
        rows.getChildAt(0).findViewById(R.id.checkbox).performClick();
        summary = click(R.id.button_save_genre);
        assertEquals("Action", text(summary, R.id.genres_value));

        // Sort picker: release date, ascending.
        Dialog sortDialog = click(R.id.sort_by);
        sortDialog.findViewById(R.id.sortReleaseDate).performClick();
        // Release date plus ascending reads back as Oldest in the summary.
        sortDialog.findViewById(R.id.sortAsc).performClick();
        summary = click(R.id.buttonSave);
        assertEquals("Oldest", text(summary, R.id.sort_by_value));

        // Year picker: the wheel turns to 2017.
        NumberPicker picker = click(R.id.year).findViewById(R.id.picker);
        int before = picker.getValue();
        // NumberPicker.setValue does not notify its change listener, so the test calls the
        // listener itself with the old and new values as a turn of the wheel would.
        picker.setValue(2017);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, before, 2017);
        summary = click(R.id.buttonSave);
        assertEquals("2017", text(summary, R.id.year_value));

        // OK applies the summary's choices and stores them as the Genres filter.
        click(R.id.buttonOk);
        Filter stored = FilterDefaults.forType(Filter$Type.Genres);
        // The ticked Action row is stored by its id, 28, and the sort field and direction are
        // combined into the one key release_date.asc.
        assertEquals(Arrays.asList(28), stored.genresTmdbIds);
        assertEquals("release_date.asc", stored.getSortKey());
        assertEquals(2017, stored.year);
        assertEquals(R.drawable.ic_sort_asc, shadowOf(sort.getIcon()).getCreatedFromResId());
        // One section is left, Action, holding its one movie of 2017.
        await(() -> sections.getChildCount() == 1 && texts(sections.getChildAt(0), new ArrayList<>()).size() > 1);
        List<String> action = texts(sections.getChildAt(0), new ArrayList<>());
        assertEquals("Action", action.get(0));
        assertTrue(action.contains("The Hollow Orchard"));
        assertTrue(!action.contains("The Northern Ferry"));

        // Reset from the summary stores the default and brings every genre back.
        shadowOf(main).clickMenuItem(R.id.toggleSort);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oldest", text(ShadowDialog.getLatestDialog(), R.id.sort_by_value));
        click(R.id.button_reset);
        // Reset stores exactly the default Genres filter, and the icon goes back to the plain one.
        assertEquals(FilterDefaults.defaultOf(Filter$Type.Genres), FilterDefaults.forType(Filter$Type.Genres));
        assertEquals(R.drawable.ic_sort, shadowOf(sort.getIcon()).getCreatedFromResId());
        // Several sections again show that the genre restriction is gone.
        await(() -> sections.getChildCount() > 1);

        // A title sort (stored as original_title) opens the sort picker on the title button.
        shadowOf(main).clickMenuItem(R.id.toggleSort);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.sort_by).findViewById(R.id.sortTitle).performClick();
        // Only the sort field was changed after the reset, and the summary then reads Title Z to
        // A.
        assertEquals("Title Z to A", text(click(R.id.buttonSave), R.id.sort_by_value));
        RadioGroup fields = click(R.id.sort_by).findViewById(R.id.radioGroupSort);
        assertEquals(R.id.sortTitle, fields.getCheckedRadioButtonId());
    }
}
