package jobs;

/**
 * A suspended caller that is resumed with a value.
 */
public interface Resumer {
    /**
     * Resumes the suspended caller with value as its result.
     */
    void resume(Object value);
}
