package app.room;

/**
 * Room's RoomDatabase as the store and transaction tasks name it.
 */
public abstract class Dispatcher extends persistence.Dispatcher {
}
