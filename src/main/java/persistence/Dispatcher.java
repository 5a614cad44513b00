package persistence;

/**
 * Room's RoomDatabase as the DAO tasks name it.
 */
public abstract class Dispatcher extends app.movie.data.Dispatcher {
}
