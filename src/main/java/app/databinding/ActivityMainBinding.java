package app.databinding;

import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The main shell binding as the inflating code builds it.
 */
public final class ActivityMainBinding extends databinding.ActivityMainBinding {
    /**
     * Arguments go to the parent in order; the root is a DrawerLayout, not a plain layout.
     */
    public ActivityMainBinding(DrawerLayout root, LinearLayout bannerAdContainer, FloatingActionButton fab) {
        super(root, bannerAdContainer, fab);
    }
}
