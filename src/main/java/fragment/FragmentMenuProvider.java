package fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuProvider;

/**
 * A menu provider picked by kind: 0 hands the menu to a FragmentHost, 1 is the search screen's
 * search field, any other kind the My Lists screen's delete-list item (see
 * app.support.TypedHolder.onCreateOptionsMenu). Added to the activity as androidx's MenuProvider,
 * it hands the menu on to that hub holding just this provider.
 */
public final class FragmentMenuProvider implements MenuProvider, androidx.core.view.MenuProvider {
    public final int kind;
    public final Object target;
    /**
     * The hub's list holds only this provider, so its menu calls come back here.
     */
    private final app.support.TypedHolder hub = new app.support.TypedHolder(25);

    public FragmentMenuProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();
        providers.add(this);
        // A copy-on-write list is walked over a snapshot, so a change during a walk does not break
        // it.
        hub.second = providers;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The activity's menu calls pass through the hub to the providers in its list.
        hub.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return hub.onOptionsItemSelected(menuItem);
    }
}
