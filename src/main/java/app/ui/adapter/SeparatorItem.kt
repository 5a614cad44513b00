/*
 * Binds a list row that shows a separator view, optionally with a spacing strip, inside a reused
 * container. bind first detaches the separator from any old parent. It then sizes the container
 * from heightProvider if one is set. Finally it empties the container and adds the separator and
 * spacing in an order chosen from placement. separator, placement, withSpacing and heightProvider
 * must be set on the item before bind reads them.
 */
package app.ui.adapter

import Q4.HeightProvider
import T4.ThemeColors
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import sk.zallarix.moviemania.R
import w.h_2

class SeparatorItem : ListItem() {
    @LayoutRes
    override fun layoutResource() = R.layout.item_separator
    override val type = R.id.item_list
    /** Odkaz na view separátora */
    var separator: View? = null
    /** Umiestnenie separátora */
    var placement: Int = 1
    /** Pridá k separátoru odstup */
    var withSpacing: Boolean = true
    /** Poskytuje výšku položky */
    var heightProvider: HeightProvider? = null

    override fun bind(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holder = viewHolder as SeparatorViewHolder
        super.bind(holder, payloads)

        holder.itemView.apply {
            // viewId = item ID
            id = this@SeparatorItem.hashCode()
        }
        // disable the container
        holder.containerView.apply {
            isEnabled = false
        }
        // detach old separator
        separator?.apply {
            // A view may have only one parent, and addView below would fail if the separator were
            // still attached to an earlier row.
            parent?.let {
                (it as ViewGroup).removeView(this)
            }
        }
        // HeightProvider
        var parentH = RecyclerView.LayoutParams.WRAP_CONTENT
        // aplikovanie výšky
        heightProvider?.apply {
            val lp: RecyclerView.LayoutParams = holder.containerView.layoutParams as RecyclerView.LayoutParams
            lp.height = height(holder.itemView.context).apply { parentH = this }
            holder.containerView.layoutParams = lp
        }
        // clear view before adding a separator
        with(holder.containerView as ViewGroup) {
            // Recycled holders keep the children from the previous bind, so they are cleared
            // before new ones are added.
            removeAllViews()

            val ctx = holder.itemView.context
            // spacing height
            val spacingHeight = if (withSpacing)
                // With withSpacing off, the spacing view has zero height but is still added in
                // cases 0 and 1.
                ctx.resources.getDimensionPixelSize(R.dimen.list_item_divider) else 0
            // spacing view
            val prodHeight = View(ctx).apply {
                minimumHeight = spacingHeight
                setBackgroundColor(ThemeColors.backgroundColor(ctx))
            }
            // layout params
            val prodHeightLP = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, spacingHeight
            )
            // With a provider, the separator gets what remains after the spacing: 100 px minus 8
            // px spacing leaves 92 px. Without one, WRAP_CONTENT is kept, since subtracting from
            // that constant would give a meaningless height.
            val separatorLP = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                if (heightProvider == null) parentH else (parentH - spacingHeight)
            )
            // add views according to the placement index
            when (h_2.b(placement)) {
                // separator, spacing below it
                0 -> {
                    addView(separator, separatorLP)
                    prodHeightLP.bottomMargin =
                        ctx.resources.getDimensionPixelSize(R.dimen.padding)
                    addView(prodHeight, prodHeightLP)
                }
                // spacing above the separator
                1 -> {
                    prodHeightLP.topMargin = ctx.resources.getDimensionPixelSize(R.dimen.padding)
                    addView(prodHeight, prodHeightLP)
                    addView(separator, separatorLP)
                }
                // separator only
                else -> {
                    addView(separator, separatorLP)
                }
            }
        }
    }

    override fun createHolder(view: View): RecyclerView.ViewHolder = SeparatorViewHolder(view)
}
