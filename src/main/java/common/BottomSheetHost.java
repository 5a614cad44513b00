package common;

import app.movie.data2.MessageBuilder;

/**
 * A screen that shows the bottom sheets its handlers build.
 */
public interface BottomSheetHost {
    /**
     * Handlers pass only the builder; the implementing screen shows the sheet.
     */
    void showBottomSheet(MessageBuilder factory);
}
