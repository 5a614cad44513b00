/*
 * Shows where the loaded movie can be watched: a six-column grid of the repository's providers and
 * two tappable areas that open outside pages through WatchLinkClickListener. onCreateView binds
 * the views. onViewCreated then reads the movie from the shared MovieRepository and creates
 * chromeTabs before wiring the clicks, since both listeners open their links through it.
 */
package app.movies;

import sk.zallarix.moviemania.R;

import app.adapter.ProviderListAdapter;
import app.movie.entity.MovieDetailEntity;
import app.movie.data2.MovieDetail;
import app.movie.data.CustomTabsHelper;
import app.movie.data.FavoritePersonLoader;
import app.sync.MovieRepository;

import runtime.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reflect.Reflection;

import com.bumptech.glide.ViewBindings;

import java.util.ArrayList;

import fragments.LambdaFunction;

import base.BaseFragment;

public final class WatchOptionsFragment
  extends BaseFragment
{
  // region Properties
  
  public FavoritePersonLoader binding;
  /**
   * Created in onViewCreated only when a movie is loaded; otherwise it stays null and no listener
   * that uses it is attached.
   */
  public CustomTabsHelper chromeTabs;
  public final ViewModelLazy viewModel = new ViewModelLazy(
    Reflection.getOrCreateKotlinClass(MovieRepository.class),
    new LambdaFunction(11, this),
    new LambdaFunction(12, this),
    new RelationLoader(this, 4));
  
  // endregion
  
  // region Lifecycle
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container)
  {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    
    View view = inflater.inflate(R.layout.fragment_watch, container, false);
    // id follows each lookup, so the exception names the first required view that is missing,
    // checked in the order helper, noWatchOptionsText, providerList, loader.
    int id = R.id.helper;
    LinearLayout helper = (LinearLayout) ViewBindings.findChildViewById(view, R.id.helper);
    
    if (helper != null)
    {
      id = R.id.noWatchOptionsText;
      TextView noWatchOptionsText = (TextView) ViewBindings.findChildViewById(view, R.id.noWatchOptionsText);
      
      if (noWatchOptionsText != null)
      {
        id = R.id.providerList;
        RecyclerView providerList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.providerList);
        
        if (providerList != null)
        {
          id = R.id.loader;
          LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loader);
          
          if (loader != null)
          {
            LinearLayout root = (LinearLayout) view;
            binding = new FavoritePersonLoader(root, helper, providerList, loader);
            Intrinsics.checkNotNullExpressionValue("binding.root", root);
            
            return root;
          }
        }
      }
    }
    
    String resourceName = view.getResources().getResourceName(id);
    // getResourceName gives the full name of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter("view", view);
    
    final MovieDetail movieDetail =
      (MovieDetail) ((MovieRepository) viewModel.getValue()).movieDetail.getValue();
    
    // Both the detail and its movie must be present; otherwise the list stays without an adapter
    // and nothing is clickable.
    if (movieDetail != null)
    {
      final MovieDetailEntity movie = movieDetail.movie;
      
      if (movie != null)
      {
        Context context = requireContext();
        chromeTabs = new CustomTabsHelper(context);
        
        RecyclerView recyclerView = (RecyclerView) binding.view;
        // The adapter is given the repository's providers list, which WatchLinkClickListener also
        // reads for its locale.
        ArrayList providers = ((MovieRepository) viewModel.getValue()).providers;
        recyclerView.setAdapter(new ProviderListAdapter(providers));
        
        context = requireContext();
        // Six columns per row, filled in adapter order.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        
        ((LinearLayout) binding.loader).setOnClickListener(
          new WatchLinkClickListener(this, movie, 0));
        ((LinearLayout) binding.helper).setOnClickListener(
          new WatchLinkClickListener(this, movie, 1));
      }
    }
  }
  
  // endregion
}
