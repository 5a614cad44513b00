package room;

/**
 * Room's RoomDatabase under the name the movie-detail code uses.
 */
public abstract class RoomDatabase extends roomutil.RoomDatabase {
}
