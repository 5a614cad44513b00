/*
 * Routes each value that an observed source emits to one of seven screen-specific handlers, picked
 * by kind. Every handler casts target to the screen class it expects. Except for kind 5, each also
 * casts the value to IndexedItem and branches on the runtime type of its item. Handlers start
 * activities, show dialogs, or pass the item and its index to view models held by the host. A kind
 * paired with the wrong host or value type throws ClassCastException, while an item whose type no
 * branch matches is ignored.
 */
package app.ui.base

import a5.i_2
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.fragment.app.DialogFragment as OptionsDialog
import app.movie.data2.CollectionCategories
import app.movie.data2.IndexedItem
import app.movie.data2.Image
import app.movie.data2.Movie
import app.movie.data2.MovieWatchWatchPlace
import app.movie.data2.Person
import app.movie.data2.MovieCollection
import app.movie.entity.MovieEntity
import app.movie.entity.MovieReview
import app.movie.entity.VideoEntity
import app.movies.MovieCategoriesFragment
import app.sync.AddToCategoryViewModel
import app.sync.MovieRepository
import app.sync.PeopleViewModel
import app.movies.MovieWatchDialog2
import app.movies.ReviewDialog
import app.movies.WatchPlaceDialog
import app.moviedetail.ui.MovieDetailFragment
import fragments.CompanyDetailFragment as ReviewsFragment
import app.movies.flow.FilterGridFragment
import flows.MovieListFragment
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity
import sk.zallarix.moviemania.ui.activities.statistics.TopGenreActivity
import sk.zallarix.moviemania.ui.activities.statistics.TopPlaceActivity
import sk.zallarix.moviemania.ui.activities.statistics.TopPlacesActivity

// Observer shared by several screens: kind selects the handler, target is the screen that owns it.
class ItemClickObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any> {
    /**
     * Only one branch runs per emission, and the value type each branch expects is fixed by kind
     * rather than checked.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val host = target as BaseListFragment
                val record = value as IndexedItem
                when (val entity = record.item) {
                    is MovieCollection -> {
                        // The activity class depends on the host's runtime type: TopPlaceActivity
                        // for a TopPlacesActivity host, and TopGenreActivity for any other.
                        val type = if (host is TopPlacesActivity) TopPlaceActivity::class.java else TopGenreActivity::class.java
                        val intent = Intent(host, type)
                        intent.putExtra("", entity.id)
                        intent.putExtra("name", entity.title)
                        host.startActivity(intent)
                    }
                    is MovieEntity -> i_2.x0(host, entity)
                }
            }
            // Kind 1 handles only CollectionCategories items, and both view model delegates are
            // read through value and cast on every call.
            1 -> {
                val host = target as MovieCategoriesFragment
                val record = value as IndexedItem
                when (val entity = record.item) {
                    is CollectionCategories -> {
                        // finishOnBack is set through the class rather than an instance, so this
                        // write is seen by any later reader, not just this screen.
                        MovieDetailActivity.finishOnBack = true
                        (host.categoriesViewModel.value as MovieRepository).onAction((host.selectionViewModel.value as AddToCategoryViewModel).categories, entity)
                    }
                }
            }
            2 -> {
                val host = target as MovieWatchDialog2
                val record = value as IndexedItem
                when (val entity = record.item) {
                    is MovieWatchWatchPlace -> {
                        val filter = entity.movieWatch
                        (host.movieViewModel.value as AddToCategoryViewModel).openOptionsDialog(filter, WatchPlaceDialog())
                        // The watch dialog is dismissed only after the options dialog has been
                        // requested from the view model.
                        host.dismiss()
                    }
                }
            }
            3 -> {
                val host = target as MovieDetailFragment
                val record = value as IndexedItem
                val index = record.index
                when (val entity = record.item) {
                    is Movie -> {
                        host.getMovieViewModel().onAddToList(host.requireActivity(), entity, record.index, false)
                        // The static flag follows the tapped index: index 0 clears it, and any
                        // other index, for example 2, sets it.
                        MovieDetailActivity.finishOnBack = index != 0
                    }
                    is Person -> {
                        // For people the index picks the action: 0 and 1 have handlers, and any
                        // other index does nothing.
                        when (index) {
                            0 -> i_2.y0(host.requireActivity(), entity)
                            1 -> (host.personViewModelDelegate.value as PeopleViewModel).ensureDbEntry(entity)
                        }
                    }
                    is VideoEntity -> {
                        // Intent that opens the video in the YouTube standalone player
                        val activity = host.requireActivity()
                        // A video without a key throws here, before any intent is built.
                        val videoId = entity.key ?: throw NullPointerException("The videoId cannot be null")
                        val intent = Intent("com.google.android.youtube.api.StandalonePlayerActivity.START")
                            .putExtra("video_id", videoId)
                        intent.putExtra("app_package", activity.packageName)
                        // The app's own version name is looked up for the intent, and a lookup
                        // failure is rethrown as IllegalStateException with the original cause.
                        val versionName = try {
                            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            throw IllegalStateException("Cannot retrieve calling Context's PackageInfo", e)
                        }
                        intent.putExtra("app_version", versionName)
                            .putExtra("client_library_version", "1.2.2")
                        intent.putExtra("developer_key", "YOUR_YOUTUBE_API_KEY")
                            .putExtra("autoplay", true)
                            .putExtra("lightbox_mode", false)
                            .putExtra("start_time_millis", 0)
                            .putExtra("window_has_status_bar", (activity.window.attributes.flags and 0x400) == 0)
                        // When no installed activity handles this action, a short toast is shown
                        // instead, because startActivity would otherwise throw
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(host.requireContext().packageManager) == null) {
                            Toast.makeText(host.requireContext(), host.getString(2131952114), Toast.LENGTH_SHORT).show()
                        } else {
                            host.startActivity(intent)
                        }
                    }
                    is Image -> {
                        val activity = host.requireActivity()
                        val adapter = host.movieDetail
                        // This passes the movie title (the viewer's search text), the tapped image
                        // and the full image list of the detail adapter.
                        i_2.w0(activity, adapter.movie.title, entity, adapter.images)
                    }
                }
            }
            // The review is handed to the view model before the review dialog is shown on the
            // parent fragment manager.
            4 -> {
                val host = target as ReviewsFragment
                val record = value as IndexedItem
                when (val entity = record.item) {
                    is MovieReview -> {
                        host.movieViewModelDelegate.startSearch(entity)
                        ReviewDialog().show(host.parentFragmentManager, null)
                    }
                }
            }
            // Here the value is the dialog itself, shown on the host's child fragment manager so
            // that it belongs to the host fragment.
            5 -> {
                val host = target as MovieListFragment
                val dialog = value as OptionsDialog
                dialog.show(host.childFragmentManager, null)
            }
            else -> {
                val host = target as FilterGridFragment
                val record = value as IndexedItem
                (host.filterViewModel.value as MovieRepository).onAddToList(host.requireActivity(), record.item as Movie, record.index, false)
            }
        }
    }
}
