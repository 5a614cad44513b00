/*
 * Exposes the overview tab binding under a second type name without adding fields or behaviour.
 * Both constructors only forward to FragmentMovieDetailBinding. An object built here therefore has
 * exactly the fields and aliases that class's constructors set, and it can be passed wherever a
 * FragmentMovieDetailBinding is expected.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The movie overview tab binding as the movie screen reads it (see
 * {@link FragmentMovieDetailBinding}).
 */
public class MovieDetailFragmentBinding extends FragmentMovieDetailBinding {
    /**
     * Forwards to the superclass's empty constructor, so every field starts null.
     */
    public MovieDetailFragmentBinding() {
    }

    public MovieDetailFragmentBinding(LinearLayout root, AppCompatImageButton displayLocalButton, AppCompatImageButton companiesButton, TextView collectionTitle, ConstraintLayout collectionWrap, LinearLayout moreMovies, TextView overview, ConstraintLayout overviewWrap, LinearLayout productionCompanies, LinearLayout productionCompaniesWrap, ProgressBar progressBar, LinearLayout recommendedWrap, RecyclerView recyclerViewCollection, RecyclerView recyclerViewImages, RecyclerView recyclerViewPersons, RecyclerView recyclerViewRecommended, RecyclerView recyclerViewSimilar, RecyclerView recyclerViewVideos, LinearLayout recyclerViews, LinearLayout showMoreCompanies, AppCompatImageView showMoreIcon, LinearLayout showMorePersons, ProgressBar showMoreProgress, TextView showMoreText, LinearLayout similarWrap, TextView tagline, TextView title, LinearLayout titleLayout) {
        // Arguments pass through unchanged and in the same order; any reordering of the superclass
        // parameters must be repeated here.
        super(root, displayLocalButton, companiesButton, collectionTitle, collectionWrap, moreMovies, overview, overviewWrap, productionCompanies, productionCompaniesWrap, progressBar, recommendedWrap, recyclerViewCollection, recyclerViewImages, recyclerViewPersons, recyclerViewRecommended, recyclerViewSimilar, recyclerViewVideos, recyclerViews, showMoreCompanies, showMoreIcon, showMorePersons, showMoreProgress, showMoreText, similarWrap, tagline, title, titleLayout);
    }
}
