package collect;

import java.util.ArrayList;

/**
 * The row ids an adapter returns for a batch insert, in insertion order.
 */
public class EntityList extends lists.ResultList {
    public EntityList(int capacity) {
        // capacity is passed unchanged to lists.ResultList.
        super(capacity);
    }
}
