package query;

/**
 * Room's RoomSQLiteQuery as the paging sources take it (the query a list is read with); every
 * query name of the DAO code is one (see sqlquery.SupportQuery).
 */
public interface Source extends database.Scheduler {
}
