package consent;

/**
 * Where the consent state is kept, a dependency of the consent component.
 */
public interface StateStore {
}
