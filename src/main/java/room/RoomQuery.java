package room;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface RoomQuery extends sqlquery.SupportQuery {
}
