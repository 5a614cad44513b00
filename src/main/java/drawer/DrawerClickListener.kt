/*
 * Click handler for drawer item views. It reads the IDrawerItem stored in the view's
 * material_drawer_item tag and passes it, with the slider and the view, to c_2.V.
 */
package drawer

import android.view.View
import com.bumptech.glide.c_2
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import sk.zallarix.moviemania.R

class DrawerClickListener(
    private val sliderView: MaterialDrawerSliderView,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Variants 0 and 1 ignore a missing or non-item tag. Any other variant casts directly, so
        // such a tag throws.
        when (variant) {
            0, 1 -> {
                val id = v.getTag(R.id.material_drawer_item)
                val drawerItem = id as? IDrawerItem<*>
                if (drawerItem != null) {
                    c_2.V(sliderView, drawerItem, v, true)
                }
            }
            else -> {
                c_2.V(
                    sliderView,
                    v.getTag(R.id.material_drawer_item) as IDrawerItem<*>,
                    v,
                    true
                )
            }
        }
    }
}
