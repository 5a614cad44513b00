package firsttab

import androidx.fragment.app.activityViewModels
import androidx.paging.PagingData
import app.sync.LoadPageLambda
import app.sync.SearchViewModel
import flows.MovieListFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import sk.zallarix.moviemania.models.`Filter$Type`

/**
 * The movies tab of the search screen: the movies found for the search field's query, ten a page
 * (search/movie, kept in movie_search). A newer query drops the pages of the older one. The tab
 * has no filter and no title of its own; the search screen shows the title.
 */
class AlternateFirstTabFragment : MovieListFragment() {
    /**
     * Shared with the activity, so the search field and this tab read the same query.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /** The search field's query. */
    val query: String
        get() = searchViewModel.query.value as String

    override fun getTitle(): String = ""

    override fun getFilterType(): `Filter$Type`? = null

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun createPagingSource(): streams.Flow<*> {
        val viewModel = searchViewModel
        // transformLatest cancels the old query's loading when a new query arrives, so pages of an
        // outdated query never reach the list.
        val pages = viewModel.query.transformLatest<Any?, PagingData<*>> { query ->
            LoadPageLambda(viewModel, 0).invoke(this as FlowCollector<PagingData<*>>, query as String)
        }
        return flow.Flow.Of.of(pages)
    }
}
