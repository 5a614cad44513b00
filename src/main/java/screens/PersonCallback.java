package screens;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.Vk;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.movie.entity.FavoritePersonEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

/**
 * The person screen's observers, by kind. 0: Back closes an open drawer, else leaves the screen
 * with its return transition. 1: the person's details have arrived; the first time, the tabs
 * (movies, images, biography) start switching the page and the selected tab's page is shown.
 * 2: the person's favourite row (none or one) sets the favourite icon of the menu. 3: the load
 * errors by person id: an error for this person is shown with Return (an HTTP error; acts as Back) or Retry.
 */
public final class PersonCallback implements Function1<Object, Unit> {
    public final PersonDetailActivity activity;
    public final int kind;
    /**
     * Set on the first non-null person, so the tab listener is added only once; later persons only
     * update the view model.
     */
    public boolean tabsReady;

    public PersonCallback(PersonDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        final PersonDetailActivity activity = this.activity;
        Vk binding = activity.binding;
        switch (this.kind) {
            case 0: {
                DrawerLayout drawer = (DrawerLayout) binding.g;
                // With the drawer open, Back only closes it, and the callback stays enabled for
                // the next Back.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawers();
                } else {
                    ((OnBackPressedCallback) value).setEnabled(false);
                    // The callback was just disabled, so a further Back during the return
                    // transition goes to the default handling.
                    activity.supportFinishAfterTransition();
                }
                break;
            }
            case 1: {
                // A null person changes nothing, and the tabs wait for a real one.
                if (value == null) {
                    break;
                }
                // The tabs' fragments read the loaded person from the shared view model.
                activity.getPeopleViewModel().person = (app.movie.entity.Person) value;
                if (this.tabsReady) {
                    break;
                }
                this.tabsReady = true;
                TabLayout tabs = (TabLayout) binding.n;
                tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        PersonDetailActivity.showFragment(activity, tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // With no tab selected the position is -1, which becomes page 0.
                PersonDetailActivity.showFragment(activity, Math.max(tabs.getSelectedTabPosition(), 0));
                break;
            }
            case 2: {
                // The favourite query gives the row itself or a list of at most one row.
                if (value instanceof List) {
                    List rows = (List) value;
                    // An empty list clears the favourite; only the first row counts.
                    activity.favoritePerson = rows.isEmpty() ? null : (FavoritePersonEntity) rows.get(0);
                } else {
                    activity.favoritePerson = (FavoritePersonEntity) value;
                }
                // Rebuilds the menu so the favourite icon follows the new row.
                activity.invalidateOptionsMenu();
                break;
            }
            default: {
                // Only an error keyed by this person's id is shown; others are ignored.
                app.movie.data2.ApiError apiError = (app.movie.data2.ApiError) ((java.util.Map) value).get(activity.personId);
                // A null entry shows nothing, just like a missing key.
                if (apiError != null) {
                    app.movie.data2.MessageBuilder message = new app.movie.data2.MessageBuilder(apiError.toLocalizedMessage(activity));
                    message.duration = 1;
                    // An HTTP error offers Return, which goes through the back dispatcher just as
                    // a press of Back would.
                    if (apiError.exception instanceof retrofit2.HttpException) {
                        message.setAction(activity.getString(sk.zallarix.moviemania.R.string._return),
                                () -> activity.getOnBackPressedDispatcher().onBackPressed());
                    } else {
                        // Any other failure offers Retry instead.
                        message.setAction(activity.getString(sk.zallarix.moviemania.R.string.retry), new app.callbacks.PersonDetailRunnable(activity, 3));
                    }
                    activity.showSnackbar(message);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
