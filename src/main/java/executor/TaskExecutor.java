package executor;

/**
 * The role of an executor of background work (Glide's GlideExecutor, among others under this
 * shrunk name).
 */
public interface TaskExecutor {
}
