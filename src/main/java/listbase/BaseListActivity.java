package listbase;

import androidx.lifecycle.M_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseListFragment;

/**
 * The ranking screens (top genres, top places): BaseListFragment's sectioned list, whose items
 * the subclass gives as getPages(). movieViewModelHolder is the screen's MovieRepository.
 */
public abstract class BaseListActivity extends BaseListFragment {

    /**
     * The same delegate under a second name, so both give one view model.
     */
    public final ViewModelLazy movieViewModelHolder = this.viewModel$delegate;

    /** The screen's sections, read live from the database. */
    public abstract MediatorLiveData getPages();

    @Override
    public final M_2 createItemsLiveData() {
        final M_2 items = new M_2();
        items.l(getPages(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // Each value is passed on unchanged, null included.
                items.setValue(value);
            }
        });
        return items;
    }
}
