package targets;

/**
 * The role of the factory of image view targets (Glide's ImageViewTargetFactory).
 */
public interface TargetFactory {
}
