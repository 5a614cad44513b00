/*
 * Holds typed references to the main shell's views, built by inflating or binding the
 * activity_main layout. bind checks that six ids resolve under the given view, then casts that
 * view to DrawerLayout. The first missing id ends the chain, and its resource name goes into the
 * thrown NullPointerException. The constructor looks up the menu button again from the root, so it
 * is bind's own check that guarantees the button is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sk.zallarix.moviemania.R;

/**
 * Binding of the main shell (layout activity_main): the drawer root, the banner container, the
 * floating action button and the toolbar's menu button that opens the drawer.
 */
public class ActivityMainBinding {
    public final DrawerLayout root;
    public final LinearLayout bannerAdContainer;
    public final FloatingActionButton fab;
    public final View menuButton;

    public ActivityMainBinding(DrawerLayout root, LinearLayout bannerAdContainer, FloatingActionButton fab) {
        this.root = root;
        this.bannerAdContainer = bannerAdContainer;
        this.fab = fab;
        this.menuButton = root.findViewById(R.id.menuButton);
    }

    public DrawerLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * container; the caller attaches it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        // id is reassigned before each lookup so that on failure it holds exactly the id that was
        // missing; drawerSlider, navHostFragment and toolbar are checked but not stored.
        int id = R.id.bannerAdContainer;
        LinearLayout bannerAdContainer = view.findViewById(id);
        if (bannerAdContainer != null) {
            id = R.id.drawerSlider;
            if (view.findViewById(id) != null) {
                id = R.id.fab;
                FloatingActionButton fab = view.findViewById(id);
                if (fab != null) {
                    id = R.id.menuButton;
                    if (view.findViewById(id) != null) {
                        id = R.id.navHostFragment;
                        if (view.findViewById(id) != null) {
                            id = R.id.toolbar;
                            if (view.findViewById(id) != null) {
                                // The cast assumes the layout's root is a DrawerLayout; any other
                                // root throws ClassCastException here.
                                return new ActivityMainBinding((DrawerLayout) view, bannerAdContainer, fab);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
