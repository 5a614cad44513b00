package tracking;

import java.util.Set;

/**
 * Room's InvalidationTracker.Observer as the multi-instance client sees it: the tables it watches
 * and what to do when some of them change. A remote observer stands for another process.
 */
public abstract class TableObserver {
    public final String[] tables;

    public TableObserver(String[] tables) {
        this.tables = tables;
    }

    /**
     * Local by default; an observer that stands for another process overrides this to return true.
     */
    public boolean isRemote() {
        return false;
    }

    public abstract void onInvalidated(Set<String> tables);
}
