/*
 * Drives the person detail screen against a local stub API server and checks what each tab puts in
 * the fragment container, then the favourite toggle through the activity's favoritePerson field.
 * The items helper counts a fragment's list rows, so a wait can tell a loaded grid from one still
 * empty.
 */
package sk.zallarix.moviemania.ui.activities;

import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.movies.flow.FilterGridFragment;
import app.movies.flow.MovieGridFragment;
import app.movies.flow.SummaryFragment;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.stub.MovieApiServer;

/**
 * The person screen shows the name, loads the person and opens on the movies grid; the
 * tabs switch to the images grid and the biography; the menu heart makes the person a favourite
 * and a second press takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailActivityTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
        // The service is built once per class loader; an earlier class's server may be gone.
        ApiFactory.movieApi = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    /**
     * Returns 0 while the fragment has no view, no list or no adapter yet, so a wait condition can
     * call it at any moment; otherwise it returns the adapter's item count.
     */
    private static int items(Fragment fragment) {
        View view = fragment.getView();
        RecyclerView list = view == null ? null : (RecyclerView) find(view);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first in child order: the view itself if it is a RecyclerView, else the first one
     * among its descendants, or null when there is none.
     */
    private static View find(View view) {
        if (view instanceof RecyclerView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsPersonTabsAndTogglesFavourite() throws Exception {
        // As a person row opens it (RuntimeHelpers.showPerson).
        Intent intent = new Intent().setClassName("sk.zallarix.moviemania", PersonDetailActivity.class.getName());
        intent.putExtra("", 501);
        // The name is asserted right after setup, before any load is awaited, so the header fills
        // from these extras rather than from the server.
        intent.putExtra("name", "Mara Velkova");
        intent.putExtra("image", "/person_501.png");
        PersonDetailActivity activity = Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
        assertEquals("Mara Velkova", ((TextView) activity.findViewById(R.id.fullName)).getText().toString());

        // The opening content is a FilterGridFragment, and it counts as loaded only once its list
        // holds at least one item.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FilterGridFragment
                && items(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) > 0);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 1 swaps the container to a MovieGridFragment that must end up with exactly two
        // items.
        tabs.getTabAt(1).select();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MovieGridFragment
                && items(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) == 2);

        tabs.getTabAt(2).select();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SummaryFragment);
        TextView biography = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView().findViewById(R.id.biography);
        assertEquals("Mara Velkova is a made-up actor who exists only in this test catalogue.", biography.getText().toString());

        assertNull(activity.favoritePerson);
        // The press is simulated by calling onOptionsItemSelected with a RoboMenuItem carrying the
        // heart's id, so no menu has to be inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.actionFavoritePersonButton));
        // The field is not yet set when the call returns, hence a wait rather than a direct
        // assertion.
        waitFor(() -> activity.favoritePerson != null);
        // 501 is the person id put in the launch intent.
        assertEquals(501, activity.favoritePerson.personId);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.actionFavoritePersonButton));
        // The same item pressed again clears the field, so the heart acts as a toggle.
        waitFor(() -> activity.favoritePerson == null);
    }
}
