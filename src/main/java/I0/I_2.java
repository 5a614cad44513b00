package I0;

import androidx.room.RoomOpenHelper;

/**
 * Room's RoomOpenHelper: the SQLite callback that creates, validates and migrates the schema
 * through the delegate, checking the identity hash stored in room_master_table.
 */
public final class I_2 extends RoomOpenHelper {
    public I_2(h_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        // On open, both hashes are compared with room_master_table, and a mismatch throws.
        super(config.config, delegate, identityHash, legacyHash);
    }
}
