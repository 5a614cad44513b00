/*
 * Wraps the movie info tab's views in the PersonBinding type by forwarding all sixteen views to
 * its constructor. It also keeps the root a second time as a ConstraintLayout, so callers can
 * reach it with that concrete type directly.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PersonBinding;

/**
 * The movie info tab binding (layout fragment_movie_info) as the inflating code builds it: the
 * views in the order of their ids.
 */
public final class PersonDetailBinding extends PersonBinding {
    public final ConstraintLayout rootLayout;

    public PersonDetailBinding(ConstraintLayout root, TextView budget, TextView certification, TextView certificationTitle, AppCompatImageView facebookLink, AppCompatImageView homepageLink, AppCompatImageView instagramLink, AppCompatImageView tiktokLink, AppCompatImageView twitterLink, TextView companies, TextView genres, TextView rating, TextView releaseDate, LinearLayout releaseDates, TextView revenue, TextView languages, TextView title) {
        super(root, budget, certification, certificationTitle, facebookLink, homepageLink, instagramLink, tiktokLink, twitterLink, companies, genres, rating, releaseDate, releaseDates, revenue, languages, title);
        // The same object as the root passed to the superclass.
        this.rootLayout = root;
    }
}
