package defaults;

import androidx.recyclerview.widget.DiffUtil;

import app.movie.entity.ItemDiffCallback;

/**
 * Companion of the list item types: gives the DiffUtil callback that compares their items. kind
 * 23 is the genres, 27 the watch places, any other kind the sections and collections.
 */
public final class EntityDefaults {
    public final int kind;

    /**
     * variant is accepted but not kept. Only kind picks the callback.
     */
    public EntityDefaults(int kind, int variant) {
        this.kind = kind;
    }

    public final DiffUtil.ItemCallback itemCallback() {
        switch (kind) {
            case 23:
                return app.movie.entity.GenreEntity.genreDiffCallback;
            case 27:
                return app.movie.entity.WatchPlaceEntity.watchPlaceDiffCallback;
            default:
                // Every other kind gets a new callback on each call. Kinds 23 and 27 share one
                // static callback.
                return new ItemDiffCallback(1);
        }
    }

    public final DiffUtil.ItemCallback diffCallback() {
        return itemCallback();
    }
}
