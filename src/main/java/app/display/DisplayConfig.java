/*
 * Reads, once in the constructor, a boolean and three integers through lookups keyed by fixed
 * resource ids on the given context, plus the screen density from its display metrics, and exposes
 * them as public final fields.
 */
package app.display;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

public final class DisplayConfig {

    /**
     * Rounds 5.1000000000000005 to the long 5, then casts it to the int 5.
     */
    public static final int ROUNDED_SCALE =
        (int)Math.round(5.1000000000000005);

    public final int columns;
    public final float density;
    public final boolean enabled;
    public final int gutter;
    public final int rows;

    public DisplayConfig(Context context) {
        super();
        boolean enabled = d_2.S(context, 2130903471, false);
        int columns = c_2.y(context, 2130903470, 0);
        int rows = c_2.y(context, 2130903469, 0);
        int gutter = c_2.y(context, 2130903340, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.columns = columns;
        this.rows = rows;
        this.gutter = gutter;
        this.density = density;
    }
}
