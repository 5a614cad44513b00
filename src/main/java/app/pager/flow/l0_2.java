package app.pager.flow;

/**
 * An event of a paging presenter's history (see y0.j0_2 for a load-state event).
 */
public interface l0_2 {
}
