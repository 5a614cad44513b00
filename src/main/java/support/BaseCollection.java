package support;

/**
 * Base of read-only collections (Kotlin's AbstractCollection under this name).
 */
public abstract class BaseCollection<E> extends java.util.AbstractCollection<E> {
}
