/*
 * A function object applied to an I4.d_2 drawable: it builds an I4.f_2 from 22 or 24 and turns it
 * into one int with the drawable's resources. That int is stored as both p and q, and the bounds
 * are reset to match. The two shared instances differ only in kind, and the result is always Unit.
 */
package app.adapter;

import android.content.res.Resources;

/**
 * Sets both dimensions of the drawable to size 22 (kind 0) or 24 (kind 1).
 */
public final class ScaleDrawableOp extends j5.j_2 implements i5.l_2 {
    /**
     * Kind 1, so invoke uses 24.
     */
    public static final ScaleDrawableOp LARGE = new ScaleDrawableOp(1);
    /**
     * Kind 0, so invoke uses 22.
     */
    public static final ScaleDrawableOp SMALL = new ScaleDrawableOp(0);
    /**
     * 0 selects 22; every other value falls to the default branches and selects 24.
     */
    public final int kind;

    public ScaleDrawableOp(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object toDrawable) {
        Object unit = kotlin.Unit.INSTANCE;
        Integer smallSize = 22;
        Integer largeSize = 24;
        int i = this.kind;
        // Both outer branches hold the same body; the inner switch on the same kind is what picks
        // the size.
        switch (i) {
            case 0:
                {
                    I4.d_2 drawable = (I4.d_2) toDrawable;
                    switch (i) {
                        case 0:
                            {
                                a5.i_2.p("$this$apply", drawable);
                                I4.f_2 size = new I4.f_2(smallSize);
                                Resources res = drawable.a;
                                // Resources are needed to convert the size; if drawable.a is null,
                                // a5.i_2.C0 is called and, should it return, throw null raises
                                // NullPointerException, so no size is set.
                                if (res == null) {
                                    a5.i_2.C0("res");
                                    throw null;
                                }
                                int px = size.a(res);
                                // Width and height are set in turn, each followed by setBounds:
                                // starting from p = q = 0 with px = 66, the bounds go to (0, 0,
                                // 66, 0) and then to (0, 0, 66, 66).
                                drawable.p = px;
                                drawable.setBounds(0, 0, px, drawable.q);
                                drawable.q = px;
                                drawable.setBounds(0, 0, drawable.p, px);
                                break;
                            }
                        // Reached for kind 1 and for any other non-zero kind.
                        default:
                            {
                                a5.i_2.p("$this$apply", drawable);
                                I4.f_2 size = new I4.f_2(largeSize);
                                Resources res = drawable.a;
                                if (res == null) {
                                    a5.i_2.C0("res");
                                    throw null;
                                }
                                int px = size.a(res);
                                drawable.p = px;
                                drawable.setBounds(0, 0, px, drawable.q);
                                drawable.q = px;
                                drawable.setBounds(0, 0, drawable.p, px);
                                break;
                            }
                    }
                    return unit;
                }
            // Taken for every kind except 0; its inner switch then goes to the 24 branch.
            default:
                {
                    I4.d_2 drawable = (I4.d_2) toDrawable;
                    switch (i) {
                        case 0:
                            {
                                a5.i_2.p("$this$apply", drawable);
                                I4.f_2 size = new I4.f_2(smallSize);
                                Resources res = drawable.a;
                                if (res == null) {
                                    a5.i_2.C0("res");
                                    throw null;
                                }
                                int px = size.a(res);
                                drawable.p = px;
                                drawable.setBounds(0, 0, px, drawable.q);
                                drawable.q = px;
                                drawable.setBounds(0, 0, drawable.p, px);
                                break;
                            }
                        default:
                            {
                                a5.i_2.p("$this$apply", drawable);
                                I4.f_2 size = new I4.f_2(largeSize);
                                Resources res = drawable.a;
                                if (res == null) {
                                    a5.i_2.C0("res");
                                    throw null;
                                }
                                int px = size.a(res);
                                drawable.p = px;
                                drawable.setBounds(0, 0, px, drawable.q);
                                drawable.q = px;
                                drawable.setBounds(0, 0, drawable.p, px);
                                break;
                            }
                    }
                    return unit;
                }
        }
    }
}
