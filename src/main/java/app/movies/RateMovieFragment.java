/*
 * Shows a rating screen for the movie held by the shared MovieRepository. onCreateView binds the
 * required views, and onViewCreated pre-fills an earlier rate and wires the buttons. After that,
 * each seek bar move goes through RatingSeekBarListener to updateRating, which keeps the text and
 * the star bar in step. Save receives the current MovieDetail, and Delete, made visible only when
 * a rate exists, receives that rate.
 */
package app.movies;

import sk.zallarix.moviemania.R;

import app.movie.data2.MovieDetail;
import app.movie.entity.MovieRateEntity;
import app.sync.MovieRepository;

import runtime.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import reflect.Reflection;

import com.bumptech.glide.ViewBindings;

import fragments.LambdaFunction;

import listeners.GenreSelectListener;

import bindings.RateMovieBinding;

import base.BaseFragment;

public final class RateMovieFragment
  extends BaseFragment
{
  // region Properties
  
  public RateMovieBinding binding;
  public final ViewModelLazy viewModel = new ViewModelLazy(
    Reflection.getOrCreateKotlinClass(MovieRepository.class),
    new LambdaFunction(15, this),
    new LambdaFunction(16, this),
    new RelationLoader(this, 6));
  
  // endregion
  
  // region Lifecycle
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container)
  {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    
    View view = inflater.inflate(R.layout.fragment_rate, container, false);
    // id tracks the lookup in progress, so the exception names the first missing view among the
    // six lookups from buttonDelete to title.
    int id = R.id.buttonDelete;
    AppCompatButton buttonDelete = ViewBindings.findChildViewById(view, R.id.buttonDelete);
    
    if (buttonDelete != null)
    {
      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(view, R.id.buttonSave);
      
      if (buttonSave != null)
      {
        id = R.id.ratingValue;
        TextView ratingValue = ViewBindings.findChildViewById(view, R.id.ratingValue);
        
        if (ratingValue != null)
        {
          id = R.id.ratingBar;
          AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.ratingBar);
          
          if (ratingBar != null)
          {
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.seekBar);
            
            if (seekBar != null)
            {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(view, R.id.title);
              
              if (title != null)
              {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new RateMovieBinding(root, buttonDelete,
                  buttonSave, ratingValue, ratingBar, seekBar, title, 15);
                
                switch (15)
                {
                  default:
                  {
                    Intrinsics.checkNotNullExpressionValue("binding.root", root);
                    
                    return root;
                  }
                }
              }
            }
          }
        }
      }
    }
    
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter("view", view);
    
    // The movie detail and the earlier rate are read once here rather than observed.
    MovieDetail movie = (MovieDetail) ((MovieRepository) viewModel.getValue()).movieDetail.getValue();
    
    // Without a loaded movie nothing is wired, so neither button responds.
    if (movie == null)
    {
      return;
    }
    
    final MovieRateEntity oldRate = ((MovieRepository) viewModel.getValue()).movieRate;
    // Set before setProgress, so the pre-filled value also passes through updateRating whenever it
    // changes the progress.
    binding.seekBar.setOnSeekBarChangeListener(new RatingSeekBarListener(this));
    
    if (oldRate != null)
    {
      binding.buttonDelete.setVisibility(View.VISIBLE);
      
      binding.buttonDelete.setOnClickListener(
        new GenreSelectListener(this, 12, oldRate));
      
      // The seek bar starts at the stored rate, so Save without a drag keeps it.
      binding.seekBar.setProgress(oldRate.rate);
      // setProgress reports a change only when the value differs, so a stored rate equal to the
      // bar's current progress would otherwise leave the labels unset.
      updateRating(oldRate.rate);
    }
    
    binding.buttonSave.setOnClickListener(
      new GenreSelectListener(this, 13, movie));
  }
  
  // endregion
  
  // region Helpers
  
  public final void updateRating(int rate)
  {
    binding.ratingValue.setText(getString(R.string.rating_value, String.valueOf(rate)));
    // Treats rate as a percentage of the stars: with 5 stars and rate 70, 5 * 70 = 350, and 350 /
    // 100.0F gives 3.5 stars.
    binding.ratingBar.setRating(binding.ratingBar.getNumStars() * rate / 100.0F);
  }
  
  // endregion
}
