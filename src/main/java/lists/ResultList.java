package lists;

import java.util.ArrayList;

/**
 * The row ids a batch insert returns, in insertion order (collect.EntityList is one).
 */
public class ResultList extends ArrayList<Long> {
    /**
     * The capacity only reserves room; the list starts empty and grows past it.
     */
    public ResultList(int capacity) {
        super(capacity);
    }
}
