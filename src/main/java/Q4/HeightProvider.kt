package Q4

import android.content.Context
import com.mikepenz.materialdrawer.holder.DimenHolder

/**
 * A height given in pixels, dp or a dimension resource (materialdrawer's DimenHolder); height gives
 * it in pixels for the context.
 */
open class HeightProvider : DimenHolder() {
    /**
     * The result is in pixels whatever unit the height was given in.
     */
    fun height(context: Context): Int = asPixel(context)
}
