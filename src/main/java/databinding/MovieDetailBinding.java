/*
 * Gives the movie screen and its overview tab one binding type through two constructors that fill
 * different sets of inherited fields; neither assigns the other's set. The screen constructor
 * stores each of its 35 views and copies most of them under one or two extra names, so code
 * written against either name reaches the same view. For instance, fabCalendar is also fab1, and
 * mask is also overlay and maskView. The overview constructor repeats the assignments of
 * FragmentMovieDetailBinding's constructor. Code reading the fields must know which constructor
 * built the object.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the movie screen (35 views, layout activity_movie_detail) or of its overview tab
 * (28 views, layout fragment_movie_detail); the constructor used decides which fields are set.
 */
public final class MovieDetailBinding extends bindings.MovieDetailBinding {

    /**
     * The movie screen's views in the order of their ids.
     */
    public MovieDetailBinding(CoordinatorLayout root, ConstraintLayout topLayout, AppBarLayout appBar, AppCompatImageView backdropImage, ConstraintLayout detailsLayout, MaterialButton favoriteButton, MaterialButton rateButton, MaterialButton shareButton, CardView card, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fabCalendar, LinearLayout fabCalendarLayout, LinearLayout fabLayout, FloatingActionButton fabMain, LinearLayout fabListLayout, FloatingActionButton fabMenu, FloatingActionButton fabViewings, LinearLayout fabViewingsLayout, FrameLayout fragmentContainer, FrameLayout secondContainer, TextView genres, AppCompatImageView iconStar, TextView labelCalendar, TextView labelList, TextView labelViewings, View mask, AppCompatImageView poster, ProgressBar progressBar, TextView infoText, LinearLayout ratingLayout, ConstraintLayout ratingRow, TextView streaming, TabLayout tabLayout, Toolbar toolbar, TextView userRating) {
        // Assigned in parameter order; arguments of one type, such as the LinearLayouts or the
        // FloatingActionButtons, are not checked against their meaning, so the call must follow
        // the parameter list exactly.
        this.root = root;
        this.topLayout = topLayout;
        this.appBar = appBar;
        this.backdropImage = backdropImage;
        this.detailsLayout = detailsLayout;
        // detailsLayout is stored again as actionsLayout; both names refer to one
        // ConstraintLayout.
        this.actionsLayout = detailsLayout;
        this.favoriteButton = favoriteButton;
        this.buttonFavorite = favoriteButton;
        this.buttonRate = rateButton;
        this.shareButton = shareButton;
        this.card = card;
        // The poster card is stored as both card and posterLayout.
        this.posterLayout = card;
        this.collapsingToolbar = collapsingToolbar;
        // Each floating button and button layout gets a numbered and a descriptive name:
        // fab1/fabCalendar, fabLayout1/fabCalendarLayout, fabLayout2/fabLayout, fab2/fabMain,
        // fabLayout3/fabListLayout, fab3/fabViewings and fabLayout4/fabViewingsLayout. fabMenu
        // goes into fabMenuToggle and fabMenuIcon.
        this.fab1 = fabCalendar;
        this.fabCalendar = fabCalendar;
        this.fabLayout1 = fabCalendarLayout;
        this.fabCalendarLayout = fabCalendarLayout;
        this.fabLayout2 = fabLayout;
        this.fabLayout = fabLayout;
        this.fab2 = fabMain;
        this.fabMain = fabMain;
        this.fabLayout3 = fabListLayout;
        this.fabListLayout = fabListLayout;
        this.fabMenuToggle = fabMenu;
        this.fabMenuIcon = fabMenu;
        this.fab3 = fabViewings;
        this.fabViewings = fabViewings;
        this.fabLayout4 = fabViewingsLayout;
        this.fabViewingsLayout = fabViewingsLayout;
        this.fragmentContainer = fragmentContainer;
        this.secondContainer = secondContainer;
        // The genres text goes into headerText and genresText, and the star icon into headerImage
        // and iconStar.
        this.headerText = genres;
        this.genresText = genres;
        this.headerImage = iconStar;
        this.iconStar = iconStar;
        // Labels are numbered in a different order than their parameters: labelList is label1,
        // labelViewings is label2 and labelCalendar is label3.
        this.label3 = labelCalendar;
        this.labelCalendar = labelCalendar;
        this.label1 = labelList;
        this.labelList = labelList;
        this.label2 = labelViewings;
        this.labelViewings = labelViewings;
        // mask is kept under three names: overlay, mask and maskView.
        this.overlay = mask;
        this.mask = mask;
        this.maskView = mask;
        // The poster image is stored only under the name icon.
        this.icon = poster;
        this.progressBar = progressBar;
        this.infoText = infoText;
        // ratingLayout is also infoLayout, while the ratingRow ConstraintLayout goes into
        // contentLayout.
        this.infoLayout = ratingLayout;
        this.ratingLayout = ratingLayout;
        this.contentLayout = ratingRow;
        this.streaming = streaming;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // titleText holds the view passed as userRating, the same object as ratingText.
        this.titleText = userRating;
        this.ratingText = userRating;
    }

    /**
     * The overview tab's views in the order of their ids.
     */
    public MovieDetailBinding(LinearLayout root, AppCompatImageButton displayLocalButton, AppCompatImageButton companiesButton, TextView collectionTitle, ConstraintLayout collectionWrap, LinearLayout moreMovies, TextView overview, ConstraintLayout overviewWrap, LinearLayout productionCompanies, LinearLayout productionCompaniesWrap, ProgressBar progressBar, LinearLayout recommendedWrap, RecyclerView recyclerViewCollection, RecyclerView recyclerViewImages, RecyclerView recyclerViewPersons, RecyclerView recyclerViewRecommended, RecyclerView recyclerViewSimilar, RecyclerView recyclerViewVideos, LinearLayout recyclerViews, LinearLayout showMoreCompanies, AppCompatImageView showMoreIcon, LinearLayout showMorePersons, ProgressBar showMoreProgress, TextView showMoreText, LinearLayout similarWrap, TextView tagline, TextView title, LinearLayout titleLayout) {
        // Sets the same fields with the same aliases as FragmentMovieDetailBinding's overview
        // constructor, so both bindings of the tab expose identical names for identical views.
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
        // As in FragmentMovieDetailBinding, each *List field is the same RecyclerView as its
        // recyclerView* counterpart, and actionLayout is showMorePersons.
        this.collectionList = recyclerViewCollection;
        this.imagesList = recyclerViewImages;
        this.personsList = recyclerViewPersons;
        this.recommendedList = recyclerViewRecommended;
        this.similarList = recyclerViewSimilar;
        this.videosList = recyclerViewVideos;
        this.actionLayout = showMorePersons;
    }
}
