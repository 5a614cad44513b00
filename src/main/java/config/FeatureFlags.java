package config;

/**
 * The image loader's set of experiment switches. The app turns none on, so it holds nothing.
 */
public final class FeatureFlags {
}
