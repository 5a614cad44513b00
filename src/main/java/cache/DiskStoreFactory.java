package cache;

/**
 * The role of the factory of the image loader's disk cache (Glide's DiskCache.Factory).
 */
public interface DiskStoreFactory {
}
