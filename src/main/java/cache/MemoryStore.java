package cache;

/**
 * The image loader's memory cache role (Glide's MemoryCache); the served Glide keeps the real cache.
 */
public interface MemoryStore {
}
