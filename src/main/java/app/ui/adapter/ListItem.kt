package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

/**
 * A drawer list row (materialdrawer's AbstractDrawerItem) with the member names the files use:
 * layoutResource is its layout, bind fills a holder, createHolder makes one for an inflated view.
 */
abstract class ListItem : AbstractDrawerItem<ListItem, RecyclerView.ViewHolder>() {
    abstract fun layoutResource(): Int

    /**
     * Forwarded, so subclasses supply the library's layout through layoutResource.
     */
    override val layoutRes: Int
        get() = layoutResource()

    open fun bind(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(viewHolder, payloads)
    }

    /**
     * Library calls route through bind; an override of bind that skips super loses the base
     * binding.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) = bind(holder, payloads)

    abstract fun createHolder(view: View): RecyclerView.ViewHolder

    /**
     * The library asks for holders here; subclasses build them in createHolder.
     */
    override fun getViewHolder(v: View): RecyclerView.ViewHolder = createHolder(v)
}

/** Holder of a separator row; containerView is the row itself, which the item fills. */
class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val containerView: View = view
}
