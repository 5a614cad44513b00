package collections;

/**
 * A declaration container backed by a Java class (Kotlin's ClassBasedDeclarationContainer).
 */
public interface JClassContainer extends kotlin.jvm.internal.ClassBasedDeclarationContainer {
}
