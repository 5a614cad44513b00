package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import databinding.MovieDetailFragmentBinding;

/**
 * Views of the movie screen (layout activity_movie_detail): collapsing header with backdrop,
 * poster card, genres, "year - runtime - score" line with its star, the favourite / rate / share
 * buttons, the own-rating row, "where to watch", tabs and tab containers, and the floating menu
 * (main button, list, viewings and calendar buttons with their labels, and the mask behind it).
 * Several callers name the same view differently; each name is a field.
 */
public class MovieDetailBinding extends MovieDetailFragmentBinding {
    /**
     * Every field is public and not final, so any caller can replace a view after the binding is
     * shared.
     */
    public ConstraintLayout topLayout;
    public AppBarLayout appBar;
    public AppCompatImageView backdropImage;
    public ConstraintLayout detailsLayout;
    public View actionsLayout;
    /**
     * favoriteButton and buttonFavorite are separate fields; a view set in one is not seen through
     * the other, so fill both.
     */
    public MaterialButton favoriteButton;
    public MaterialButton buttonFavorite;
    public MaterialButton buttonRate;
    public MaterialButton shareButton;
    public CardView card;
    public CardView posterLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * The numbered fab and fabLayout fields are independent of the named ones such as fabCalendar
     * or fabMain; nothing copies between them.
     */
    public FloatingActionButton fab1;
    public FloatingActionButton fabCalendar;
    public LinearLayout fabLayout1;
    public LinearLayout fabCalendarLayout;
    public LinearLayout fabLayout2;
    public LinearLayout fabLayout;
    public FloatingActionButton fab2;
    public FloatingActionButton fabMain;
    public LinearLayout fabLayout3;
    public LinearLayout fabListLayout;
    public FloatingActionButton fabMenuToggle;
    public FloatingActionButton fabMenuIcon;
    public FloatingActionButton fab3;
    public FloatingActionButton fabViewings;
    public LinearLayout fabLayout4;
    public LinearLayout fabViewingsLayout;
    public FrameLayout fragmentContainer;
    public FrameLayout secondContainer;
    public TextView headerText;
    public TextView genresText;
    public AppCompatImageView headerImage;
    public AppCompatImageView iconStar;
    /**
     * The numbered labels and the named labels below are likewise separate fields.
     */
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView labelList;
    public TextView labelViewings;
    public TextView labelCalendar;
    public View overlay;
    /**
     * mask and maskView are separate too; a view set in only one reads as null through the other.
     */
    public View mask;
    public View maskView;
    public AppCompatImageView icon;
    public TextView infoText;
    public LinearLayout infoLayout;
    public LinearLayout ratingLayout;
    public ConstraintLayout contentLayout;
    public TextView streaming;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public TextView titleText;
    public TextView ratingText;

    /**
     * Assigns nothing, so every field is null until it is set from outside.
     */
    public MovieDetailBinding() {
    }
}
