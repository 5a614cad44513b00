/*
 * Shows movie or video cards in a ListAdapter, picking the layout by kind and each card's content
 * by the item's runtime type. Lists arrive through submit, DiffUtil compares them off the main
 * thread with the callback below, and onBindViewHolder fills each CardHolder, loading its image
 * with Glide. Every tap posts an IndexedItem with index 0 and the tapped item to the view model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.movie.data2.Image;
import app.movie.data2.IndexedItem;
import app.movie.entity.MovieEntity;
import app.movie.entity.VideoEntity;
import app.sync.BaseMovieViewModel;
import sk.zallarix.moviemania.R;

/**
 * Horizontal card lists of the movie detail overview; kind 0 shows movies (poster, title, release
 * date: collection, similar, recommended), kind 1 the videos (thumbnail and name). A tap goes to
 * the view model as "open" (index 0) with the item.
 */
public final class MovieCardAdapter extends ListAdapter<Object, MovieCardAdapter.CardHolder> {

    public final BaseMovieViewModel viewModel;
    public final int kind;

    public MovieCardAdapter(BaseMovieViewModel viewModel, int kind) {
        // Items of the same entity type match by id, so a changed movie or video is rebound in
        // place rather than removed and inserted; any other pairing falls back to equals.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                if (oldItem instanceof MovieEntity && newItem instanceof MovieEntity) {
                    return ((MovieEntity) oldItem).id == ((MovieEntity) newItem).id;
                }
                if (oldItem instanceof VideoEntity && newItem instanceof VideoEntity) {
                    return ((VideoEntity) oldItem).getId() == ((VideoEntity) newItem).getId();
                }
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                // A same-id pair whose equals fails is rebound in place without a move animation.
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** Shows the given items in place of the current ones. */
    public final void submit(List list) {
        submitList(list);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kind 1 inflates the image cell for videos; any other kind, including 0, inflates the
        // movie card with a date.
        int layout = this.kind == 1 ? R.layout.item_image : R.layout.item_movie_date;
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final Object item = getItem(position);
        String imageUrl = null;
        if (item instanceof MovieEntity) {
            MovieEntity movie = (MovieEntity) item;
            Image poster = movie.getPoster();
            // An empty poster path yields no URL, which leads to the placeholder branch below;
            // otherwise toW342Url gives the address.
            imageUrl = poster.isPathEmpty() ? null : poster.toW342Url();
            // findViewById leaves title and date null when the inflated layout lacks those ids, so
            // each is checked before use.
            if (holder.title != null) {
                holder.title.setText(movie.title);
            }
            if (holder.date != null) {
                String date = movie.releaseDate;
                // A null or empty release date hides the view entirely, so the card shows no blank
                // line; for example "" gives GONE.
                holder.date.setVisibility(date == null || date.isEmpty() ? View.GONE : View.VISIBLE);
                holder.date.setText(date);
            }
        } else if (item instanceof VideoEntity) {
            imageUrl = ((VideoEntity) item).getThumbnailUrl();
        }
        // A video with a null thumbnail, or an item of another type, also ends up here. Clearing
        // first cancels any pending load from the holder's earlier item, so a recycled card cannot
        // later show another item's image over the placeholder.
        if (imageUrl == null) {
            // A movie without a poster shows the placeholder.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(2131165508);
        } else {
            Glide.with(holder.image).load(imageUrl).placeholder(2131165508).into(holder.image);
        }
        // The listener captures this position's item, and rebinding a recycled holder replaces the
        // listener, so a tap reports the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.postItem(new IndexedItem(0, item));
            }
        });
    }

    /** One card: its image and, for movies, the title and date. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView date;

        /**
         * onBindViewHolder uses image without a null check, so both layouts must contain that id;
         * title and date may be missing.
         */
        public CardHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image);
            this.title = itemView.findViewById(R.id.title);
            this.date = itemView.findViewById(R.id.date);
        }
    }
}
