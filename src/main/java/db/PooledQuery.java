package db;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface PooledQuery extends sqlquery.SupportQuery {
}
