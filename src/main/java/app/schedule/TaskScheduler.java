package app.schedule;

/**
 * Stand-alone type of the report upload scheduler that ServiceFactory takes. Nothing is ever
 * uploaded here, so it has no members.
 */
public interface TaskScheduler {
}
