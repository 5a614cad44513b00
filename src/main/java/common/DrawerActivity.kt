package common

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.BaseActivity
import app.callbacks.MovieRelationLoader
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameRes
import com.mikepenz.materialdrawer.util.setItems
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import sk.zallarix.moviemania.R

/**
 * Base of the screens with the navigation drawer. The drawer lists the top-level screens in the
 * order of MovieRelationLoader.DESTINATIONS (identifier = index) and About last (identifier 11).
 * The layout set with setContentView must have a DrawerLayout holding R.id.drawerSlider, and may
 * have R.id.toolbar, which becomes the action bar.
 */
abstract class DrawerActivity : BaseActivity() {

    /**
     * Stays uninitialized when the layout has no R.id.drawerSlider; setSelectedItem checks for
     * that.
     */
    lateinit var drawerSlider: MaterialDrawerSliderView

    private lateinit var drawerLayoutView: DrawerLayout

    val drawerLayout: DrawerLayout
        get() = drawerLayoutView

    /**
     * Each name's index is its drawer identifier, so inserting or reordering entries changes the
     * identifiers MovieRelationLoader maps destinations to. About must stay at index 11.
     */
    companion object {
        /** Drawer item names, in identifier order. */
        @JvmField
        val ITEM_NAMES = intArrayOf(
            R.string.trending,
            R.string.popular,
            R.string.now_playing,
            R.string.upcoming,
            R.string.top_rated,
            R.string.genres,
            R.string.search,
            R.string.favorite,
            R.string.my_lists,
            R.string.my_rating,
            R.string.statistics,
            R.string.about
        )
    }

    fun drawerLayout(): DrawerLayout = drawerLayout

    /**
     * Both overloads fill the drawer as soon as the content exists, so subclasses need no separate
     * call.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        setUpDrawer()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setUpDrawer()
    }

    /**
     * Finds the drawer views and fills the slider. Calling it again only refills the same items.
     */
    fun setUpDrawer() {
        // A layout without the slider leaves the drawer fields unset.
        val slider = findViewById<MaterialDrawerSliderView>(R.id.drawerSlider) ?: return
        drawerSlider = slider
        // The slider's direct parent must be the DrawerLayout, or this cast throws
        // ClassCastException.
        drawerLayoutView = slider.parent as DrawerLayout
        // An action bar the subclass has already set is kept rather than replaced by R.id.toolbar.
        if (supportActionBar == null) {
            findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        }
        val items = ArrayList<IDrawerItem<*>>()
        for (i in ITEM_NAMES.indices) {
            val item = PrimaryDrawerItem()
            item.identifier = i.toLong()
            item.nameRes = ITEM_NAMES[i]
            // About opens an activity, so it never stays selected.
            item.isSelectable = i.toLong() != MovieRelationLoader.ABOUT_IDENTIFIER
            items.add(item)
        }
        // setItems replaces the whole list, which is why a repeated setup does not duplicate
        // items.
        slider.setItems(*items.toTypedArray())
    }

    /**
     * Marks the drawer item of a destination as selected without firing its click. A null or
     * unknown destination leaves the selection as it is.
     */
    fun setSelectedItem(destinationId: Int?) {
        // This also returns early when setUpDrawer found no slider.
        if (destinationId == null || !::drawerSlider.isInitialized) return
        // identifierFor gives a negative value for destinations without a drawer item.
        val identifier = MovieRelationLoader.identifierFor(destinationId)
        if (identifier >= 0) {
            drawerSlider.setSelection(identifier, false)
        }
    }

    /**
     * The home button opens the drawer on a top-level screen and goes back elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a drawer, the home button is left to the superclass.
        if (item.itemId == android.R.id.home && ::drawerLayoutView.isInitialized) {
            // Entries on the fragment back stack mean a nested screen, so home goes back even on a
            // top-level destination.
            if (supportFragmentManager.backStackEntryCount == 0 && isTopLevel()) {
                drawerLayout.openDrawer(drawerSlider)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Id of the destination the navigation host shows, or null without a host or destination. */
    fun currentDestinationId(): Int? {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        return host?.navController?.currentDestination?.id
    }

    /**
     * Whether the screen shown is one the drawer opens; a screen without a navigation host counts
     * as top level.
     */
    fun isTopLevel(): Boolean {
        // With no navigation host the activity counts as top level, so home opens the drawer.
        val destinationId = currentDestinationId() ?: return true
        return MovieRelationLoader.identifierFor(destinationId) >= 0
    }
}
