/*
 * Provides a shared base screen that shows a three-column grid of movies, an empty-state icon,
 * message snackbars and a banner ad. Subclasses supply their own views and a detail state flow.
 * onCreate sets the content from the binding held by bindingHolder and wires a MainListAdapter
 * backed by the MovieRepository view model. It launches two collectors that share that adapter and
 * registers observers on both view models. The two view models come from androidx ViewModelLazy
 * holders filled in the constructor.
 */
package app.callbacks;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityBinding;
import common.MessageHost;
import core.LazyImpl;
import typeface.EmptyStateIcon;
import icons.EmptyStateImage;
import util.Intrinsics;
import app.adapter.MainListAdapter;
import app.core.DispatchLambda;
import app.movie.data2.MessageBuilder;
import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;
import kotlin.jvm.internal.Reflection;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import kotlinx.coroutines.flow.Flow;

public abstract class BaseDetailActivity extends BaseActivity implements MessageHost {
   public static final int DEFAULT_FLAG = 0;
   public final LazyImpl bindingHolder;

   /**
    * Holds the snackbar currently shown so the next showMessage can dismiss it first; it is null
    * until the first message.
    */
   public Snackbar snackbar;
   /**
    * Created through androidx ViewModelLazy on the first getValue and reused afterwards;
    * getMovieViewModel reads it.
    */
   public final ViewModelLazy movieViewModelHolder;
   /**
    * Supplies the AddToCategoryViewModel whose events are observed in onCreate and which
    * LiveDataObserver kind 1 uses to add items to a category.
    */
   public final ViewModelLazy statsViewModelHolder;

   public BaseDetailActivity() {
      DispatchLambda bindingInflater = new DispatchLambda(15, this);
      LazyImpl lazyImpl = new LazyImpl(bindingInflater);
      this.bindingHolder = lazyImpl;

      OwnerLambda factoryProducer = new OwnerLambda(this, 14);
      OwnerLambda storeProducer = new OwnerLambda(this, 15);
      ViewModelLazy movieViewModelHolder = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieRepository.class), storeProducer, factoryProducer, new ControllerProvider(this, 7));
      this.movieViewModelHolder = movieViewModelHolder;
      OwnerLambda ownerLambda = new OwnerLambda(this, 16);
      this.statsViewModelHolder = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddToCategoryViewModel.class), new OwnerLambda(this, 17), ownerLambda, new ControllerProvider(this, 8));
   }

   /**
    * Called from onCreate after the toolbar is set up and before the adapter and collectors exist,
    * so subclasses can prepare their views first.
    */
   public abstract void initViews();

   public abstract Flow getDetailState();

   @Override
   public final void showMessage(MessageBuilder messageBuilder) {
      BaseTransientBottomBar snackbar = this.snackbar;
      if (snackbar != null) {
         snackbar.dismiss();
      }
      LinearLayout linearLayout = getBinding().root;

      Intrinsics.checkNotNullExpressionValue("binding.root", linearLayout);
      Snackbar makeSnackbar = messageBuilder.makeSnackbar(linearLayout);
      makeSnackbar.show();
      this.snackbar = makeSnackbar;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      // The binding's root becomes the content view, so every later getBinding call reaches views
      // that are already on screen.
      setContentView(getBinding().root);
      Toolbar toolbar = getBinding().toolbar;

      Intrinsics.checkNotNullExpressionValue("binding.toolbar", toolbar);

      setupToolbar(toolbar, false);
      initViews();
      // The same adapter instance is handed to both collectors launched below, so their updates
      // reach the grid that is shown.
      MainListAdapter mainListAdapter = new MainListAdapter(getMovieViewModel());
      RecyclerView recyclerView = (RecyclerView) getBinding().layout.Q;

      recyclerView.setAdapter(mainListAdapter);
      // Three columns per row.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      final AppCompatImageView appCompatImageView = (AppCompatImageView) getBinding().layout.M;

      Intrinsics.checkNotNullExpressionValue("binding.layout.noResultsIcon", appCompatImageView);

      // Sets up the no-results icon from a movie-filter glyph name and an image resource.
      Intrinsics.showEmptyState(appCompatImageView, EmptyStateIcon.gmr_movie_filter.name(), new EmptyStateImage(2131100508), 4);

      Intrinsics.launch(com.bumptech.glide.c_2.G(this), null, 0, new MovieListCollector(null, this, mainListAdapter), 3);
      Intrinsics.launch(com.bumptech.glide.c_2.G(this), null, 0, new MovieDetailCollector(null, this, mainListAdapter), 3);

      // Kinds 0, 1 and 2 choose how each observer handles movie clicks, category clicks and the
      // AddToCategoryViewModel events, in that order.
      LiveDataObserver liveDataObserver = new LiveDataObserver(this, 0);

      getMovieViewModel().observeMovieClicks(this, liveDataObserver);
      LiveDataObserver liveDataObserver2 = new LiveDataObserver(this, 1);

      getMovieViewModel().observeCategoryClicks(this, liveDataObserver2);
      LiveDataObserver liveDataObserver3 = new LiveDataObserver(this, 2);

      ((AddToCategoryViewModel) this.statsViewModelHolder.getValue()).observeAndReset(this, liveDataObserver3);

      LinearLayout linearLayout2 = getBinding().bannerAdContainer;

      Intrinsics.checkNotNullExpressionValue("binding.bannerAdContainer", linearLayout2);
      // The banner ad loads into its container last, after the list and the observers are in
      // place.
      Intrinsics.loadBannerAd(linearLayout2);
   }

   /**
    * Casts the value held by bindingHolder; every view access in this class goes through here.
    */
   public final ActivityBinding getBinding() {

      return (ActivityBinding) this.bindingHolder.getValue();
   }

   /**
    * Returns the instance cached by movieViewModelHolder, so every caller shares one view model.
    */
   public final MovieRepository getMovieViewModel() {

      return (MovieRepository) this.movieViewModelHolder.getValue();
   }
}
