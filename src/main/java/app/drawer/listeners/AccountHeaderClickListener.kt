/*
 * Handles account header clicks by the type fixed at construction: 0 and 1 call u with true and
 * false, and any other type offers the click to the selection listener first.
 */
package app.drawer.listeners

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import sk.zallarix.moviemania.R

class AccountHeaderClickListener(private val accountHeaderView: AccountHeaderView, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                accountHeaderView.u(view, true)
            }

            1 -> {
                accountHeaderView.u(view, false)
            }

            else -> {
                // The view's tag must hold an IProfile or the cast throws; with no listener set,
                // the click counts as unconsumed.
                var consume = accountHeaderView.onAccountHeaderSelectionViewClickListener?.invoke(view, view.getTag(R.id.ach_header_item_tag) as IProfile) ?: false

                // if the header arrow is visible and the listener did not consume the click, the header handles it
                if (accountHeaderView.accountSwitcherArrow.visibility == View.VISIBLE && !consume) {
                    accountHeaderView.B()
                }
            }
        }
    }
}
