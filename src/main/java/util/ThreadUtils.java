package util;

/**
 * The key an API's client is stored under; keys are compared by identity.
 */
public final class ThreadUtils {
}
