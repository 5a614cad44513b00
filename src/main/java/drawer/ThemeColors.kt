/*
 * Resolves drawer colors and backgrounds from the current theme. Every styled-attribute read goes
 * through withStyledAttributes, which obtains a TypedArray for fixed attribute and default-style
 * ids, runs a lambda on it and recycles it. getDrawerActiveColor and createIconColorStateList use
 * the drawer-style variant and fall back to resolveThemeColor for colorPrimary.
 * createSliderBackground tints two layers of a layer-list drawable with the primary and accent
 * theme colors. The state-set arrays are shared, so changing one alters every list built
 * afterwards.
 */
package drawer

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.Vs
import compat.Drawables
import graphics.DrawableTints
import layer.LayerInsets
import res.ResourceColors
import sk.zallarix.moviemania.R
import styleable.DrawerStyleable

/** Shared color defaults and theme-aware color helpers for drawer widgets. */
object ThemeColors {
    @JvmField val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    @JvmField val selectedStateSet = intArrayOf(android.R.attr.state_selected)

    @JvmField val disabledStateSet = intArrayOf(-android.R.attr.state_enabled)

    @JvmField val emptyStateSet = IntArray(0)

    /** @return the active drawer color read from the drawer style. */
    @JvmStatic
    @ColorInt
    fun getDrawerActiveColor(context: Context): Int =
        withDrawerStyledAttributes(context) { typedArray ->
            typedArray.getInt(
                DrawerStyleable.MaterialDrawerStyle_material_drawer_active,
                resolveThemeColor(context, R.attr.colorPrimary, 0),
            )
        }

    /** @return a color state list using drawer active colors for checked states. */
    @JvmStatic
    fun createIconColorStateList(context: Context, normalIconColor: Int): ColorStateList? =
        withDrawerStyledAttributes(context) { typedArray ->
            typedArray.getColorStateList(normalIconColor)?.let { defaultColorStateList ->
                val selectedIconColor =
                    typedArray.getColor(
                        7,
                        resolveThemeColor(context, R.attr.colorPrimary, 0),
                    )
                // States are matched in order and the first match wins, so disabled comes first
                // and the empty set last. A disabled but checked icon gets the disabled color, a
                // checked or selected one the selected color, and anything else the default.
                // Returns null when the array has no color state list at index normalIconColor.
                ColorStateList(
                    arrayOf(
                        disabledStateSet,
                        checkedStateSet,
                        selectedStateSet,
                        emptyStateSet,
                    ),
                    intArrayOf(
                        defaultColorStateList.getColorForState(
                            disabledStateSet,
                            defaultColorStateList.defaultColor,
                        ),
                        selectedIconColor,
                        selectedIconColor,
                        defaultColorStateList.defaultColor,
                    ),
                )
            }
        }

    /**
     * Looks up the attribute in the context's theme with references resolved. A non-zero
     * resourceId means the value points at a color resource, loaded through ResourceColors on API
     * 23 and later and through the theme-less Resources.getColor before. Otherwise the raw data is
     * taken as the color. If the theme lacks the attribute, defaultColor is returned unchanged,
     * which is 0 for every call in this object.
     */
    @JvmStatic
    @ColorInt
    fun resolveThemeColor(
        context: Context,
        @AttrRes colorAttrRes: Int,
        @ColorInt defaultColor: Int,
    ): Int {
        var resolved = defaultColor
        val color = TypedValue()
        if (context.theme.resolveAttribute(colorAttrRes, color, true)) {
            if (color.resourceId != 0) {
                resolved =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ResourceColors.getColor(context.resources, color.resourceId, context.theme)
                    } else {
                        context.resources.getColor(color.resourceId)
                    }
            } else {
                resolved = color.data
            }
        }
        return resolved
    }

    /** @return the configured background drawable for the drawer slider. */
    @JvmStatic
    fun createSliderBackground(context: Context): LayerDrawable {
        // The cast throws if material_drawer_bg is not a layer list.
        val background =
            d_2.s(
                context,
                R.drawable.material_drawer_bg,
            ) as LayerDrawable
        var inset = context.resources.getDimensionPixelSize(R.dimen.material_drawer_inset)
        // Per-layer insets are set only on API 23 and later; older versions keep the drawable's
        // own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LayerInsets.setInsetLeft(background, inset)
            LayerInsets.setInsetTop(background, inset)
        }
        // Layer 0 is wrapped, tinted with colorPrimary and put back under the header-background
        // id; layer 1 below gets colorAccent under the profile-background id.
        Drawables.wrap(background.getDrawable(0)).let { drawable ->
            DrawableTints.setTint(
                drawable,
                resolveThemeColor(context, R.attr.colorPrimary, 0),
            )
            background.setDrawableByLayerId(R.id.material_drawer_header_background, drawable)
        }
        // inset is reused for the padding dimension, which is applied to the right and bottom
        // edges.
        inset = context.resources.getDimensionPixelSize(R.dimen.material_drawer_padding)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LayerInsets.setInsetRight(background, inset)
            LayerInsets.setInsetBottom(background, inset)
            Vs.m(background)
        }
        Drawables.wrap(background.getDrawable(1)).let { drawable ->
            DrawableTints.setTint(
                drawable,
                resolveThemeColor(context, R.attr.colorAccent, 0),
            )
            background.setDrawableByLayerId(R.id.material_profile_background, drawable)
        }
        return background
    }

    /**
     * Same as withDrawerStyledAttributes, but reads DrawerStyleable.ThemeAttrs with fixed numeric
     * default-style attribute and style ids.
     */
    @JvmStatic
    fun <T> withDefaultStyledAttributes(context: Context, block: (TypedArray) -> T): T =
        withStyledAttributes(
            context = context,
            attrs = DrawerStyleable.ThemeAttrs,
            defStyleAttr = 2130903864,
            defStyleRes = 2132018346,
            block = block,
        )

    @JvmStatic
    fun <T> withDrawerStyledAttributes(context: Context, block: (TypedArray) -> T): T =
        withStyledAttributes(
            context = context,
            attrs = DrawerStyleable.MaterialDrawerStyle,
            defStyleAttr = R.attr.material_drawer_style,
            defStyleRes = R.style.Widget_MaterialDrawerStyle,
            block = block,
        )

    @JvmStatic
    fun <T> withStyledAttributes(
        context: Context,
        attrs: IntArray,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
        block: (TypedArray) -> T,
    ): T {
        // With a null AttributeSet only theme and default-style values are read. The array is
        // recycled once block returns, so block must not keep it or return it.
        val typedArray = context.obtainStyledAttributes(null, attrs, defStyleAttr, defStyleRes)
        val result = block(typedArray)
        typedArray.recycle()
        return result
    }
}
