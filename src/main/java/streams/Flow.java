package streams;

/**
 * A kotlinx flow under the name the movie list screens give their paged movies (see flow.Flow).
 */
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
