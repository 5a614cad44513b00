package common;

import model.BottomSheetFactory;

/**
 * A screen that shows the bottom sheets its handlers build.
 */
public interface BottomSheetHost {
    void showBottomSheet(BottomSheetFactory factory);
}
