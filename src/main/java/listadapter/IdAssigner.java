package listadapter;

import java.util.List;

/**
 * Gives list items without an identifier one of their own; returns the same list.
 */
public interface IdAssigner {

    /**
     * The items are changed in place; the returned list is the argument.
     */
    List assignIds(List list);
}
