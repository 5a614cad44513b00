package i3;

/**
 * The drawable a text helper measures for (Material's TextDrawableHelper.TextDrawableDelegate): a
 * is told that the text size changed.
 */
public interface h_2 {
    /**
     * Implementations are held only weakly by i_2, so the helper does not keep them alive.
     */
    void a();
}
