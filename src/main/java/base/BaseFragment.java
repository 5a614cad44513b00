package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of the movie detail screen (rating, where to watch). Subclasses build their view
 * from the inflater and container only.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment {

    /**
     * Subclasses never see the saved-state Bundle.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Routes the platform's three-argument call into the two-argument hook and drops
        // savedInstanceState.
        return onCreateView(inflater, container);
    }
}
