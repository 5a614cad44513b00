package engine;

/**
 * The image loader's engine role (Glide's Engine): it starts loads and keeps their results. The
 * app's image loading goes through the served Glide, so nothing here is called.
 */
public interface LoadEngine {
}
