package consent;

/**
 * The app's consent configuration, a dependency of the consent component.
 */
public interface AppConfig {
}
