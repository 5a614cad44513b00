package app.work;

/**
 * Settings of the report upload schedule. Nothing is ever uploaded here, so it holds none.
 */
public interface WorkCache {
}
