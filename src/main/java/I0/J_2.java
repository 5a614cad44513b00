package I0;

/**
 * Room's RoomSQLiteQuery under the name some DAO code uses (see sqlquery.SupportQuery).
 */
public interface J_2 extends sqlquery.SupportQuery, db.SqlQuery, db.QueryStatement {
}
