/*
 * Carries the movie overview tab's views as public mutable fields that callers read and subclasses
 * assign. The 28-argument constructor copies each view into its field and then fills several
 * second names from the same objects. Each pair, such as recyclerViewImages and imagesList,
 * therefore refers to one view. The no-argument constructor leaves every field null for subclasses
 * that set the fields themselves. No lookup happens here; the caller must pass views already found
 * in the layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the movie overview tab (layout fragment_movie_detail): title row with the translate
 * toggle, tagline, overview, cast with "more (N)", videos, images, collection, similar and
 * recommended rows, and the production companies with their "show more" button. The subclasses
 * add the movie screen's own views, so one object serves every caller.
 */
public class FragmentMovieDetailBinding {
    /**
     * Typed as View so that a subclass can store a root whose type differs from the LinearLayout
     * taken by the constructor.
     */
    public View root;
    public AppCompatImageButton displayLocalButton;
    public AppCompatImageButton companiesButton;
    public TextView collectionTitle;
    public ConstraintLayout collectionWrap;
    public View collectionHeader;
    public LinearLayout moreMovies;
    public TextView overview;
    public ConstraintLayout overviewWrap;
    public LinearLayout productionCompanies;
    public LinearLayout productionCompaniesWrap;
    public ProgressBar progressBar;
    public LinearLayout recommendedWrap;
    public RecyclerView recyclerViewCollection;
    public RecyclerView recyclerViewImages;
    public RecyclerView recyclerViewPersons;
    public RecyclerView recyclerViewRecommended;
    public RecyclerView recyclerViewSimilar;
    public RecyclerView recyclerViewVideos;
    public LinearLayout recyclerViews;
    public LinearLayout showMoreCompanies;
    public AppCompatImageView showMoreIcon;
    public LinearLayout showMorePersons;
    public ProgressBar showMoreProgress;
    public TextView showMoreText;
    public LinearLayout similarWrap;
    public TextView tagline;
    public TextView title;
    public TextView originalTitle;
    public LinearLayout titleLayout;
    public RecyclerView collectionList;
    public RecyclerView imagesList;
    public RecyclerView personsList;
    public RecyclerView recommendedList;
    public RecyclerView similarList;
    public RecyclerView videosList;
    public LinearLayout actionLayout;

    /**
     * Leaves all fields null; a subclass constructor must assign the ones its callers read.
     */
    public FragmentMovieDetailBinding() {
    }

    /**
     * The overview tab's views in the order of their ids.
     */
    public FragmentMovieDetailBinding(LinearLayout root, AppCompatImageButton displayLocalButton, AppCompatImageButton companiesButton, TextView collectionTitle, ConstraintLayout collectionWrap, LinearLayout moreMovies, TextView overview, ConstraintLayout overviewWrap, LinearLayout productionCompanies, LinearLayout productionCompaniesWrap, ProgressBar progressBar, LinearLayout recommendedWrap, RecyclerView recyclerViewCollection, RecyclerView recyclerViewImages, RecyclerView recyclerViewPersons, RecyclerView recyclerViewRecommended, RecyclerView recyclerViewSimilar, RecyclerView recyclerViewVideos, LinearLayout recyclerViews, LinearLayout showMoreCompanies, AppCompatImageView showMoreIcon, LinearLayout showMorePersons, ProgressBar showMoreProgress, TextView showMoreText, LinearLayout similarWrap, TextView tagline, TextView title, LinearLayout titleLayout) {
        // Fields are assigned in parameter order, and the compiler cannot tell apart arguments of
        // the same type, so a call must follow the parameter list exactly or views land in the
        // wrong fields.
        this.root = root;
        this.displayLocalButton = displayLocalButton;
        this.companiesButton = companiesButton;
        this.collectionTitle = collectionTitle;
        this.collectionWrap = collectionWrap;
        // The whole collection row opens the collection.
        this.collectionHeader = collectionWrap;
        this.moreMovies = moreMovies;
        this.overview = overview;
        this.overviewWrap = overviewWrap;
        this.productionCompanies = productionCompanies;
        this.productionCompaniesWrap = productionCompaniesWrap;
        this.progressBar = progressBar;
        this.recommendedWrap = recommendedWrap;
        this.recyclerViewCollection = recyclerViewCollection;
        this.recyclerViewImages = recyclerViewImages;
        this.recyclerViewPersons = recyclerViewPersons;
        this.recyclerViewRecommended = recyclerViewRecommended;
        this.recyclerViewSimilar = recyclerViewSimilar;
        this.recyclerViewVideos = recyclerViewVideos;
        this.recyclerViews = recyclerViews;
        this.showMoreCompanies = showMoreCompanies;
        this.showMoreIcon = showMoreIcon;
        this.showMorePersons = showMorePersons;
        this.showMoreProgress = showMoreProgress;
        this.showMoreText = showMoreText;
        this.similarWrap = similarWrap;
        this.tagline = tagline;
        this.title = title;
        // The title row shows the original or the translated title in one view.
        this.originalTitle = title;
        this.titleLayout = titleLayout;
        // Each *List field holds the same RecyclerView as its recyclerView* counterpart, so
        // imagesList and recyclerViewImages are one view and an adapter set through either name
        // shows in both.
        this.collectionList = recyclerViewCollection;
        this.imagesList = recyclerViewImages;
        this.personsList = recyclerViewPersons;
        this.recommendedList = recyclerViewRecommended;
        this.similarList = recyclerViewSimilar;
        this.videosList = recyclerViewVideos;
        // actionLayout is the same LinearLayout as showMorePersons, the cast row's "more (N)"
        // button; a click listener set through either name replaces one set through the other.
        this.actionLayout = showMorePersons;
    }

    /**
     * Returns the root stored by a constructor, or null when the no-argument constructor was used
     * and no subclass set it.
     */
    public View getRoot() {
        return this.root;
    }
}
