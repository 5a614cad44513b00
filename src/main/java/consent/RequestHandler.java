package consent;

/**
 * Runs consent info requests, a dependency of the consent component.
 */
public interface RequestHandler {
}
