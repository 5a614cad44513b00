package pool;

/**
 * The image loader's byte array pool role (Glide's ArrayPool); the served Glide keeps the real pool.
 */
public interface ByteArrayStore {
}
