package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sync.MovieRepository;

/**
 * Observer of a favourites count (movies, people or companies): the count becomes the badge of
 * the favourites screen's tab at this position, and the tab row is told to redraw its badges.
 */
public final class FavoriteCallback implements Function1<Object, Object> {

    public final Fragment fragment;

    public final int tab;

    public final int kind;

    public FavoriteCallback(Fragment fragment, int tab, int kind) {
        this.fragment = fragment;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object count) {
        // requireActivity throws once the fragment is detached. The repository is activity-scoped,
        // so every tab's callback writes into the same instance.
        MovieRepository repository = new ViewModelProvider(fragment.requireActivity()).get(MovieRepository.class);
        // The counts arrive as Long rows; the badges read them as Integer.
        repository.badgeCounts.put(Integer.valueOf(tab), count != null ? Integer.valueOf(((Number) count).intValue()) : null);
        // Runs after put, so an observer of this tab number finds its count stored; a null count
        // stays null, not 0.
        repository.badgeUpdates.setValue(Integer.valueOf(tab));
        return Unit.INSTANCE;
    }
}
