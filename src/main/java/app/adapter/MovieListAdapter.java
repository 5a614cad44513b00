/*
 * Lists category-movie pairs, one ItemViewHolder per row, built from CustomTabsHelper. Binding
 * tints the icon and title by whether the pair has a movie, and shows the delimiter and watched
 * button only for movie categories. It also wires MovieClickListener instances that post to
 * viewModel. showWatched is read only at bind time, so changing it affects only rows bound
 * afterwards.
 */
package app.adapter;

import H0.O_2;
import H0.v0_2;

import app.movie.data.CustomTabsHelper;
import app.movie.data2.CategoryMovie;
import app.movie.entity.CategoryEntity;
import app.movie.entity.CategoryMovieEntity;
import app.sync.MovieRepository;
import app.sync.BaseMovieViewModel;

import S3.w0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieListAdapter
extends O_2 {
    public boolean showWatched;
    public final BaseMovieViewModel viewModel;

    /**
     * The repository is stored as the view model that every MovieClickListener from this adapter
     * posts to.
     */
    public MovieListAdapter(MovieRepository movieRepository) {
        super(CategoryMovie.Companion.getDiffCallback());
        a5.i_2.p("viewModel", movieRepository);
        this.viewModel = movieRepository;
    }

    @Override
    public final void f(v0_2 holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object object = this.p(position);
        a5.i_2.o("getItem(position)", object);
        CategoryMovie categoryMovie = (CategoryMovie) object;
        View itemView = itemViewHolder.a;
        CategoryMovieEntity movie = categoryMovie.categoryMovie;
        // Tint depends on whether the category already holds a movie
        int color;
        if (movie == null) {
            color = w0_2.d(itemView.getContext(), android.R.color.white);
        } else {
            color = w0_2.d(itemView.getContext(), 2131034164);
        }
        CustomTabsHelper binding = itemViewHolder.binding;
        AppCompatImageView icon = (AppCompatImageView) binding.icon;
        a5.i_2.o("icon", icon);
        CategoryEntity category = categoryMovie.category;
        a5.i_2.o0(icon, category.icon, null, 6);
        ((AppCompatImageView) binding.icon).setColorFilter(color);
        TextView title = (TextView) binding.title;
        title.setText(category.name);
        title.setTextColor(color);
        MovieListAdapter adapter = itemViewHolder.adapter;
        // Delimiter and watched button are only configured for rows with actions; rows without
        // them have both hidden.
        if (categoryMovie.isMovieCategory()) {
            View delimiter = (View) binding.delimiter;
            a5.i_2.o("delimiter", delimiter);
            // Visibility 0 is VISIBLE and 8 is GONE. The delimiter shows only when the adapter's
            // d.f holds more than two entries: three entries show it, and two hide it.
            delimiter.setVisibility(adapter.d.f.size() > 2 ? 0 : 8);
            View buttonWatched = (AppCompatImageButton) binding.buttonWatched;
            a5.i_2.o("buttonWatched", buttonWatched);
            // The watched button stays visible for a category that already has a movie even when
            // showWatched is false; an empty category shows it only when showWatched is true.
            buttonWatched.setVisibility(movie != null || adapter.showWatched ? 0 : 8);
            buttonWatched.setOnClickListener(new MovieClickListener(adapter, categoryMovie, 0));
        } else {
            ((View) binding.delimiter).setVisibility(8);
            View buttonWatched = (AppCompatImageButton) binding.buttonWatched;
            buttonWatched.setVisibility(8);
            // Clearing the listener keeps a reused holder from retaining the watched handler it
            // was given when it last showed a movie category.
            buttonWatched.setOnClickListener(null);
        }
        ((LinearLayout) binding.body).setOnClickListener(new MovieClickListener(adapter, categoryMovie, 1));
    }

    @Override
    public final v0_2 h(RecyclerView recyclerView, int n2) {
        a5.i_2.p("parent", recyclerView);
        return new ItemViewHolder(this, CustomTabsHelper.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
