/*
 * A movie list for one production company. The title is built from the name extra and the movies
 * label. The list state is built from a ProductionCompanyMoviesQuery and a
 * CompanyMoviesPagingSource over the view model's database, both keyed by the company ID.
 */
package sk.zallarix.moviemania.ui.activities;

import app.paging.CompanyMoviesPagingSource;

import a5.i_2;

import app.callbacks.BaseDetailActivity;

import androidx.lifecycle.j0_2;

import app.sync.MovieRepository;
import app.sync.ProductionCompanyMoviesQuery;

import s5.A_2;

import sk.zallarix.moviemania.R;

import v5.f_2;

import y0.B0_2;
import y0.g1_2;
import y0.h1_2;

public final class MoviesProductionCompanyActivity extends BaseDetailActivity {
  @Override public void initViews() {
    String name = getIntent().getStringExtra("name");
    String title = getString(R.string.detail_movie_list_title, name == null ? "" : name, getString(R.string.movies));
    i_2.m0(this, title);
  }

  @Override public f_2 getDetailState() {
    MovieRepository movieViewModel = getMovieViewModel();
    // The ID is read under an empty key and defaults to 0 when absent.
    int companyId = getIntent().getIntExtra("", 0);
    return A_2.b(new B0_2(
      new g1_2(new ProductionCompanyMoviesQuery(movieViewModel, companyId, 0), null),
      null,
      new h1_2(10),
      new CompanyMoviesPagingSource(movieViewModel.database, companyId))
      .f,
      j0_2.f(movieViewModel));
  }
}
