/*
 * Hosts the navigation graph, the drawer and the toolbar menu for the main screen. onCreate picks
 * the start destination: first from an "init_destination" extra, such as the one the reminder
 * notification adds, and otherwise from the stored preference. It falls back to actorsFragment
 * when the graph rejects that choice. It then wires the drawer, the floating button, observers on
 * the activity-scoped view models, a back-press callback and a banner ad. The filter state drives
 * the sort menu item, whose visibility and icon follow the current Filter and whose taps are
 * forwarded to the current fragment.
 */
package sk.zallarix.moviemania.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.snackbar.Snackbar
import common.DrawerActivity
import common.DrawerStateListener
import app.callbacks.MainCallback
import app.callbacks.MainObserver
import app.callbacks.NavDestinationListener
import app.callbacks.NavItemClickHandler
import app.filter.FilterDefaults
import app.movie.data2.BannerHolder
import app.movie.data2.Filter
import app.movies.NewCategoryDialog
import databinding.ActivityMainBinding
import app.settings.AppPreferences
import app.settings.PlayerListener
import app.settings.ResultListener
import sk.zallarix.moviemania.R
import util.loadBannerAd
import app.sync.AddToCategoryViewModel
import app.sync.CompaniesViewModel
import app.sync.FilterViewModel
import app.sync.MovieRepository
import app.sync.PeopleViewModel

class MainActivity : DrawerActivity(), ResultListener {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, and
     * every later read returns the same binding.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * This is assigned in onCreate, so onResume and getCurrentFragment rely on onCreate having run
     * first.
     */
    lateinit var navHostFragment: NavHostFragment
    val firstViewModel by viewModels<MovieRepository>()
    val secondViewModel by viewModels<PeopleViewModel>()
    val thirdViewModel by viewModels<CompaniesViewModel>()
    val fourthViewModel by viewModels<FilterViewModel>()
    val fifthViewModel by viewModels<AddToCategoryViewModel>()

    /**
     * Holds the snackbar currently shown, so onResult can dismiss it before showing the next one
     * and only one is visible at a time.
     */
    var drawerHolder: Snackbar? = null
    /**
     * This stays null until onCreateOptionsMenu runs, so updateMenuItem calls made before then
     * change nothing.
     */
    var toggleMenuItem: MenuItem? = null
    /**
     * Cleared whenever the drawer is opened from the menu button, and exposed as a plain field to
     * Java callers.
     */
    @JvmField
    var exitPending = false

    companion object {
        /**
         * Resource ids are never 0, so this value means the intent carried no destination.
         */
        const val defaultDestination = 0

        /** Read by the Java callbacks, which touch the class before using an instance. */
        @JvmField
        var instanceCount = 0
    }

    override fun onResult(holder: BannerHolder) {
        drawerHolder?.dismiss()
        drawerHolder = holder.createView(binding.root).also { it.show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Example: a reminder that drew 1 carries categoriesFragment, which becomes the start
        // destination. A launch from SetupActivity has no extra, so getIntExtra returns 0 and the
        // code uses the saved preference, or actorsFragment when none is saved.
        val destination = intent.getIntExtra("init_destination", defaultDestination).let { srcId ->
            if(srcId == defaultDestination) AppPreferences.preferences.getInt("init_destination", R.id.actorsFragment) else srcId
        }

        // If setting the graph with the chosen start throws IllegalArgumentException, a freshly
        // inflated graph that starts at actorsFragment is set instead.
        try {
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(destination)
            navController.setGraph(graph, null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(R.id.actorsFragment)
            navController.setGraph(graph, null)
        }

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        val navItemClickHandler = NavItemClickHandler(this, navController)
        drawerSlider.onDrawerItemClickListener = { view, item, position -> navItemClickHandler.invoke(view, item, position) as Boolean }

        binding.menuButton.setOnClickListener {
            drawerLayout().openDrawer(drawerSlider)
            exitPending = false
        }

        // The button shows only on My lists: it opens the new-list dialog over that screen.
        binding.fab.setOnClickListener { NewCategoryDialog().show(getCurrentFragment().childFragmentManager, null) }

        // These eleven destinations count as top level, so on them the toolbar shows the drawer
        // icon instead of an Up arrow.
        val ids = IntArray(11).apply {
            this[0] = R.id.notificationFragment
            this[1] = R.id.savedFragment
            this[2] = R.id.actorsFragment
            this[3] = R.id.currentlyWatchingFragment
            this[4] = R.id.categoriesFragment
            this[5] = R.id.homeFragment
            this[6] = R.id.companiesFragment
            this[7] = R.id.ratedFragment
            this[8] = R.id.popularFragment
            this[9] = R.id.topRatedFragment
            this[10] = R.id.aboutFragment
        }.toMutableSet()
        val appBarConfiguration = AppBarConfiguration(ids, drawerLayout())
        setupActionBarWithNavController(navController, appBarConfiguration)

        fifthViewModel.observeAndReset(this, MainObserver(this, 0))
        firstViewModel.apply {
            observeData(this@MainActivity, MainObserver(this@MainActivity, 1))
            observeEvents(this@MainActivity, MainObserver(this@MainActivity, 2))
        }
        secondViewModel.observeEvents(this, MainObserver(this, 3))
        thirdViewModel.observeEvents(this, MainObserver(this, 4))
        val filterCallback = MainCallback(this, 1)
        // The observer is registered before the first value is set. LiveData delivers that value
        // once the activity is started, and every later filter change also goes to MainCallback.
        fourthViewModel.filterState.observe(this, Observer<Any?> { filterCallback.invoke(it) })
        fourthViewModel.filterState.value = FilterDefaults.forDestination(destination)
        val backCallback = MainCallback(this, 0)
        // The callback is tied to this activity's lifecycle and is enabled, so each system back
        // press goes to MainCallback instead of the default handling.
        onBackPressedDispatcher.addCallback(this) { backCallback.invoke(this) }

        loadBannerAd(binding.bannerAdContainer)
        drawerLayout().addDrawerListener(DrawerStateListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        toggleMenuItem = menu.findItem(R.id.toggleSort)
        // Re-applies the current filter, because any filter change observed before the menu
        // existed found toggleMenuItem null.
        updateMenuItem(fourthViewModel.filterState.value as Filter?)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toggleSort -> {
                // Only a fragment implementing PlayerListener handles the toggle, and the return
                // inside ends this method with true. Any other fragment lets the item fall through
                // to super.
                getCurrentFragment().also { fragment ->
                    if(fragment is PlayerListener) {
                        fragment.onReady()
                        return true
                    }
                }
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the drawer selection with the current destination; the id passed is null when
        // no destination is set.
        setSelectedItem(navHostFragment.navController.currentDestination?.id)
    }

    /**
     * Takes the first fragment in the nav host's child fragment manager and throws if that manager
     * holds none.
     */
    fun getCurrentFragment(): Fragment = navHostFragment.childFragmentManager.fragments.first()

    fun updateMenuItem(filter: Filter?) {
        if(filter == null) {
            toggleMenuItem?.isVisible = false
        } else {
            toggleMenuItem?.isVisible = true
            // Shows ic_sort for the default sort and ic_sort_asc for any other sort.
            toggleMenuItem?.setIcon(if(filter.isDefaultSort()) R.drawable.ic_sort else R.drawable.ic_sort_asc)
        }
    }

}
