/*
 * Callback of one argument that handles lists delivered by WatchPlaceDialog's LiveData observers;
 * mode picks what happens to each list. In mode 0 it takes the movie's category entries. It
 * records the first entry whose category id is 1 as firstWatchedPlace, and the first whose
 * isMovieCategory holds as lastWatchedPlace. If no entry passes isMovieCategory, it shows the note
 * view. Any other mode submits the list to the dialog's watchPlacesAdapter. Each path throws if
 * the binding or adapter it needs is not set yet.
 */
package app.movies;

import android.widget.TextView;

import app.adapter.GenreAdapter;
import kotlin.Unit;
import app.functional.Unary;
import app.movie.data2.CategoryMovie;
import app.movie.entity.CategoryMovieEntity;
import app.util.Checks;

import collections.Lambda;

import com.google.android.gms.internal.ads.a4_2;

import java.util.Iterator;
import java.util.List;

public final class WatchListObserver extends Lambda implements Unary {
    /**
     * 0 selects the category handling, and every other value submits to the adapter.
     */
    public final int mode;
    public final WatchPlaceDialog dialog;

    public WatchListObserver(WatchPlaceDialog watchPlaceDialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = watchPlaceDialog;
    }

    public final void invoke(List list) {
        int i = this.mode;
        WatchPlaceDialog watchPlaceDialog = this.dialog;
        switch (i) {
            case 0:
                Checks.checkNotNullExpressionValue("list", list);
                Object obj;
                Iterator it = ((Iterable) list).iterator();
                // Linear search that keeps the earliest match. If no entry has category id 1, the
                // loop ends with obj null; when several match, only the first counts.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (((CategoryMovie) obj).category.id == 1) {
                            break;
                        }
                    }
                }
                CategoryMovie c_ = (CategoryMovie) obj;
                // Overwrites any earlier value, storing null when nothing matched.
                watchPlaceDialog.firstWatchedPlace = c_ != null ? c_.categoryMovie : null;
                Object obj2;
                Iterator it2 = ((Iterable) list).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    } else {
                        obj2 = it2.next();
                        if (((CategoryMovie) obj2).isMovieCategory()) {
                            break;
                        }
                    }
                }
                CategoryMovie c_2 = (CategoryMovie) obj2;
                CategoryMovieEntity categoryMovie = c_2 != null ? c_2.categoryMovie : null;
                watchPlaceDialog.lastWatchedPlace = categoryMovie;
                // The note is made visible (0 is View.VISIBLE) only when no entry passes
                // isMovieCategory. When one is found, the note's visibility is left as it was.
                if (categoryMovie == null) {
                    a4_2 watchDialogBinding = watchPlaceDialog.binding;
                    if (watchDialogBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) watchDialogBinding.e;
                    Checks.checkNotNullExpressionValue("binding.categoryWatchedNote", textView);
                    textView.setVisibility(0);
                    return;
                }
                return;
            default:
                // WatchPlaceDialog assigns the adapter before it attaches the mode 1 observer, so
                // the list normally finds it here.
                GenreAdapter genreAdapter = watchPlaceDialog.watchPlacesAdapter;
                if (genreAdapter != null) {
                    genreAdapter.submitList(list);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("watchPlacesAdapter");
                    throw null;
                }
        }
    }

    /**
     * Generic entry point called through the LiveData wrapper. It casts to List, delegates to the
     * typed overload and returns Unit; both branches do the same.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                invoke(list);
                return Unit.INSTANCE;
            default:
                invoke(list);
                return Unit.INSTANCE;
        }
    }
}
