package app.core;

/**
 * What a data store does when its file cannot be parsed: handleCorruption returns the data to
 * write in its place, or throws to fail the read.
 */
public interface ErrorPolicy {
    /**
     * The value returned is written to the file and becomes the store's data.
     */
    Object handleCorruption(Exception corruption) throws Exception;
}
