package app.movies

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.movie.entity.MovieReview

/**
 * The review picked in the reviews tab, kept for the screen (activity scope) so the review dialog
 * finds it; startSearch sets it.
 */
class ReviewViewModel : ViewModel() {
    @JvmField
    val review = MutableLiveData<MovieReview?>()

    fun startSearch(review: MovieReview) {
        this.review.value = review
    }
}

/**
 * Shows the whole text of the picked review under its author's name, with the date of its last
 * update; OK closes it.
 */
class ReviewDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once when the dialog is built; a review set later does not update a dialog already
        // open.
        val review = ViewModelProvider(requireActivity())[ReviewViewModel::class.java].review.value
        val builder = AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok, null)
        // Without a picked review the dialog shows only its OK button.
        if (review != null) {
            builder.setTitle(review.userName)
            // A null content shows as empty text under the date.
            builder.setMessage(a5.i_2.d(false, review.updateDate) + "\n\n" + (review.content ?: ""))
        }
        return builder.create()
    }
}
