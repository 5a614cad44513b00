package roomutil;

/**
 * Room's RoomDatabase under the name the statistics screens use.
 */
public abstract class RoomDatabase extends sqlstore.SqlDatabase {
}
