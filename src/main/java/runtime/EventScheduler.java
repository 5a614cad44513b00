package runtime;

/**
 * The transport's scheduler of event uploads, as its runtime takes it.
 */
public interface EventScheduler {
}
