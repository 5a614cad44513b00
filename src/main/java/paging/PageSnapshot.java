package paging;

/**
 * The snapshot of the paging library's page-fetch state that a state holder is handed under its
 * lock (see MovieUserDataRepository.withLock).
 */
public interface PageSnapshot {
}
