package dao;

import entity.Entry;

/**
 * A DAO that stores an Entry: insertAll adds it where its key is new, update writes it over the
 * row with the same key. DispatcherHelper.runInTransaction runs the two in turn, so an entry is
 * stored whether or not it was there before.
 */
public interface EntryDao {
    /**
     * Must leave an existing row alone on a duplicate key, since update follows it.
     */
    void insertAll(Entry entry);

    /**
     * Returns 0 when no row has the entry's key.
     */
    int update(Entry entry);
}
