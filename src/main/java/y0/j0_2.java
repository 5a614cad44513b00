package y0;

import app.pager.flow.d0_2;
import app.pager.flow.l0_2;

/**
 * A paging event that reports a change of the load state of one load type (a).
 */
public final class j0_2 implements l0_2 {
    public final d0_2 a;
    public final Object state;

    /**
     * Holds both as given; neither is checked for null.
     */
    public j0_2(d0_2 a, Object state) {
        this.a = a;
        this.state = state;
    }
}
