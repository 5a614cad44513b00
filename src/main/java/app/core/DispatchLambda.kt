/*
 * DispatchLambda packs many small zero-argument jobs into one class. The integer classId picks a
 * branch in invoke, and payload is cast to the type that branch expects. Ids 1, 6, 7, 16 and 18 to
 * 21 hand off to runAction, which changes the payload in place, and invoke then returns Unit. The
 * other ids build and return a value: a file claimed for a single data store, navigation objects,
 * a database helper, a view binding inflated from a layout, or a cursor-backed list mapper.
 * Because the class is also a FlowCollector, emit runs the same invoke for every collected value.
 * The only state is the two constructor fields, and a classId paired with the wrong payload type
 * fails with ClassCastException at the cast.
 */
package app.core

import app.core.M_2
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.j0_2
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.browse.BrowseListFragment
import app.callbacks.BaseDetailActivity as ContentActivity
import app.databinding.ActivityAboutBinding
import app.databinding.ActivityContentBinding
import app.databinding.ActivityMainBinding
import app.databinding.FragmentListBinding
import app.filtered.FilteredListFragment
import app.filters.FilterInfo
import app.movie.data.CursorListMapper
import app.movie.data.ShimmerListHolder
import app.results.ResultsFragment
import app.sync.MovieRepository
import app.ui.base.BaseListFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.animation.IconicsAnimationProcessor
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.io.File
import kotlin.jvm.internal.Lambda
import app.coroutine.i0_2
import sk.zallarix.moviemania.models.`Filter$Type`
import sk.zallarix.moviemania.ui.activities.AboutActivity
import sk.zallarix.moviemania.ui.activities.MainActivity
import sk.zallarix.moviemania.ui.activities.SetupActivity
import app.pager.flow.d0_2
import app.pager.flow.f0_2
import app.pager.flow.l0_2
import app.pager.flow.u1_2

/**
 * Shared zero-argument lambda; [classId] selects which body runs on [payload].
 */
class DispatchLambda(val classId: Int, val payload: Any?) : Lambda<Any?>(0), () -> Any?,
    kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * As a flow's collector (id 18 for a section row's pages), each emission runs the body once;
     * the value itself is not read.
     */
    override suspend fun emit(value: Any?) {
        // The result of invoke is dropped here. With id 18, every emitted page makes the list
        // visible and hides the shimmer frame again, which does nothing after the first time.
        invoke()
    }

    /**
     * Holds the side-effect bodies that invoke delegates to. Every branch casts payload first.
     * When called from invoke, the else branch is reached only with id 21, because invoke forwards
     * just ids 1, 6, 7, 16 and 18 to 21.
     */
    fun runAction() {
        val target = payload
        when (classId) {
            // Sets the payload's m field to null and returns nothing.
            1 -> {
                (target as androidx.lifecycle.i_2).m = null
            }
            6 -> {
                (target as i0_2).e(null)
            }
            // Passes Unit to k on the payload's k member, so whatever listens there is told once
            // per call.
            7 -> {
                (target as u1_2).k.k(Unit)
            }
            16 -> {
                // The payload must be a SetupActivity, which is handed to the static finishSetup.
                SetupActivity.finishSetup(target as SetupActivity)
            }
            18 -> {
                val holder = target as ShimmerListHolder
                holder.recyclerView.visibility = View.VISIBLE
                val shimmerFrame = holder.shimmerFrame
                // stop the shimmer animation if it is running: the served frame cancels its
                // drawable's animator only when it exists and has started. After that the frame is
                // hidden in every case.
                shimmerFrame.stopShimmer()
                // Runs after stopShimmer whether or not an animation was running, so the frame
                // ends up GONE in both cases.
                shimmerFrame.visibility = View.GONE
            }
            19 -> {
                // With zero items, the empty-state layout shows and the list is hidden. With 5
                // items, the list shows and the empty layout is GONE. For any non-negative count,
                // the tests ==0 and <=0 agree, so exactly one of the two views is visible.
                val fragment = target as ResultsFragment
                fragment.binding.noResultsLayout.visibility =
                    if (fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
                fragment.binding.recyclerView.visibility =
                    if (fragment.adapter.itemCount <= 0) View.GONE else View.VISIBLE
                // The progress bar is hidden in every case, so a load that ends with no items
                // still leaves the spinner off.
                fragment.binding.progressBar.visibility = View.GONE
            }
            20 -> {
                val fragment = target as FilteredListFragment
                // Applies the same empty/list switch as the results branch to the filtered list.
                fragment.binding.noResultsLayout.visibility =
                    if (fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
                fragment.binding.recyclerView.visibility =
                    if (fragment.adapter.itemCount <= 0) View.GONE else View.VISIBLE
                fragment.binding.progressBar.visibility = View.GONE
                // When filterType is null, the label is left as it was. Otherwise the label text
                // comes from the FilterInfo built for that type.
                val type: `Filter$Type`? = fragment.filterType
                if (type != null) {
                    fragment.setFilterLabel(FilterInfo.of(type).label())
                }
            }
            else -> {
                // Applies the same empty/list/progress switch to a BrowseListFragment. Any id not
                // matched above lands here, so the payload must be that fragment type.
                val fragment = target as BrowseListFragment
                fragment.binding.noResultsLayout.visibility =
                    if (fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
                fragment.binding.recyclerView.visibility =
                    if (fragment.adapter.itemCount <= 0) View.GONE else View.VISIBLE
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the built value for the value-producing ids, and Unit for every id that delegates to
     * runAction.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                // The payload's a() result must be a File, or the cast throws before any claim is
                // made.
                val file = (payload as M_2).a() as File
                val absolutePath = file.absolutePath
                // only one store may be active per file
                synchronized(M_2.k) {
                    // The shared set is keyed by absolute path, so a relative File and an absolute
                    // File that name the same location collide.
                    val activeFiles = M_2.j
                    // A second claim on a path already in the set throws while holding the lock.
                    // Nothing in this branch removes a path, so each path can be claimed here only
                    // once.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                // Returns the File itself, not its path string.
                file
            }
            1 -> {
                runAction()
                Unit
            }
            2 -> {
                j0_2.e(payload as y0_2)
            }
            3 -> {
                // The inflater is built from the controller's own context and navigatorProvider,
                // so it resolves the same navigators the controller uses.
                val controller = payload as androidx.navigation.NavController
                androidx.navigation.NavInflater(controller.context, controller.navigatorProvider)
            }
            4 -> {
                // The served NavHostFragment builds its controller itself: with the fragment's
                // context, its view model store, the dialog and fragment navigators (container id
                // 0 or -1 falls back to 2131296756), the saved navigation state and the graph from
                // the saved state or the arguments.
                (payload as NavHostFragment).navController
            }
            5 -> {
                // Reads the latest value through C and takes it as a nullable l0_2. That value is
                // returned only when it is a y0.j0_2 whose a equals d0_2.REFRESH. Any other event,
                // or none at all, yields null.
                val lastEvent = a5.p_2.C(((payload as f0_2).b.J as app.pager.flow.H_2).a.b()) as l0_2?
                if (lastEvent != null && lastEvent is y0.j0_2 && lastEvent.a == d0_2.REFRESH) lastEvent else null
            }
            6 -> {
                runAction()
                Unit
            }
            7 -> {
                runAction()
                Unit
            }
            8 -> {
                // Reads a name from the payload with m() and passes it to d on the payload's a
                // member, cast to I0.D_2. The branch returns whatever d returns.
                val tracker = payload as n.d_2
                val name = tracker.m()
                (tracker.a as I0.D_2).d(name)
            }
            9 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val factory = payload as P0.f_2
                // The no-backup location is used only when all three hold: API 23 or higher, a
                // non-null name in K, and M set. For example, K "x.db" with M true on API 29 gives
                // the absolute path of x.db inside noBackupFilesDir. If any test fails, K is
                // passed unchanged, including when it is null.
                val helper = if (sdkInt >= 23 && factory.K != null && factory.M) {
                    val noBackupFilesDir = factory.J.noBackupFilesDir
                    val databaseFile = File(noBackupFilesDir, factory.K)
                    P0.e_2(factory.J, databaseFile.absolutePath, m1.f_2(14, null), factory.L, factory.N)
                } else {
                    P0.e_2(factory.J, factory.K, m1.f_2(14, null), factory.L, factory.N)
                }
                // Write-ahead logging follows the factory's P flag on both paths, and is applied
                // after the helper is built.
                helper.setWriteAheadLoggingEnabled(factory.P)
                helper
            }
            10 -> {
                r4.q_2(payload as a0.i_2)
            }
            11 -> {
                J4.i_2(payload as IconicsAnimationProcessor)
            }
            // Returns the payload unchanged.
            12 -> payload
            13 -> {
                // Inflates without a parent and with attachToRoot false. Each required child is
                // then looked up by id through d_2.p. A missing child throws NullPointerException
                // naming the resource through getResourceName, so a broken layout fails at inflate
                // time and not later.
                val view = (payload as AboutActivity).layoutInflater.inflate(2131492892, null, false)
                val section1 = com.bumptech.glide.d_2.p(view, 2131296331) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296331))
                // Lookups whose results are not kept still act as existence checks. Removing them
                // would let a layout that lacks these views pass.
                com.bumptech.glide.d_2.p(view, 2131296332) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296332))
                com.bumptech.glide.d_2.p(view, 2131296333) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296333))
                com.bumptech.glide.d_2.p(view, 2131296334) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296334))
                val container = com.bumptech.glide.d_2.p(view, 2131296358) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296358))
                val section2 = com.bumptech.glide.d_2.p(view, 2131296533) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296533))
                com.bumptech.glide.d_2.p(view, 2131296534) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296534))
                com.bumptech.glide.d_2.p(view, 2131296535) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296535))
                com.bumptech.glide.d_2.p(view, 2131296536) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296536))
                val section3 = com.bumptech.glide.d_2.p(view, 2131296830) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296830))
                com.bumptech.glide.d_2.p(view, 2131296831) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296831))
                com.bumptech.glide.d_2.p(view, 2131296832) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296832))
                com.bumptech.glide.d_2.p(view, 2131296833) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296833))
                val section4 = com.bumptech.glide.d_2.p(view, 2131296847) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296847))
                com.bumptech.glide.d_2.p(view, 2131296848) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296848))
                com.bumptech.glide.d_2.p(view, 2131296849) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296849))
                com.bumptech.glide.d_2.p(view, 2131296850) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296850))
                val section5 = com.bumptech.glide.d_2.p(view, 2131297017) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297017))
                com.bumptech.glide.d_2.p(view, 2131297018) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297018))
                com.bumptech.glide.d_2.p(view, 2131297019) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297019))
                com.bumptech.glide.d_2.p(view, 2131297020) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297020))
                val toolbar = com.bumptech.glide.d_2.p(view, 2131297032) as Toolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297032))
                val textView = com.bumptech.glide.d_2.p(view, 2131297061) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297061))
                // The root is cast to LinearLayout, so the layout's root element must be one, or
                // this cast throws.
                ActivityAboutBinding(
                    view as LinearLayout,
                    section1,
                    container,
                    section2,
                    section3,
                    section4,
                    section5,
                    toolbar,
                    textView
                )
            }
            14 -> {
                // Requires a DrawerLayout root. The drawer slider, fragment container and toolbar
                // are only checked for presence, and the binding keeps just the root, the
                // container and the floating action button.
                val view = (payload as MainActivity).layoutInflater.inflate(2131492894, null, false)
                val container = com.bumptech.glide.d_2.p(view, 2131296358) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296358))
                val drawerLayout = view as DrawerLayout
                com.bumptech.glide.d_2.p(view, 2131296496) as MaterialDrawerSliderView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296496))
                val button = com.bumptech.glide.d_2.p(view, 2131296520) as FloatingActionButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296520))
                com.bumptech.glide.d_2.p(view, 2131296755) as FragmentContainerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296755))
                com.bumptech.glide.d_2.p(view, 2131297032) as Toolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297032))
                ActivityMainBinding(drawerLayout, container, button)
            }
            15 -> {
                // Follows the same inflate-and-check pattern for the content screen. The root must
                // be a LinearLayout.
                val view = (payload as ContentActivity).layoutInflater.inflate(2131492896, null, false)
                val container = com.bumptech.glide.d_2.p(view, 2131296358) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296358))
                val included = com.bumptech.glide.d_2.p(view, 2131296619)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296619))
                // The included child is wrapped by b_2.b into its own binding, which this binding
                // then holds.
                val includedBinding = android.support.v4.media.b_2.b(included)
                val toolbar = com.bumptech.glide.d_2.p(view, 2131297032) as Toolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297032))
                ActivityContentBinding(view as LinearLayout, container, includedBinding, toolbar)
            }
            16 -> {
                runAction()
                Unit
            }
            17 -> {
                // Inflates with the fragment's layoutInflater, so the fragment must be able to
                // supply one at this point. The root must be a LinearLayout holding the list and
                // the toolbar.
                val view = (payload as BaseListFragment).layoutInflater.inflate(2131492898, null, false)
                val recyclerView = com.bumptech.glide.d_2.p(view, 2131296860) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296860))
                val toolbar = com.bumptech.glide.d_2.p(view, 2131297032) as Toolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297032))
                FragmentListBinding(view as LinearLayout, recyclerView, toolbar)
            }
            18 -> {
                runAction()
                Unit
            }
            19 -> {
                runAction()
                Unit
            }
            20 -> {
                runAction()
                Unit
            }
            21 -> {
                runAction()
                Unit
            }
            else -> {
                // Reached for any id outside 0 to 21. The payload must be a MovieRepository, whose
                // database supplies the trending DAO.
                val movieDao = (payload as MovieRepository).database.movieTrendingDao()
                // The SQL has no bound parameters, which matches the 0 passed beside it.
                val query = P2.x_2.d("SELECT m.* FROM movie_trending mt JOIN movie m ON m_id = mt.movie_id", 0)
                val db = movieDao.database as I0.D_2
                // The table list is wider than the two tables the query reads. It also names
                // favorite_movie, movie_rate and category_movie, and all five are handed to the
                // mapper along with the query, the database and 10.
                val tables = arrayOf("favorite_movie", "movie_rate", "category_movie", "movie_trending", "movie")
                CursorListMapper(movieDao, query, db, tables, 10)
            }
        }
    }
}
