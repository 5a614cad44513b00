package core;

/**
 * Kotlin's Lazy (a value computed on its first read) under the name the tab screens use; the same
 * thing as Z4.d_2.
 */
public interface Lazy extends Z4.d_2 {
}
