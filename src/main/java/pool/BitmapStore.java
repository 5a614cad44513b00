package pool;

/**
 * The image loader's bitmap pool role (Glide's BitmapPool); the served Glide keeps the real pool.
 */
public interface BitmapStore {
}
