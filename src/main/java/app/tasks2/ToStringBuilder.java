package app.tasks2;

/**
 * Builds "Name{value, value}" from a class name and a linked list of values (head, tail).
 */
public final class ToStringBuilder {
    public final String className;
    public final int kind;
    public final ValueNode head = new ValueNode();
    /**
     * tail starts at the empty head, and values are linked on after it.
     */
    public Object tail = head;

    public ToStringBuilder(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.className).append('{');
        String separator = "";
        // head is a sentinel whose value is skipped. With no values the result is Name{}.
        for (ValueNode node = this.head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
