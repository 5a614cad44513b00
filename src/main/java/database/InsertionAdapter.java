package database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's entity insertion adapter under the name the hubs use.
 */
public abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Protected: only a subclass that supplies createQuery and bind can be built.
     */
    protected InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
