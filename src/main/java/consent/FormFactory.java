package consent;

/**
 * Makes consent forms, a dependency of the consent component.
 */
public interface FormFactory {
}
