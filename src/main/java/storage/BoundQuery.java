package storage;

/**
 * Room's RoomSQLiteQuery under the name the list queries use (see sqlquery.SupportQuery).
 */
public interface BoundQuery extends sqlquery.SupportQuery, RoomSQLiteQuery {
}
