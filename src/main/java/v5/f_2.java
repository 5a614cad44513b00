package v5;

/**
 * A kotlinx flow under the name R8 gave it in the list activities.
 */
public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
