package flow;

/**
 * The upstream of page events that a cached page-event flow shares (a kotlinx Flow).
 */
public interface FlowSource extends kotlinx.coroutines.flow.Flow<Object> {
}
