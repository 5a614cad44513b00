package app.paging;

/**
 * Identifies one load of a pager; events of that load carry the same Key instance.
 */
public final class Key {
}
