package app.tasks2;

/**
 * One value in a ToStringBuilder's list.
 */
public final class ValueNode {
    public Object value;
    /**
     * null ends the list.
     */
    public ValueNode next;
}
