package app.work;

/**
 * Type of the report uploader the runtime takes. Nothing is ever uploaded here.
 */
public interface DerivedWork {
}
