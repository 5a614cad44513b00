package runtime;

/**
 * The transport's uploader of stored events, as its runtime takes it.
 */
public interface EventUploader {
}
