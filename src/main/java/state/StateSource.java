package state;

/**
 * Where the paging library's state holder gets its state from (kept beside the lock and the two
 * state records; see MovieUserDataRepository).
 */
public interface StateSource {
}
