package kotlin.coroutines.context;

/**
 * Key of a coroutine context element; keys are compared by reference.
 */
public interface i_2 {
}
