/*
 * Runs one of many unrelated UI, lifecycle, connection and review actions, chosen by an integer
 * code, on a single target object. Each branch casts target to the type that code expects, so the
 * caller must pair every code with a matching target or run() throws ClassCastException. Codes 3
 * and 13 have no branch of their own. Like any other unlisted code, they fall to the else branch,
 * which treats target as a MovieDetailFragment. Some branches return from run() early, and the
 * pool branch keeps looping until its cleanup reports that there is no further work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import compat.CompatTask
import compat.RecreateCallbacks
import compat.RecreateHelper
import completion.TaskCompletion
import database.ConnectionHolder
import app.moviedetail.ui.MovieDetailFragment
import drawer.DrawerHeaderView
import executors.SerialExecutor
import fragments.BaseDialogFragment
import fragments.EffectsController
import fragments.Fragment
import fragments.TransitionViews
import inputs.ClearIconDelegate
import inputs.DropdownIconDelegate
import java.io.Closeable
import kotlin.jvm.internal.Ref
import network.PooledConnections
import results.TaskResults
import review.ReviewRequest
import review.ReviewResultReceiver
import app.movies.SearchEditorActionListener
import screens.SearchInputFragment
import reviewapi.ReviewClient
import app.settings.AppPreferences
import sheets.SettlingTracker
import sk.zallarix.moviemania.R
import sk.zallarix.moviemania.ui.activities.AboutActivity
import sk.zallarix.moviemania.ui.activities.MainActivity
import sk.zallarix.moviemania.ui.fragments.SearchFragment
import sync.StateController
import app.tasks3.TaskRunnable
import work.WorkScheduler

/**
 * Both fields are fixed at construction, so one instance always repeats the same action on the
 * same target each time it is run.
 */
class ActionRunnable(val action: Int, val target: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> (target as MenuActivity).invalidateOptionsMenu()
            1 -> {
                // Runs the pending runnable at most once: it is cleared right after, so a second
                // run does nothing.
                val inAnimator = target as FullyDrawnExecutor
                inAnimator.currentRunnable?.run()
                inAnimator.currentRunnable = null
            }
            2 -> DrawnReporter.report(target as DrawnReporter)
            4 -> {
                // A finishing activity is left alone; otherwise API 28 and up simply recreate, and
                // older levels try a reflective relaunch first.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val i = Build.VERSION.SDK_INT
                    if (i >= 28) {
                        activity.recreate()
                    } else {
                        // z is true only on API 26 and 27, where the relaunch needs
                        // relaunchMethod; if that method is missing, control drops to the plain
                        // recreate below.
                        val z =
                            i == 26 || i == 27
                        val method = RecreateHelper.relaunchMethod
                        if (!z || method != null) {
                            val stop = RecreateHelper.stopMethod
                            // The reflective path also needs one of the two stop methods. Without
                            // both, it is skipped.
                            if (stop != null || RecreateHelper.fallbackStopMethod != null) {
                                try {
                                    // Reads two objects reflectively from the activity; a null
                                    // from either falls through to the plain recreate.
                                    val resources = RecreateHelper.tokenField.get(activity)
                                    if (resources != null) {
                                        val concurrentHashMap = RecreateHelper.mainThreadField.get(activity)
                                        if (concurrentHashMap != null) {
                                            val application = activity.application
                                            val callbacks = RecreateCallbacks(activity)
                                            // Callbacks are registered before the two tasks that
                                            // receive them are posted. The second task is posted
                                            // in finally, so it is queued even when the relaunch
                                            // throws.
                                            application.registerActivityLifecycleCallbacks(callbacks)
                                            val handler = RecreateHelper.mainHandler
                                            try {
                                                handler.post(
                                                    TaskRunnable(
                                                        callbacks,
                                                        resources,
                                                        1
                                                    )
                                                )
                                                try {
                                                    if (i == 26 || i == 27) {
                                                        // On API 26 and 27, relaunches through the
                                                        // reflective method with the token and nine fixed
                                                        // arguments; below API 26 it uses recreate()
                                                        // instead.
                                                        method!!.invoke(
                                                            concurrentHashMap,
                                                            *arrayOf<Any?>(
                                                                resources,
                                                                null,
                                                                null,
                                                                0,
                                                                java.lang.Boolean.FALSE,
                                                                null,
                                                                null,
                                                                java.lang.Boolean.FALSE,
                                                                java.lang.Boolean.FALSE
                                                            )
                                                        )
                                                    } else {
                                                        activity.recreate()
                                                    }
                                                } finally {
                                                    handler.post(TaskRunnable(application, callbacks, 2))
                                                }
                                                // Success returns here. Any Throwable from the
                                                // reflective path is swallowed, and execution
                                                // continues to the plain recreate.
                                                return
                                            } catch (unused: Throwable) {
                                            }
                                        }
                                    }
                                } catch (unused: Throwable) {
                                }
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            5 -> {
                // The stored element may be null, in which case nothing is invoked; otherwise it
                // must be a no-argument function.
                val seekCancelRef = target as Ref.ObjectRef<*>
                (seekCancelRef.element as (() -> Any?)?)?.invoke()
            }
            6 -> TransitionViews.setVisibility(4, target as ArrayList<View>)
            7 -> {
                val fragment = target as Fragment
                // Restores the saved view state into the view lifecycle owner, then drops it so
                // the same bundle is not restored twice.
                fragment.viewLifecycleOwner.savedStateController.performRestore(fragment.savedViewState)
                fragment.savedViewState = null
            }
            8 -> {
                // Walks the entries without acting on them.
                for (effect in (target as EffectsController).effects) {
                }
            }
            9 -> {
                val fragmentManager = target as ProcessLifecycleOwner
                // ON_PAUSE is only sent while no activity is resumed; ON_STOP also needs no
                // started activity and the pause already sent.
                fragmentManager.dispatchPauseIfNeeded()
                fragmentManager.dispatchStopIfNeeded()
            }
            10 -> {
                val holder = target as ConnectionHolder
                // All three steps run under holder.lock, so code that takes the same lock sees the
                // holder inactive only after the tracker stops and the connection closes.
                synchronized(holder.lock) {
                    holder.active = false
                    holder.tracker.stop()
                    val closeable: Closeable? = holder.connection
                    if (closeable != null) {
                        closeable.close()
                    }
                }
            }
            11 -> {
                val scheduler = target as WorkScheduler
                // Wraps the scheduler in a CompatTask with mode 6 and queues it on the scheduler's
                // executor, which must be a SerialExecutor.
                val task = CompatTask(6, scheduler)
                (scheduler.executor as SerialExecutor).execute(task)
            }
            12 -> (target as CarouselLayoutManager).requestLayout()
            14 -> {
                val tracker = target as SettlingTracker
                // posted is cleared before any settling work, so the flag is false again by the
                // time this branch decides whether to continue.
                tracker.posted = false
                var sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                // When there is no drag helper or continueSettling() returns false, settling has
                // ended. The target state is then set only while settling (2); otherwise settling
                // continues.
                if (!tracker.continueSettling()) {
                    sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.state = tracker.targetState
                    }
                } else {
                    tracker.settleTo(tracker.targetState)
                }
            }
            15 -> ((target as ClearIconDelegate)).animateIcon(true)
            16 -> {
                val delegate = target as DropdownIconDelegate
                // The popup state is read once, so the icon and popupDirty always agree.
                val isPopupShowing: Boolean = delegate.autoComplete.isPopupShowing
                delegate.setIconChecked(isPopupShowing)
                delegate.popupDirty = isPopupShowing
            }
            // Without an edit text, nothing is laid out.
            17 -> (target as TextInputLayout).editText?.requestLayout()
            18 -> {
                val controller = target as StateController
                controller.setActive(false)
            }
            19 -> {
                val headerSliderView = (target as DrawerHeaderView).sliderView
                // A missing slider view or drawer layout makes this a no-op.
                headerSliderView?.drawerLayout?.closeDrawers()
            }
            20 -> {
                val sliderView = target as MaterialDrawerSliderView
                val layout: DrawerLayout? = sliderView._drawerLayout
                layout?.closeDrawers()
                // The list scrolls to the top only when that option is set, and only after the
                // drawers close.
                if (sliderView.scrollToTopAfterClick) {
                    sliderView.recyclerView.smoothScrollToPosition(0)
                }
            }
            21 -> {
                val pool = target as PooledConnections
                // cleanup returns -1 to stop this loop, 0 to run again at once, or a positive
                // nanosecond delay to wait before the next pass.
                while (true) {
                    val waitNanos = pool.cleanup(System.nanoTime())
                    if (waitNanos == -1L) {
                        return
                    }
                    if (waitNanos > 0L) {
                        // Split the wait into whole milliseconds and leftover nanoseconds.
                        val waitMillis = waitNanos / 1000000L
                        // For example, 2,500,000 ns splits into 2 ms plus 500,000 ns, so the
                        // nanosecond part always stays below 1,000,000, as wait(long, int)
                        // requires.
                        val remainder = waitNanos - 1000000L * waitMillis
                        // wait needs the pool's monitor, so other code that notifies on the pool
                        // can end the wait early. An interrupt is swallowed and the loop
                        // continues.
                        synchronized(pool) {
                            try {
                                (pool as java.lang.Object).wait(waitMillis, remainder.toInt())
                            } catch (unused: InterruptedException) {
                            }
                        }
                    }
                }
            }
            22 -> {
                val mainActivity = target as MainActivity
                mainActivity.startActivity(Intent(mainActivity, AboutActivity::class.java))
            }
            23 -> {
                val inputFragment = target as SearchInputFragment
                (inputFragment.binding.remoteSource as AppCompatEditText).setOnEditorActionListener(
                    SearchEditorActionListener(inputFragment)
                )
            }
            24 -> {
                val searchFragment = target as SearchFragment
                val activity = searchFragment.requireActivity()
                val currentFocus = activity.currentFocus
                // The keyboard is shown only for the view that currently has focus; with no focus,
                // nothing happens.
                if (currentFocus != null) {
                    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        currentFocus,
                        0
                    )
                }
            }
            else -> {
                // Handles every code without its own branch: it closes the rate-us dialog, turns
                // the prompt off in preferences, and then starts a review flow.
                val movieDetailFragment = target as MovieDetailFragment

                (movieDetailFragment.fragmentManager().findFragmentByTag("rate_us_dialog") as? BaseDialogFragment)?.dismiss()
                AppPreferences.saveBoolean(
                    "rate_us_dialog_enabled",
                    false
                )
                val adapter: ReviewClient? = movieDetailFragment.genresAdapter
                // When either field is null, the homepage string resource is opened with
                // ACTION_VIEW and the in-app review is skipped.
                if (adapter == null || movieDetailFragment.imageLoader == null) {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(movieDetailFragment.getString(R.string.menu_homepage))
                    )
                    movieDetailFragment.startActivity(intent)
                    return
                }
                val activity = movieDetailFragment.requireActivity()
                val imageLoader = movieDetailFragment.imageLoader as ReviewRequest
                val request = imageLoader
                // With fallback set, only TaskResults.of(null) is produced and no activity is
                // launched.
                if (request.fallback) {
                    TaskResults.of(null)
                } else {
                    // Launches the review dialog wrapper with the request's confirmation intent
                    // and the decor view's system UI visibility as window flags.
                    val mGenresItems = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    mGenresItems.putExtra("confirmation_intent", request.confirmationIntent)
                    mGenresItems.putExtra(
                        "window_flags",
                        activity.window.decorView.windowSystemUiVisibility
                    )
                    val completion = TaskCompletion()
                    // The result receiver pairs the adapter's handler, which must be a Handler,
                    // with a new TaskCompletion.
                    mGenresItems.putExtra(
                        "result_receiver", ReviewResultReceiver(
                            adapter.handler as Handler, completion
                        )
                    )
                    activity.startActivity(mGenresItems)
                }
            }
        }
    }
}
