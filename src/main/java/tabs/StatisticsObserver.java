package tabs;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import app.genres.collect.StatisticsClickListener;
import app.movie.data2.CategoryMovieStats;
import com.google.android.gms.internal.ads.StatisticsBinding;
import sk.zallarix.moviemania.ui.fragments.StatisticsFragment;

/**
 * Results of the statistics screen's three queries, by kind: 0 the To watch and Watched totals
 * (CategoryMovieStats rows), 1 the watched movies per genre, 2 the viewings per place (GenreCount
 * rows, largest first). A section without rows is hidden; one with rows shows its bars and opens
 * its full list (TopGenresActivity, TopPlacesActivity) on a tap.
 */
public final class StatisticsObserver implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final StatisticsFragment fragment;
    public final int kind;

    public StatisticsObserver(StatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // A null value passes the cast but throws once the list is read below.
        List list = (List) value;
        StatisticsBinding binding = this.fragment.binding;
        // Kind 0 clears nothing first, so each delivery adds its stats to what is already shown.
        if (this.kind == 0) {
            for (Object stat : list) {
                this.fragment.addStat((CategoryMovieStats) stat);
            }
            return kotlin.Unit.INSTANCE;
        }
        View section = this.kind == 1 ? binding.genresLayout : binding.placesLayout;
        LinearLayout rows = this.kind == 1 ? binding.genresList : binding.placesList;
        // Old rows are cleared first, so a repeat delivery replaces them and does not duplicate
        // them.
        rows.removeAllViews();
        if (list.isEmpty()) {
            section.setVisibility(View.GONE);
        } else {
            section.setVisibility(View.VISIBLE);
            StatisticsFragment.addStatRows(this.fragment, list, rows);
            // Kind 1 hands the listener 2 and kind 2 hands it 3; keep this mapping in step with
            // StatisticsClickListener.
            section.setOnClickListener(new StatisticsClickListener(this.fragment, this.kind == 1 ? 2 : 3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
