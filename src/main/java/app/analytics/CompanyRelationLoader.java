package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics flags that the measurement code reads, each with its default; flags lists them
 * all so that a refresh can reload every cached value.
 */
public final class CompanyRelationLoader {
    /**
     * Callers iterating over flags must lock on the list, as Collections.synchronizedList
     * requires.
     */
    public static final List<Flag> flags = Collections.synchronizedList(new ArrayList<Flag>());

    /**
     * flags is declared first, so the list already exists when these initializers call add() in
     * order.
     */
    public static final Flag SESSION_ON_RESUME = add(new Flag("measurement.session.resume_start", Boolean.FALSE, null));
    /** Trigger URIs older than this many milliseconds are deleted; 0 turns that off. */
    public static final Flag staleTriggerFlag = add(new Flag("measurement.stale_trigger_uri_millis", 0L, null));
    public static final Flag triggerUriFlag = add(new Flag("measurement.trigger_uri.store", Boolean.FALSE, null));
    /** How long a recorded deep link counts as recent, in milliseconds. */
    public static final Flag refreshInterval = add(new Flag("measurement.deep_link.refresh_millis", 86400000L, null));

    private CompanyRelationLoader() {
    }

    private static Flag add(Flag flag) {
        flags.add(flag);
        return flag;
    }
}
