package fragments

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MainListAdapter
import app.datastore.StoreTask
import app.movie.data2.MovieDetail
import app.movie.entity.ReviewQuery
import app.movies.ReviewViewModel
import app.paging.ReviewMediator
import app.sync.MovieRepository
import app.ui.base.ItemClickObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The reviews tab of the movie detail screen: the reviews of the movie the screen shows, ten a
 * page, read from movie_review and filled from movie/{id}/reviews. "No reviews" shows when the
 * movie has none. Tapping a review's text opens the whole review in a dialog.
 */
@OptIn(ExperimentalPagingApi::class)
class CompanyDetailFragment : fragmentlib.Fragment() {

    @JvmField
    var binding: b_2? = null
    /** The review picked here, for the review dialog. */
    val movieViewModelDelegate: ReviewViewModel by activityViewModels()
    private var loading: Job? = null
    private var movieId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // false: the container only supplies layout params, and the RecyclerView attaches the view
        // itself.
        val view = inflater.inflate(2131492937, container, false)
        // binding holds the views until onDestroyView clears it.
        binding = b_2.b(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's repository, shared with the detail screen, supplies the movie shown.
        val viewModel = ViewModelProvider(requireActivity()).get(MovieRepository::class.java)
        // Review taps go to a view model of this tab, whose only observer opens the review dialog.
        val clicks = ViewModelProvider(this).get(MovieRepository::class.java)
        val adapter = MainListAdapter(clicks, 2)
        // Observed with the view's lifecycle, so it stops when the view is destroyed.
        clicks.observeItems(viewLifecycleOwner, ItemClickObserver(4, this))
        val layout = binding!!
        val list = layout.Q as RecyclerView
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
        (layout.O as TextView).setText(sk.zallarix.moviemania.R.string.no_reviews)
        (layout.L as View).visibility = View.GONE
        // Launched in the view's scope, so collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { states ->
                val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
                (layout.N as View).visibility = if (empty) View.VISIBLE else View.GONE
                (layout.P as View).visibility = if (states.refresh is LoadState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        viewModel.movie.observe(viewLifecycleOwner, Observer<Any?> { value ->
            val detail = value as MovieDetail? ?: return@Observer
            // The same movie again keeps the running load; another movie cancels it and starts
            // paging anew.
            if (detail.movie.movieId == movieId && loading != null) return@Observer
            movieId = detail.movie.movieId
            loading?.cancel()
            // Ten reviews a page; the mediator fills movie_review for this movie while the paging
            // source reads it.
            @Suppress("UNCHECKED_CAST")
            val pages = Pager(
                PagingConfig(10),
                null,
                ReviewMediator(viewModel.database, ReviewQuery(movieId)),
            ) { StoreTask(viewModel, 7, detail.movie).createFlow() as PagingSource<Int, Any> }.flow
            // collectLatest drops a page still being submitted when newer paging data arrives.
            loading = viewLifecycleOwner.lifecycleScope.launch {
                pages.collectLatest { adapter.submitData(it as PagingData<Any>) }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old job ends with the old view's scope; clearing it lets the next view start its own
        // load.
        loading = null
        binding = null
    }
}

/** The detail screen's loaded movie (a MovieDetail), under the name this tab reads it by. */
private val MovieRepository.movie: androidx.lifecycle.LiveData<*>
    get() = movieLiveData
