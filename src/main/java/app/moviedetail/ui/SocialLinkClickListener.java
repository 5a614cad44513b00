/*
 * Opens a web page for a MovieDetailEntity when its view is clicked, choosing the address by type
 * and passing it to PersonDetailFragment.openInChromeTab.
 */
package app.moviedetail.ui;

import android.view.View;

import app.movie.entity.MovieDetailEntity;

public final class SocialLinkClickListener implements View.OnClickListener {
   public final int type;
   public final PersonDetailFragment fragment;
   public final MovieDetailEntity movie;

   public SocialLinkClickListener(PersonDetailFragment fragment, MovieDetailEntity movie, int type) {
      this.type = type;
      this.fragment = fragment;
      this.movie = movie;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      MovieDetailEntity movie = this.movie;
      PersonDetailFragment fragment = this.fragment;
      // Types 0 to 3 use id, imdbId, facebookId and instagramId. Any other value, negative ones
      // included, goes to default and uses twitterId. The value is concatenated as is, so a null
      // field ends the address with the text null.
      switch (type) {
         case 0:
            PersonDetailFragment.openInChromeTab(fragment, "https://www.themoviedb.org/movie/" + movie.id);
            return;
         case 1:
            PersonDetailFragment.openInChromeTab(fragment, "https://www.imdb.com/title/" + movie.imdbId);
            return;
         case 2:
            PersonDetailFragment.openInChromeTab(fragment, "https://www.facebook.com/" + movie.facebookId);
            return;
         case 3:
            PersonDetailFragment.openInChromeTab(fragment, "https://www.instagram.com/" + movie.instagramId);
            return;
         default:
            PersonDetailFragment.openInChromeTab(fragment, "https://twitter.com/" + movie.twitterId);
            return;
      }
   }
}
