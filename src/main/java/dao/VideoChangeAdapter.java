package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of video.
 */
public final class VideoChangeAdapter extends TableChangeAdapter {
    public VideoChangeAdapter(RoomDatabase database, int kind) {
        // Kind 0 deletes by key; any other kind updates.
        super(database, "video", kind);
    }
}
