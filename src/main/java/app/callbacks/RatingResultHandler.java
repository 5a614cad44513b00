/*
 * Applies favorite and rating lookups to the movie detail screen as one Kotlin function object.
 * Kind 0 takes a FavoriteMovieEntity and sets the favorite button's icon. Any other kind takes a
 * MovieRateEntity and shows either the rating or the rate button. Both branches write the received
 * entity into the RateHolder and fold its presence into the BooleanRef, so instances built with
 * the same holders share one result. Every call returns Unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import databinding.MovieDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import collections.BooleanRef;
import collections.RateHolder;
import util.Intrinsics;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

public final class RatingResultHandler extends Lambda implements Function1 {

   // 0 handles the favorite entry, any other value the rating entry
   public final int kind;
   /**
    * Holds the entity most recently delivered, whichever kind delivered it.
    */
   public final RateHolder ratingHolder;
   /**
    * Stays true only while every delivered entity is non-null: each result is ANDed in, and
    * nothing here sets it back to true.
    */
   public final BooleanRef flagHolder;
   public final MovieDetailActivity activity;

   public RatingResultHandler(RateHolder rateHolder, BooleanRef booleanRef, MovieDetailActivity movieDetailActivity, int i) {

      // super(1) declares a one-argument function, matching Function1.
      super(1);
      this.kind = i;
      this.ratingHolder = rateHolder;
      this.flagHolder = booleanRef;
      this.activity = movieDetailActivity;
   }

   @Override
   public final Object invoke(Object obj) {

      Unit unit = Unit.INSTANCE;
      MovieDetailActivity movieDetailActivity = this.activity;
      BooleanRef booleanRef = this.flagHolder;
      RateHolder rateHolder = this.ratingHolder;
      switch (this.kind) {
         case 0:
            FavoriteMovieEntity favoriteMovieEntity = (FavoriteMovieEntity) obj;
            rateHolder.value = favoriteMovieEntity;
            // Example: starting true, a present favorite keeps it true, and a later null rating
            // turns it false for good.
            booleanRef.value = booleanRef.value && favoriteMovieEntity != null;
            MovieDetailBinding movieDetailBinding = movieDetailActivity.binding;
            // binding is assigned by the activity; each access rechecks it and throws if it is
            // still unassigned.
            if (movieDetailBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            MaterialButton materialButton = movieDetailBinding.buttonFavorite;
            // With no favorite the outline icon is tinted white; with a favorite the filled icon
            // uses the accent colour.
            if (favoriteMovieEntity == null) {
               materialButton.setIconResource(R.drawable.ic_favorite);
               materialButton.setIconTintResource(android.R.color.white);
            } else {
               materialButton.setIconResource(R.drawable.ic_favorite_on);
               materialButton.setIconTintResource(R.color.accent);
            }
            break;
         default:
            MovieRateEntity movieRateEntity = (MovieRateEntity) obj;
            rateHolder.value = movieRateEntity;
            boolean z2 = false;
            if (booleanRef.value && movieRateEntity != null) {
               z2 = true;
            }
            booleanRef.value = z2;
            // Without a rating, the rating row is hidden and the rate button is made visible.
            if (movieRateEntity == null) {
               MovieDetailBinding movieDetailBinding2 = movieDetailActivity.binding;
               if (movieDetailBinding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               LinearLayout linearLayout = movieDetailBinding2.ratingLayout;
               Intrinsics.checkNotNullExpressionValue("binding.ratingLayout", linearLayout);
               Intrinsics.hide(linearLayout);
               MovieDetailBinding movieDetailBinding3 = movieDetailActivity.binding;
               if (movieDetailBinding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View buttonRate = movieDetailBinding3.buttonRate;
               Intrinsics.checkNotNullExpressionValue("binding.buttonRate", buttonRate);
               buttonRate.setVisibility(0);
            } else {
               MovieDetailBinding movieDetailBinding4 = movieDetailActivity.binding;
               if (movieDetailBinding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               LinearLayout linearLayout2 = movieDetailBinding4.ratingLayout;
               Intrinsics.checkNotNullExpressionValue("binding.ratingLayout", linearLayout2);
               linearLayout2.setVisibility(0);
               MovieDetailBinding movieDetailBinding5 = movieDetailActivity.binding;
               if (movieDetailBinding5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The stored rate is divided by 10, so 75 shows as 7.5 and 100 as 10.0.
               movieDetailBinding5.ratingText.setText(String.valueOf(movieRateEntity.rate / 10.0f));
               MovieDetailBinding movieDetailBinding6 = movieDetailActivity.binding;
               if (movieDetailBinding6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // 4 is INVISIBLE, so the button keeps its space while the rating is shown.
               movieDetailBinding6.buttonRate.setVisibility(4);
            }
            break;
      }
      return unit;
   }
}
