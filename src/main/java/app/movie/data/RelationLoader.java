package app.movie.data;

/**
 * Marks the DAO-like classes of this package whose database, adapters and caches the merged
 * tasks (CallableTask, DatabaseTask, ...) reach into by kind.
 */
public interface RelationLoader {
}
