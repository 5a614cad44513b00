/*
 * Passes each observed IndexedItem's Image to showImage, together with the person's id and the
 * fragment's view model and items.
 */
package app.movies.flow

import androidx.lifecycle.Observer
import app.movie.data2.IndexedItem
import app.movie.data2.Image
import app.movie.entity.Person

internal class PersonItemObserver(
    private val fragment: MovieGridFragment,
    private val person: Person
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Any other value fails these casts.
        val indexedItem = value as IndexedItem
        showImage(fragment.viewModel(), person.id, indexedItem.item as Image, fragment.getItems())
    }
}
