package I4;

import android.content.Context;
import android.content.res.Resources;

import com.mikepenz.iconics.IconicsDrawable;

import kotlin.jvm.functions.Function1;

/**
 * Iconics' IconicsDrawable of a named icon under the name the files use. a is the resources, p and
 * q the width and height in pixels (0 until set), which the drawable takes as its size at the next
 * setBounds; a(block) applies block to this drawable and returns it.
 */
public class d_2 extends IconicsDrawable {
    public Resources a;
    public int p;
    public int q;

    public d_2(Context context, String icon) {
        super(context, icon);
        this.a = context.getResources();
    }

    public final d_2 a(Function1 block) {
        block.invoke(this);
        return this;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Sizes of 0 or less keep the drawable's own size, and a set size is applied only when it
        // differs.
        if (p > 0 && p != getSizeXPx()) {
            setSizeXPx(p);
        }
        if (q > 0 && q != getSizeYPx()) {
            setSizeYPx(q);
        }
        // The size is applied first, so the bounds call sees the new size.
        super.setBounds(left, top, right, bottom);
    }
}
