/*
 * Source of a Flag's value, queried by Flag.resolve off the main thread.
 */
package app.analytics;

public interface ValueSupplier {

	Object getValue();
}
