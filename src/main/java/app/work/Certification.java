package app.work;

/**
 * Type of the step that reschedules pending uploads at start. Nothing is pending here.
 */
public interface Certification {
}
