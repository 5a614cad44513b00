/*
 * Handles long presses on account header views by handing the profile stored in the view's tag to
 * the profile image listener, with true for type 0 and false for any other type.
 */
package app.drawer.listeners

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import sk.zallarix.moviemania.R

class AccountHeaderLongClickListener(private val accountHeaderView: AccountHeaderView, private val type: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (type) {
            // The listener's result decides whether the long press is consumed; without a listener
            // it returns false and the tag is never read.
            0 -> return if (accountHeaderView.onAccountHeaderProfileImageListener != null) {
                val profile = view.getTag(R.id.ach_header_item_tag) as IProfile
                accountHeaderView.onAccountHeaderProfileImageListener?.invoke(view, profile, true) ?: false
            } else {
                false
            }

            else -> return if (accountHeaderView.onAccountHeaderProfileImageListener != null) {
                val profile = view.getTag(R.id.ach_header_item_tag) as IProfile
                accountHeaderView.onAccountHeaderProfileImageListener?.invoke(view, profile, false) ?: false
            } else {
                false
            }

        }
    }
}
