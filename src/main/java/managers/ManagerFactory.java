package managers;

/**
 * The role of the factory of request managers (Glide's RequestManagerRetriever.RequestManagerFactory).
 */
public interface ManagerFactory {
}
