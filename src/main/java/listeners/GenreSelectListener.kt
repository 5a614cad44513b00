package listeners

import android.view.View
import androidx.lifecycle.O_2
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter2
import app.adapter.SectionAdapter
import app.filter.GenreFilterFragment
import app.movie.data2.CategoryIcon
import app.movie.data2.IndexedItem
import app.movie.data2.MovieDetail
import app.movie.entity.GenreEntity
import app.movie.entity.MovieRateEntity
import app.moviedetail.ui.MovieDetailFragment
import app.movies.Context2
import app.movies.RateMovieFragment
import app.movies.WatchPlaceDialog
import app.sync.BaseMovieViewModel
import app.sync.FilterViewModel
import app.sync.MovieRepository
import collection.CollectionViewHolder
import com.google.android.material.timepicker.MaterialTimePicker
import flows.MovieListFragment
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.zallarix.moviemania.db.MovieDatabase
import sk.zallarix.moviemania.models.`Filter$Type`

/**
 * Click hub of the lists, the movie detail overview, the rating sheet, the viewing dialog and the
 * filter dialogs; kind picks the action, first and second are what the action works on:
 * 3 pick a list icon, 4 a genre header, 7 a video, 10 a category section (each posted as an item
 * to the adapter's view model), 12 delete and 13 save a rating, 14 the viewing time picked, 15 the
 * checked genres kept in the filter, 16 all companies shown or not, 17 the collection shown or
 * not, 20 the filter dialog of a list.
 */
class GenreSelectListener(val first: Any, val kind: Int, val second: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A kind not listed here does nothing.
        when (kind) {
            3 -> {
                val adapter = first as MultiTypeAdapter2
                val icon = second as CategoryIcon
                // One icon is selected at a time; the list is redrawn with the new marks.
                for (item in adapter.currentList) {
                    (item as CategoryIcon).selected = item === icon
                }
                // The whole list is redrawn, as both the old and the new mark change.
                adapter.notifyDataSetChanged()
                // The dialog is held weakly; once it is collected, nobody is told.
                val dialog = (adapter.viewModel as? WeakReference<*>)?.get()
                if (dialog is Context2) {
                    dialog.onIconSelected(icon.icon)
                }
            }
            4 -> {
                val adapter = first as SectionAdapter
                adapter.viewModel.postItem(IndexedItem(0, second as GenreEntity))
            }
            7 -> {
                val adapter = first as MultiTypeAdapter2
                (adapter.viewModel as BaseMovieViewModel).postItem(IndexedItem(0, second))
            }
            10 -> {
                val holder = first as CollectionViewHolder
                holder.viewModel.postItem(IndexedItem(0, second))
            }
            12 -> {
                val fragment = first as RateMovieFragment
                val rate = second as MovieRateEntity
                val repository = fragment.viewModel.value as MovieRepository
                // database is read before launch, so the coroutine never touches the fragment.
                val database: MovieDatabase = repository.database
                repository.viewModelScope.launch(Dispatchers.IO) {
                    database.movieRateDao().delete(rate)
                }
                // Dismissed at once; the delete runs in the repository's scope, so closing the
                // sheet does not cancel it.
                fragment.dismiss()
            }
            13 -> {
                val fragment = first as RateMovieFragment
                val movie = second as MovieDetail
                val repository = fragment.viewModel.value as MovieRepository
                val database: MovieDatabase = repository.database
                // The seek bar holds the rate from 0 to 100; the date orders the ratings list.
                val entity = MovieRateEntity(movie.movie.id, fragment.binding.seekBar.progress, System.currentTimeMillis())
                // Runs in the repository's scope, so dismissing right after does not cancel the
                // insert.
                repository.viewModelScope.launch(Dispatchers.IO) {
                    database.movieRateDao().insert(entity)
                }
                fragment.dismiss()
            }
            14 -> {
                val dialog = first as WatchPlaceDialog
                val picker = second as MaterialTimePicker
                // Only hour and minute change; the date already in calendar is kept.
                dialog.calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
                dialog.calendar.set(Calendar.MINUTE, picker.minute)
                // Setting calendar alone does not show the time, so the label is redrawn here.
                dialog.updateTimeLabel()
            }
            15 -> {
                val fragment = first as GenreFilterFragment
                // The rows mark the shared genre objects, so the checked ones are read from there.
                val ids = ArrayList<Int>()
                // Ids follow GENRES_TMDB order; with nothing checked the list is empty.
                for (genre in MovieDatabase.GENRES_TMDB) {
                    if ((genre as GenreEntity).selected) {
                        ids.add(genre.id)
                    }
                }
                // The whole id list is replaced, so an unchecked genre drops out.
                fragment.filter.genresTmdbIds = ids
                fragment.openFilterDialog()
            }
            16 -> {
                val showAll = first as O_2
                // null counts as false, so the first click sets true.
                showAll.setValue(showAll.getValue() != true)
            }
            17 -> {
                val fragment = first as MovieDetailFragment
                val list = fragment.binding.collectionList
                // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE.
                list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            20 -> {
                // childFragmentManager ties the filter dialog to this fragment; second must be a
                // Filter$Type.
                val fragment = first as MovieListFragment
                (fragment.filterViewModel.value as FilterViewModel).showFilter(fragment.childFragmentManager, second as `Filter$Type`)
            }
        }
    }
}
