package room;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface RoomSQLiteQuery extends sqlquery.SupportQuery {
}
