package paging;

/**
 * One of the two load-state records the paging library's state holder keeps (for the source and
 * for the remote mediator), handed to the block that runs under its lock.
 */
public final class PageStateHolder {
    /**
     * It holds nothing and only stands as the object handed to the locked block.
     */
    public PageStateHolder() {
    }
}
