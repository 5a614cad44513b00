package database;

/**
 * SQLite's SupportSQLiteQuery as the paging sources take it, beside query.Source (Room's
 * RoomSQLiteQuery), as Room's LimitOffsetPagingSource has a constructor for each.
 */
public interface Scheduler extends androidx.sqlite.db.SupportSQLiteQuery {
}
