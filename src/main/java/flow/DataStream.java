package flow;

/**
 * A kotlinx flow of search results, as the companies screens name it.
 */
public interface DataStream<T> extends kotlinx.coroutines.flow.Flow<T> {
}
