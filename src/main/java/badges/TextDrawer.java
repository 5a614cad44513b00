package badges;

/**
 * The text side of a badge: dirty says its text must be measured again before it is drawn.
 */
public final class TextDrawer {
    /**
     * Set true by Badge.refreshText each time it runs.
     */
    public boolean dirty;
}
