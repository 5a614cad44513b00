/*
 * Implements five callbacks of the movie detail screen as one Kotlin function object, with kind
 * choosing the branch. The branches handle a back press, apply loaded movie details, filter
 * streaming providers, report a load error, or record finishOnBack and exit. Each branch reads and
 * writes views through the activity's binding, which is rechecked before every use and throws if
 * it has not been assigned. Every call returns Unit.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import databinding.MovieDetailBinding;
import util.CollectionUtils;
import util.Intrinsics;
import app.movie.data2.ApiError;
import app.movie.data2.ExtractorFunction;
import app.movie.data2.MessageBuilder;
import app.movie.data2.MovieDetail;
import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieProviderEntity;
import retrofit2.HttpException;
import app.settings.AppPreferences;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

public final class DetailCallbackHandler extends Lambda implements Function1 {

   // selects which of the detail screen callbacks this instance implements
   public final int kind;
   public final MovieDetailActivity activity;

   public DetailCallbackHandler(MovieDetailActivity movieDetailActivity, int i) {

      // super(1) declares a one-argument function, matching Function1.
      super(1);
      this.kind = i;
      this.activity = movieDetailActivity;
   }

   @Override
   public final Object invoke(Object obj) {

      Unit unit = Unit.INSTANCE;
      MovieDetailActivity movieDetailActivity = this.activity;
      switch (this.kind) {
         case 0:
            // A back press steps one tab to the left, for example from tab 2 to tab 1; only on the
            // first tab does it collapse the FABs and leave.
            OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
            Intrinsics.checkNotNullParameter("$this$addCallback", onBackPressedCallback);
            MovieDetailBinding movieDetailBinding = movieDetailActivity.binding;
            if (movieDetailBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            int selectedTabPosition = movieDetailBinding.tabLayout.getSelectedTabPosition();
            if (selectedTabPosition > 0) {
               MovieDetailBinding movieDetailBinding2 = movieDetailActivity.binding;
               if (movieDetailBinding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TabLayout tabLayout = movieDetailBinding2.tabLayout;
               // Passing true also moves the tab indicator.
               tabLayout.selectTab(tabLayout.getTabAt(selectedTabPosition - 1), true);
            } else {
               MovieDetailActivity.collapseFabsAndExit(movieDetailActivity);
            }
            break;
         case 1:
            // Stores the detail on the activity and pushes it to the view model's live data before
            // any view is touched.
            MovieDetail movieDetail = (MovieDetail) obj;
            Intrinsics.checkNotNullExpressionValue("it", movieDetail);
            movieDetailActivity.presenter = movieDetail;
            movieDetailActivity.getMovieViewModel().movieLiveData.setValue(movieDetail);
            MovieDetailBinding movieDetailBinding3 = movieDetailActivity.binding;
            if (movieDetailBinding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            MovieDetailEntity movieDetailEntity = movieDetail.movie;
            long j = movieDetailEntity.releaseDate;
            String str;
            // A release date of 0 or less gives an empty year part, which is dropped below; a
            // formatting failure leaves the placeholder dash.
            if (j > 0) {
               str = "-";
               try {
                  // SimpleDateFormat treats the long as epoch milliseconds and prints its
                  // four-digit year in the device locale.
                  str = new SimpleDateFormat("yyyy", Locale.getDefault()).format(Long.valueOf(j));
               } catch (Exception unused) {
               }
            } else {
               str = "";
            }
            Integer num = movieDetailEntity.runtime;
            // A null or non-positive runtime gives an empty part; 0, for example, is left out.
            String runtimeText = num != null && num.intValue() > 0 ? num + " minutes" : "";
            float voteAverage = movieDetailEntity.voteAverage;
            // The score part appears only when there is at least one vote, while the star icon
            // below depends on the average alone.
            String[] parts = {str, runtimeText, movieDetailEntity.voteCount > 0 ? String.valueOf(voteAverage) : ""};
            ArrayList arrayList = new ArrayList();
            // Empty parts are skipped so the separator never doubles: a year with no runtime and
            // no votes gives just the year, while a runtime of 120 and an average of 7.5 add "120
            // minutes" and "7.5", joined by " · ".
            for (int index = 0; index < 3; index++) {
               String part = parts[index];
               Intrinsics.checkNotNullExpressionValue("it", part);
               if (part.length() > 0) {
                  arrayList.add(part);
               }
            }
            String joinToString = CollectionUtils.join(arrayList, " · ", null, null, null, 62);

            movieDetailBinding3.infoText.setText(joinToString);
            MovieDetailBinding movieDetailBinding4 = movieDetailActivity.binding;
            if (movieDetailBinding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View view = movieDetailBinding4.iconStar;
            Intrinsics.checkNotNullExpressionValue("binding.iconStar", view);
            // 0 is VISIBLE and 8 is GONE, so the star takes no space when the average is 0.
            view.setVisibility(voteAverage > 0.0f ? 0 : 8);
            MovieDetailBinding movieDetailBinding5 = movieDetailActivity.binding;
            if (movieDetailBinding5 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Each genre is mapped to its name by the extractor before it is joined with the same
            // separator.
            String joinToString2 = CollectionUtils.join((Iterable) movieDetail.genres, " · ", null, null, ExtractorFunction.GENRE_NAME, 30);
            movieDetailBinding5.genresText.setText(joinToString2);
            MovieDetailBinding movieDetailBinding6 = movieDetailActivity.binding;
            if (movieDetailBinding6 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View view2 = movieDetailBinding6.fabLayout;
            Intrinsics.checkNotNullExpressionValue("binding.fabLayout", view2);
            view2.setVisibility(0);
            // The FAB layout is made visible first, then a DetailRunnable of kind 1 is posted to
            // the main thread 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DetailRunnable(movieDetailActivity, 1), 500L);
            break;
         case 2:
            List list = (List) obj;
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            String locale = AppPreferences.getLocalLanguage();
            Intrinsics.checkNotNullExpressionValue("list", list);
            Iterable iterable = list;

            // keeps only the providers of the current locale
            ArrayList arrayList2 = new ArrayList();
            for (Object item : iterable) {
               if (Intrinsics.areEqual(((MovieProviderEntity) item).locale, locale)) {
                  arrayList2.add(item);
               }
            }
            List mutableList = CollectionUtils.toMutableList(arrayList2);
            // With no provider for the current locale, all providers are used instead, so a
            // non-empty input always yields entries.
            if (mutableList.isEmpty()) {
               mutableList.addAll(list);
            }
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            // Appends to the view model's list rather than replacing it.
            movieDetailActivity.getMovieViewModel().streamingList.addAll(mutableList);
            MovieDetailBinding movieDetailBinding7 = movieDetailActivity.binding;
            if (movieDetailBinding7 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View view3 = movieDetailBinding7.streaming;
            Intrinsics.checkNotNullExpressionValue("binding.streaming", view3);
            // The streaming view is visible only when the chosen list has entries.
            view3.setVisibility(mutableList.isEmpty() ^ true ? 0 : 8);
            break;
         case 3:
            // Errors arrive as a map keyed by movie id; only the entry for this activity's movieId
            // is handled, and a missing entry does nothing.
            ApiError apiError = (ApiError) ((HashMap) obj).get(movieDetailActivity.movieId);
            if (apiError != null) {
               MessageBuilder messageBuilder = new MessageBuilder(apiError.toLocalizedMessage(movieDetailActivity));
               messageBuilder.duration = 1;
               // An HTTP error offers a return action; any other error offers a retry.
               if (apiError.exception instanceof HttpException) {
                  String string = movieDetailActivity.getString(R.string._return);
                  Intrinsics.checkNotNullExpressionValue("getString(R.string._return)", string);
                  messageBuilder.setAction(string, new DetailRunnable(movieDetailActivity, 3));
               } else {
                  String string2 = movieDetailActivity.getString(R.string.retry);
                  Intrinsics.checkNotNullExpressionValue("getString(R.string.retry)", string2);
                  messageBuilder.setAction(string2, new DetailRunnable(movieDetailActivity, 2));
               }
               // The progress bar is hidden right after the message is shown, so the spinner stops
               // once the error is reported.
               movieDetailActivity.showMessage(messageBuilder);
               MovieDetailBinding movieDetailBinding8 = movieDetailActivity.binding;
               if (movieDetailBinding8 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ProgressBar progressBar = movieDetailBinding8.progressBar;
               Intrinsics.checkNotNullExpressionValue("binding.progressBar", progressBar);
               Intrinsics.hide(progressBar);
            }
            break;
         default:
            // Stores the received flag in the static field, then runs the same exit that a back
            // press on the first tab uses.
            MovieDetailActivity.finishOnBack = (Boolean) obj;
            MovieDetailActivity.collapseFabsAndExit(movieDetailActivity);
            break;
      }
      return unit;
   }
}
