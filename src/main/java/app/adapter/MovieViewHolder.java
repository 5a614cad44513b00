/*
 * Fills one movie card from a Movie: poster, title, release year, rating, a category button and a
 * favourite button, then sets the handlers that report clicks. bind sets each view it touches in
 * every branch, listeners included, so values from an earlier movie are overwritten on reuse.
 * Clicks on the category button, the favourite button and the whole card go through
 * MovieClickListener2 with modes 0, 1 and 2. A long click on the category button goes through
 * LongClickListener.
 */
package app.adapter;

import recycler.RecyclerViewHolder;

import compat.ViewAnimatorRegistry;
import compat.ViewCompatHelper;

import app.diagnostics.ResourceHelper;
import app.movie.data2.Movie;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.sync.MovieRepository;

import app.recycler.LongClickListener;

import strategy.SuppressionStrategy;

import transitions.TransitionOptions;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.Ge;

import java.util.WeakHashMap;

public final class MovieViewHolder extends H0.v0_2
{
    public static final int DEFAULT_STATE = 0;
    public final Ge binding;
    public final MovieRepository viewModel;
    public MovieViewHolder(final Ge ge, final MovieRepository viewModel) {
        super((ConstraintLayout)ge.J);
        this.binding = ge;
        this.viewModel = viewModel;
    }

    public final void bind(final Movie movie) {
        final MovieEntity movie2 = movie.movie;
        // With an empty poster path, any earlier request on the image view is cleared before the
        // fixed drawable is set, so a recycled card does not keep the previous poster.
        final boolean pathEmpty = movie2.getPoster().isPathEmpty();
        if (pathEmpty) {
            com.bumptech.glide.Glide.with(this.itemView).clear((AppCompatImageView)this.binding.O);
            ((AppCompatImageView)this.binding.O).setImageResource(2131165508);
        }
        else {
            final m_2 m = com.bumptech.glide.b_2.e(this.itemView.getContext()).m(movie2.getPoster().toW342Url());
            ((m_2)m.m(2131165508)).E(TransitionOptions.crossFade()).B((AppCompatImageView)this.binding.O);
        }
        final CardView cardView = (CardView)this.binding.M;
        // The card's transition name comes from SuppressionStrategy.instance.next(), not from the
        // movie; the same card view is also stored on the MovieEntity.
        final String string = String.valueOf(SuppressionStrategy.instance.next());
        final WeakHashMap animators = ViewAnimatorRegistry.animators;
        ViewCompatHelper.setTransitionName(cardView, string);
        movie2.view = (CardView)this.binding.M;
        ((TextView)this.binding.S).setText(movie2.title);
        final TextView obj = (TextView)this.binding.R;
        final String releaseDate = movie2.releaseDate;
        String r;
        // The year is the first four characters, so a ten-character date string gives its first
        // four; null, empty or under four characters gives an empty string.
        if (releaseDate == null || releaseDate.length() == 0 || releaseDate.length() < 4) {
            r = "";
        }
        else {
            r = releaseDate.substring(0, 4);
        }
        obj.setText(r);
        final TextView obj2 = (TextView)this.binding.R;
        int visibility = 0;
        // Hidden (8, GONE) only when the value is null or empty; a non-empty value under four
        // characters stays visible with empty text.
        if ((releaseDate != null && releaseDate.length() != 0) ^ true) {
            visibility = 8;
        }
        obj2.setVisibility(visibility);
        final MovieRateEntity rate = movie.rate;
        int d;
        // Without a user rate the voteAverage is shown; with one, rate.rate / 10.0f is shown, so
        // 85 appears as 8.5. Each case has its own colour, used for both the text and the icon
        // tint.
        if (rate == null) {
            ((TextView)this.binding.P).setText(String.valueOf(movie2.voteAverage));
            d = ResourceHelper.getColor(this.itemView.getContext(), 2131034915);
        }
        else {
            ((TextView)this.binding.P).setText(String.valueOf(rate.rate / 10.0f));
            d = ResourceHelper.getColor(this.itemView.getContext(), 2131034923);
        }
        ((TextView)this.binding.P).setTextColor(d);
        ((AppCompatImageView)this.binding.Q).setColorFilter(d);
        int n2;
        // Category 1 is checked before 2, so a movie in both gets the first icon; a movie in
        // neither gets a third.
        if (movie.findCategory(1L) != null) {
            n2 = 2131165370;
        }
        else if (movie.findCategory(2L) != null) {
            n2 = 2131165371;
        }
        else {
            n2 = 2131165354;
        }
        ((AppCompatImageButton)this.binding.K).setImageResource(n2);
        ((AppCompatImageButton)this.binding.K).setOnClickListener(new MovieClickListener2(this, movie, 0));
        ((AppCompatImageButton)this.binding.K).setOnLongClickListener(new LongClickListener(this, movie, 1));
        // A null favourite gets one drawable tinted white; otherwise it gets another drawable
        // tinted with a colour resource.
        if (movie.favorite == null) {
            ((AppCompatImageButton)this.binding.L).setImageResource(2131165375);
            ((AppCompatImageButton)this.binding.L).setColorFilter(ResourceHelper.getColor(this.itemView.getContext(), android.R.color.white));
        }
        else {
            ((AppCompatImageButton)this.binding.L).setImageResource(2131165374);
            ((AppCompatImageButton)this.binding.L).setColorFilter(ResourceHelper.getColor(this.itemView.getContext(), 2131034164));
        }
        ((AppCompatImageButton)this.binding.L).setOnClickListener(new MovieClickListener2(this, movie, 1));
        ((ConstraintLayout)this.binding.J).setOnClickListener(new MovieClickListener2(this, movie, 2));
    }
}
