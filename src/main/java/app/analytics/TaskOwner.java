package app.analytics;

/**
 * Owner of BaseTasks (the thread they report to).
 */
public interface TaskOwner {
}
