package screens;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.Vk;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.movie.data2.IndexedItem;
import app.movie.entity.FavoritePersonEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

/**
 * The person screen's observers, by kind. 0: Back closes an open drawer, else leaves the screen
 * with its return transition. 1: the person's details have arrived; the first time, the tabs
 * (movies, images, biography) start switching the page and the selected tab's page is shown.
 * 2: the person's favourite row (none or one) sets the favourite icon of the menu. 3: an item
 * opened on one of the pages (a movie) opens its screen.
 */
public final class PersonCallback implements Function1<Object, Unit> {
    public final PersonDetailActivity activity;
    public final int kind;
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
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawers();
                } else {
                    ((OnBackPressedCallback) value).setEnabled(false);
                    activity.supportFinishAfterTransition();
                }
                break;
            }
            case 1: {
                // The pages (movies, images, biography) read the person from the view model.
                if (value != null) {
                    activity.getPeopleViewModel().person = (app.movie.entity.Person) value;
                }
                if (value == null || this.tabsReady) {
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
                PersonDetailActivity.showFragment(activity, Math.max(tabs.getSelectedTabPosition(), 0));
                break;
            }
            case 2: {
                // The favourite query gives the row itself or a list of at most one row.
                if (value instanceof List) {
                    List rows = (List) value;
                    activity.favoritePerson = rows.isEmpty() ? null : (FavoritePersonEntity) rows.get(0);
                } else {
                    activity.favoritePerson = (FavoritePersonEntity) value;
                }
                activity.invalidateOptionsMenu();
                break;
            }
            default: {
                if (value instanceof IndexedItem) {
                    Object item = ((IndexedItem) value).item;
                    if (item instanceof app.movie.entity.MovieEntity || item instanceof app.movie.data2.Movie) {
                        a5.i_2.x0(activity, item);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
