package database;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface SqlQuery extends sqlquery.SupportQuery {
}
