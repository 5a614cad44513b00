package persistence;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface QueryStatement extends sqlquery.SupportQuery {
}
