package collections;

/**
 * A declaration container backed by a Java class (Kotlin's ClassBasedDeclarationContainer under
 * this name): getJClass is that class.
 */
public interface JClassContainer {
    /**
     * The Java class behind the container; KClassReference returns the class it was built with.
     */
    Class getJClass();
}
