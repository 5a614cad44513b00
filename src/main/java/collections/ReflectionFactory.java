package collections;

/**
 * The reflection factory used when kotlin-reflect is not on the class path.
 */
public class ReflectionFactory {
}
