/*
 * Click handler that switches the movie detail screen between a movie's translated texts and its
 * original texts, saving the choice under "display_local" in Settings. The mode flag and the
 * chosen color live in BooleanRef and IntRef holders passed in by the creator, so the state
 * persists across clicks and is shared with that creator. Each click negates the flag and saves
 * it. It then rewrites the title, tagline and overview text and visibility from either the
 * MovieTranslation or fragment.movieDetail.movie. Finally it stores a color resource id and tints
 * the button with it.
 */
package app.moviedetail.ui;

import diagnostics.Colors;

import app.movie.data2.MovieDetail;

import app.movie.entity.MovieTranslation;

import settings.Settings;

import util.Checks;

import databinding.MovieDetailBinding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import collections.BooleanRef;
import collections.IntRef;

public final class DisplayToggleListener implements View.OnClickListener {
    /**
     * Shared with the creator. onClick negates it, so the creator always sees the mode currently
     * on screen.
     */
    public final BooleanRef displayLocal;
    public final AppCompatImageButton button;
    public final MovieTranslation translation;
    /**
     * Holds one of two color resource ids after each click, and the button tint is resolved from
     * it.
     */
    public final IntRef color;
    public final MovieDetailFragment fragment;

    /**
     * The parameter order differs from the field order. Callers pass displayLocal, color,
     * fragment, translation, button.
     */
    public DisplayToggleListener(BooleanRef displayLocal, IntRef color, MovieDetailFragment fragment, MovieTranslation translation, AppCompatImageButton button) {
        this.displayLocal = displayLocal;
        this.color = color;
        this.fragment = fragment;
        this.translation = translation;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The flip comes before saving and redrawing, so a click while the value is false switches
        // to the translated texts.
        this.displayLocal.value = !this.displayLocal.value;
        boolean enabled = this.displayLocal.value;
        SharedPreferences preferences = Settings.preferences;
        // Saves the new mode, not the previous one.
        Settings.putBoolean("display_local", enabled);
        if (this.displayLocal.value) {
            // Show the translated texts
            MovieDetailBinding binding = this.fragment.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View titleLayout = binding.titleLayout;
            Checks.checkValue("binding.titleLayout", titleLayout);
            // Each translated field is hidden (8) when empty. The translation's texts are read
            // with length(), so they must be non-null.
            titleLayout.setVisibility(this.translation.title.length() > 0 ? 0 : 8);
            MovieDetailBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding2.title.setText(this.translation.title);
            MovieDetailBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View tagline = binding3.tagline;
            Checks.checkValue("binding.tagline", tagline);
            tagline.setVisibility(this.translation.tagline.length() > 0 ? 0 : 8);
            MovieDetailBinding binding4 = this.fragment.binding;
            if (binding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding4.tagline.setText(this.translation.tagline);
            MovieDetailBinding binding5 = this.fragment.binding;
            if (binding5 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View overview = binding5.overview;
            Checks.checkValue("binding.overview", overview);
            overview.setVisibility(this.translation.overview.length() > 0 ? 0 : 8);
            MovieDetailBinding binding6 = this.fragment.binding;
            if (binding6 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding6.overview.setText(this.translation.overview);
            // Resource id used for the tint in translated mode.
            this.color.value = 2131034164;
        } else {
            // Show the original texts of the movie
            MovieDetailBinding binding7 = this.fragment.binding;
            if (binding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            LinearLayout titleLayout2 = binding7.titleLayout;
            Checks.checkValue("binding.titleLayout", titleLayout2);
            // Unlike translated mode, the title layout's visibility here does not depend on any
            // text length; it is handed to Checks.show.
            Checks.show(titleLayout2);
            MovieDetail titleDetail = this.fragment.movieDetail;
            if (titleDetail == null) {
                Checks.throwUninitialized("movieDetail");
                throw null;
            }
            // The original-mode title is originalTitle, not a translated title.
            binding7.title.setText(titleDetail.movie.originalTitle);
            MovieDetailBinding binding8 = this.fragment.binding;
            if (binding8 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View tagline2 = binding8.tagline;
            Checks.checkValue("binding.tagline", tagline2);
            MovieDetail movieDetail = this.fragment.movieDetail;
            if (movieDetail == null) {
                Checks.throwUninitialized("movieDetail");
                throw null;
            }
            String taglineText = movieDetail.movie.tagline;
            // The ^ true negates "has text". For example, a null or "" tagline gives true, so 8
            // (GONE), and "Hi" gives false, so 0 (VISIBLE).
            tagline2.setVisibility((!(taglineText == null || taglineText.length() == 0)) ^ true ? 8 : 0);
            MovieDetailBinding binding9 = this.fragment.binding;
            if (binding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            MovieDetail movieDetail2 = this.fragment.movieDetail;
            if (movieDetail2 == null) {
                Checks.throwUninitialized("movieDetail");
                throw null;
            }
            String taglineText2 = movieDetail2.movie.tagline;
            binding9.tagline.setText(taglineText2);
            MovieDetailBinding binding10 = this.fragment.binding;
            if (binding10 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            MovieDetail movieDetail3 = this.fragment.movieDetail;
            if (movieDetail3 == null) {
                Checks.throwUninitialized("movieDetail");
                throw null;
            }
            String overviewText = movieDetail3.movie.overview;
            // Null or empty overview text is allowed here, and the visibility check below hides
            // it.
            binding10.overview.setText(overviewText);
            MovieDetailBinding binding11 = this.fragment.binding;
            if (binding11 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View overview2 = binding11.overview;
            Checks.checkValue("binding.overview", overview2);
            MovieDetail movieDetail4 = this.fragment.movieDetail;
            if (movieDetail4 == null) {
                Checks.throwUninitialized("movieDetail");
                throw null;
            }
            String overviewText2 = movieDetail4.movie.overview;
            overview2.setVisibility((!(overviewText2 == null || overviewText2.length() == 0)) ^ true ? 8 : 0);
            // Resource id used for the tint in original mode.
            this.color.value = 2131034915;
        }
        // requireContext throws IllegalStateException if the fragment is not attached, so clicks
        // must come while it is attached.
        this.button.setColorFilter(Colors.getColor(this.fragment.requireContext(), this.color.value));
    }
}
