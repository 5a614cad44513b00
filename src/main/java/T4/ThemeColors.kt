package T4

import android.content.Context
import com.mikepenz.materialdrawer.util.getDividerColor

/** Drawer theme colours under the name the files use. */
object ThemeColors {
    /** The colour of the strip drawn beside a drawer separator: the drawer's divider colour. */
    @JvmStatic
    fun backgroundColor(context: Context): Int = context.getDividerColor()
}
