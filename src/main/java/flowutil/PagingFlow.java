package flowutil;

/**
 * A kotlinx flow of paging data, as the statistics screens name it.
 */
public interface PagingFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
