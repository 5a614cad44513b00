package functions

import androidx.lifecycle.liveData
import app.sync.PeopleViewModel
import app.sync.personDetailLoadJob
import kotlinx.coroutines.Dispatchers

/**
 * The person screen's load, run for every value of the view model's refresh trigger (kind 6): the
 * person's details, from the database while less than 8 hours old, else from person/{id}
 * (personDetailLoadJob).
 */
class ViewModelFunction(
    val viewModel: PeopleViewModel,
    val personId: Int,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The trigger's value is not read: every new value starts the same load again on the IO
     * dispatcher.
     */
    override fun invoke(trigger: Any?): Any? = liveData(Dispatchers.IO) {
        personDetailLoadJob(this, viewModel, personId)
    }
}
