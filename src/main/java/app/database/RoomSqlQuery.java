package app.database;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface RoomSqlQuery extends sqlquery.SupportQuery, db.SqlQuery {
}
