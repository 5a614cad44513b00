/*
 * A movie list for one genre. The title is built from the name extra and the movies label, and the
 * list state is built from the view model's genres together with a MovieSourceLoader keyed by the
 * genre ID.
 */
package sk.zallarix.moviemania.ui.activities;

import a5.i_2;

import app.callbacks.BaseDetailActivity;

import app.sync.MovieRepository;

import app.sync.MovieSourceLoader;

import sk.zallarix.moviemania.R;

import v5.f_2;

public final class MoviesGenreActivity extends BaseDetailActivity {
  @Override public void initViews() {
    String name = getIntent().getStringExtra("name");
    String title = getString(R.string.detail_movie_list_title, name == null ? "" : name, getString(R.string.movies));
    i_2.m0(this, title);
  }

  @Override public f_2 getDetailState() {
    MovieRepository movieViewModel = getMovieViewModel();
    // The ID is read under an empty key and defaults to 0 when absent.
    int genreId = getIntent().getIntExtra("", 0);
    return i_2.D0(movieViewModel.genres, new MovieSourceLoader(genreId, null, movieViewModel));
  }
}
