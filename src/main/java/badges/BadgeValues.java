package badges;

/**
 * The values of a badge's state; number is -1 while the badge shows none.
 */
public final class BadgeValues {
    /**
     * Changed in place; -1 means none, so zero is a number like any other.
     */
    public int number;

    public BadgeValues(int number) {
        this.number = number;
    }
}
