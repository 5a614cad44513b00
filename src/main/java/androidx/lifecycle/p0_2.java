package androidx.lifecycle;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The list observers and the category mapper of the list sheets, in one class as R8 merged them;
 * kind picks what a value does:
 * 15 hands the sheet's categories to its adapter (first = adapter);
 * 16 keeps the movie's To watch and Watched entries on the dialog and hands the categories to the
 * adapter (first = MovieWatchDialog, second = adapter);
 * 18 hands the viewings to the adapter (first = adapter);
 * 20 shows the companies of the movie detail's overview (first = MovieDetailFragment);
 * 21 keeps the person's images on the grid and hands them to the adapter (first =
 * MovieGridFragment, second = adapter);
 * 22 maps the categories to the sheet's items, each carrying the selected movies (second = ids).
 */
public final class p0_2 implements Function1<Object, Object> {

    public final Object first;
    public final int kind;
    public final Object second;

    public p0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // 15 and 18 share a body: each just hands the list to its adapter.
            case 15:
            case 18:
                ((H0.O_2) first).submitList((List) value);
                return kotlin.Unit.INSTANCE;
            case 16: {
                List list = (List) value;
                app.movies.MovieWatchDialog dialog = (app.movies.MovieWatchDialog) first;
                // Both stay null when the list has no such entry, and the dialog then holds null.
                app.movie.entity.CategoryMovieEntity toWatch = null;
                app.movie.entity.CategoryMovieEntity watched = null;
                for (Object item : list) {
                    app.movie.data2.CategoryMovie categoryMovie = (app.movie.data2.CategoryMovie) item;
                    // Category id 1 is To watch; any other movie category counts as Watched. A
                    // later item overwrites an earlier one of the same status.
                    if (categoryMovie.category.id == 1L) {
                        toWatch = categoryMovie.categoryMovie;
                    } else if (categoryMovie.isMovieCategory()) {
                        watched = categoryMovie.categoryMovie;
                    }
                }
                // A pick of To watch turns the Watched entry into To watch and the other way round
                // (MovieWatchObserver), so each status keeps the other's entry.
                dialog.watchState = toWatch;
                // The adapter then gets the whole list, including both entries picked out here.
                dialog.pendingWatchState = watched;
                ((H0.O_2) second).submitList(list);
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                showCompanies((app.moviedetail.ui.MovieDetailFragment) first, (List) value);
                return kotlin.Unit.INSTANCE;
            case 21: {
                List images = (List) value;
                // Cleared and refilled in place, so the fragment keeps the same list object. The
                // adapter gets images, so later changes to items do not reach it.
                ArrayList items = ((app.movies.flow.MovieGridFragment) first).items;
                items.clear();
                items.addAll(images);
                ((H0.O_2) second).submitList(images);
                return kotlin.Unit.INSTANCE;
            }
            // Any other kind (22) maps the categories and returns the new list instead of Unit.
            default: {
                List categories = (List) value;
                List selectedIds = (List) second;
                // Sized to the categories; an empty list gives an empty result.
                ArrayList items = new ArrayList(categories.size());
                for (Object category : categories) {
                    // Each item gets its own copy of the ids, so changing one item's selection
                    // leaves the others alone.
                    items.add(new app.movie.data2.CollectionCategories((app.movie.entity.CategoryEntity) category, new ArrayList(selectedIds)));
                }
                return items;
            }
        }
    }

    /** One row per production company, each opening the company's movies. */
    private static void showCompanies(app.moviedetail.ui.MovieDetailFragment fragment, List companies) {
        databinding.MovieDetailBinding binding = fragment.binding;
        // Hidden when empty, but the rows are still cleared below.
        binding.productionCompaniesWrap.setVisibility(companies.isEmpty() ? View.GONE : View.VISIBLE);
        // Cleared first, because the observer may fire again and rows would otherwise pile up.
        binding.productionCompanies.removeAllViews();
        for (Object item : companies) {
            // Captured by the click lambda, so each row opens its own company.
            final app.movie.data2.ProductionCompany company = (app.movie.data2.ProductionCompany) item;
            TextView row = new TextView(binding.productionCompanies.getContext());
            row.setText(company.company.name);
            row.setOnClickListener(view -> runtime.RuntimeHelpers.showCompany(view.getContext(), company.company));
            binding.productionCompanies.addView(row);
        }
    }
}
