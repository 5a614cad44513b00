/*
 * Binds one of four row kinds, fixed by the viewType given at construction: 0 category headers, 1
 * poster images, 2 watch entries with a place icon and date, and any other value movie cards. The
 * constructor picks a matching diff callback, h inflates the layout and holder for that kind, and
 * f casts the holder and item back to the same kind. Every row's click goes to ItemClickListener
 * with a per-kind code and the bound item, and image and movie items are also handed their view.
 */
package app.adapter;

import H0.O_2;
import H0.v0_2;

import Q.M_2;

import S3.w0_2;

import app.cards.MovieCardViewHolder;
import app.listeners.ItemClickListener;
import app.movie.data.CustomTabsHelper;
import app.movie.data.MovieCardLoader;
import app.movie.data2.CollectionCategories;
import app.movie.data2.Image;
import app.movie.data2.MovieWatchWatchPlace;
import app.movie.entity.CategoryEntity;
import app.movie.entity.ItemDiffCallback;
import app.movie.entity.MovieEntity;
import app.sync.BaseMovieViewModel;
import app.tasks2.SimpleItemBinding;
import app.views.IconItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapter
extends O_2 {
    public final int viewType;
    public final BaseMovieViewModel viewModel;

    /**
     * The diff callback comes from a static helper that receives the type as an argument, because
     * the fields cannot be read before super returns; viewType is then stored for f and h to
     * branch on.
     */
    public MultiTypeAdapter(BaseMovieViewModel baseMovieViewModel, int n2) {
        super(MultiTypeAdapter.callbackFor(n2));
        a5.i_2.p("viewModel", baseMovieViewModel);
        this.viewType = n2;
        this.viewModel = baseMovieViewModel;
    }

    /**
     * Maps the view type to its diff callback: 1 to Image.CREATOR, 2 to MovieWatchWatchPlace's
     * callback, 3 to MovieEntity.ENTITY_CALLBACK, and 0 or any other value to
     * CollectionCategories' callback.
     */
    private static ItemDiffCallback callbackFor(int n2) {
        if (n2 != 1) {
            if (n2 != 2) {
                if (n2 != 3) {
                    return CollectionCategories.Companion.getDiffCallback();
                }
                return MovieEntity.ENTITY_CALLBACK;
            }
            return MovieWatchWatchPlace.Companion.getDiffCallback();
        }
        ItemDiffCallback callback;
        // Both branches of the switch on Image.Companion.kind yield Image.CREATOR, so kind does
        // not change the result.
        switch (Image.Companion.kind) {
            case 0:
                callback = Image.CREATOR;
                break;
            default:
                callback = Image.CREATOR;
                break;
        }
        return callback;
    }

    /**
     * Fills the holder for position by casting it to the holder class that h made for the same
     * viewType, and casting the item from p to the matching data type.
     */
    @Override
    public final void f(v0_2 holder, int position) {
        int n4 = this.viewType;
        if (n4 != 0) {
            if (n4 != 1) {
                if (n4 != 2) {
                    MovieCardViewHolder movieCardViewHolder = (MovieCardViewHolder) holder;
                    Object object = this.p(position);
                    a5.i_2.o("getItem(position)", object);
                    MovieEntity movie = (MovieEntity) object;
                    MovieCardLoader binding = movieCardViewHolder.binding;
                    // With an empty poster path, the poster view's Glide work is cleared before
                    // the placeholder drawable is set, so a reused card is not later overwritten
                    // by an earlier movie's image.
                    if (movie.getPoster().isPathEmpty()) {
                        com.bumptech.glide.Glide.with(movieCardViewHolder.a).clear((AppCompatImageView) binding.poster);
                        ((AppCompatImageView) binding.poster).setImageResource(2131165508);
                    } else {
                        // Otherwise the URL from toW342Url goes into the request chain, whose
                        // final call targets the poster view.
                        com.bumptech.glide.b_2.e(movieCardViewHolder.a.getContext()).m(movie.getPoster().toW342Url()).E(C1.c_2.c())
                                .B((AppCompatImageView) binding.poster);
                    }
                    CardView card = (CardView) binding.card;
                    // Random transition name for the shared element
                    String transitionName = String.valueOf(kotlin.random.Random.Default.nextInt());
                    M_2.v(card, transitionName);
                    // The card is stored on the movie entity and is also the click target below,
                    // so the listener and the entity refer to the same view.
                    View sharedView = movie.view = (CardView) binding.card;
                    ((TextView) binding.title).setText(movie.title);
                    Number date = movie.date;
                    // The date view is only made visible when a date exists; a movie without one
                    // hides it.
                    if (date != null) {
                        long l2 = date.longValue();
                        TextView dateView = (TextView) binding.date;
                        a5.i_2.o("date", dateView);
                        dateView.setVisibility(0);
                        // Visibility must be set back to 0 here, because a reused card may have
                        // had its date hidden with 8 by a movie without a date.
                        dateView.setText(a5.i_2.d(true, l2));
                    } else {
                        ((TextView) binding.date).setVisibility(8);
                    }
                    // Movie cards use listener code 11 and pass the entity that now carries the
                    // card view.
                    sharedView.setOnClickListener(new ItemClickListener(movieCardViewHolder.adapter, 11, movie));
                } else {
                    KeywordViewHolder keywordViewHolder = (KeywordViewHolder) holder;
                    Object object = this.p(position);
                    a5.i_2.o("getItem(position)", object);
                    MovieWatchWatchPlace movieWatchWatchPlace = (MovieWatchWatchPlace) object;
                    IconItemBinding binding = (IconItemBinding) keywordViewHolder.binding;
                    AppCompatImageView appCompatImageView = binding.icon;
                    Context context = keywordViewHolder.a.getContext();
                    a5.i_2.o("itemView.context", context);
                    String iconName = movieWatchWatchPlace.watchPlace.icon;
                    I4.d_2 iconDrawable = new I4.d_2(context, iconName);
                    // Watch entries take the icon name from their watch place and use
                    // ScaleDrawableOp.SMALL, where GenreAdapter's watch-place rows use LARGE.
                    iconDrawable.a(ScaleDrawableOp.SMALL);
                    appCompatImageView.setImageDrawable(iconDrawable);
                    String text = a5.i_2.d(true, movieWatchWatchPlace.movieWatch.date);
                    binding.label.setText(text);
                    // The keyword holder's owner field, not an adapter field, is passed to the
                    // listener with code 8.
                    ItemClickListener listener = new ItemClickListener(keywordViewHolder.owner, 8, movieWatchWatchPlace);
                    binding.root.setOnClickListener(listener);
                }
            } else {
                PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
                Object object = this.p(position);
                a5.i_2.o("getItem(position)", object);
                Image image = (Image) object;
                com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.e(posterViewHolder.a.getContext()).m(image.toW500Url()).E(C1.c_2.c());
                app.tasks2.ItemBinding binding = posterViewHolder.binding;
                request.B((AppCompatImageView) binding.content);
                AppCompatImageView poster = (AppCompatImageView) binding.content;
                // The image's file path is passed to M_2.v, the same call that movie cards feed a
                // random number string, so each image gets a value that stays fixed across binds.
                String transitionName = image.getFilePath();
                M_2.v(poster, transitionName);
                image.view = (AppCompatImageView) binding.content;
                View root = (ConstraintLayout) binding.root;
                // Poster rows use listener code 5 and put the click on the root rather than on the
                // image.
                root.setOnClickListener(new ItemClickListener(posterViewHolder.adapter, 5, image));
            }
        } else {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            Object object = this.p(position);
            a5.i_2.o("getItem(position)", object);
            CollectionCategories collectionCategories = (CollectionCategories) object;
            View itemView = categoryViewHolder.a;
            int color;
            // Expanded categories get the first color resource and collapsed ones white, and the
            // color tints both the icon and the title.
            if (collectionCategories.expanded) {
                color = w0_2.d(itemView.getContext(), 2131034164);
            } else {
                color = w0_2.d(itemView.getContext(), android.R.color.white);
            }
            CustomTabsHelper binding = categoryViewHolder.binding;
            AppCompatImageView icon = (AppCompatImageView) binding.icon;
            a5.i_2.o("icon", icon);
            CategoryEntity category = collectionCategories.category;
            a5.i_2.o0(icon, category.icon, null, 6);
            ((AppCompatImageView) binding.icon).setColorFilter(color);
            TextView title = (TextView) binding.title;
            title.setText(category.name);
            title.setTextColor(color);
            View delimiter = (View) binding.delimiter;
            a5.i_2.o("delimiter", delimiter);
            MultiTypeAdapter adapter = categoryViewHolder.adapter;
            // The delimiter shows only for category id 2 and only when d.f holds more than two
            // entries: three entries with id 2 show it, while two entries or any other id hide it.
            delimiter.setVisibility(adapter.d.f.size() > 2 && category.id == 2L ? 0 : 8);
            ((LinearLayout) binding.body).setOnClickListener(new ItemClickListener(adapter, 2, collectionCategories));
        }
    }

    /**
     * Inflates the layout for this adapter's viewType without attaching it and wraps it in the
     * holder that f expects. When a child lookup returns null, the NullPointerException names the
     * resource held in missingId.
     */
    @Override
    public final v0_2 h(RecyclerView recyclerView, int n2) {
        int n3 = this.viewType;
        if (n3 != 0) {
            if (n3 != 1) {
                if (n3 != 2) {
                    a5.i_2.p("parent", recyclerView);
                    View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131492958, recyclerView, false);
                    // missingId tracks the failing lookup: a null card reports the card, a null
                    // date the date, and a null poster keeps this initial poster ID. A null title
                    // reports the title ID, which is set just before its lookup.
                    int missingId = 2131296603;
                    CardView card = (CardView) com.bumptech.glide.d_2.p(view, 2131296405);
                    if (card != null) {
                        TextView date = (TextView) com.bumptech.glide.d_2.p(view, 2131296451);
                        if (date != null) {
                            AppCompatImageView poster = (AppCompatImageView) com.bumptech.glide.d_2.p(view, 2131296603);
                            if (poster != null) {
                                missingId = 2131297022;
                                TextView title = (TextView) com.bumptech.glide.d_2.p(view, 2131297022);
                                if (title != null) {
                                    MovieCardLoader binding = new MovieCardLoader((ConstraintLayout) view, card, date, poster, title);
                                    return new MovieCardViewHolder(this, binding);
                                }
                            }
                        } else {
                            missingId = 2131296451;
                        }
                    } else {
                        missingId = 2131296405;
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                a5.i_2.p("parent", recyclerView);
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131492962, recyclerView, false);
                // The label is looked up under the same ID that movie cards use for their date,
                // and missingId switches to the icon ID once the label is found.
                int missingId = 2131296451;
                TextView label = (TextView) com.bumptech.glide.d_2.p(view, 2131296451);
                if (label != null) {
                    missingId = 2131296595;
                    AppCompatImageView icon = (AppCompatImageView) com.bumptech.glide.d_2.p(view, 2131296595);
                    if (icon != null) {
                        IconItemBinding binding = new IconItemBinding((LinearLayout) view, label, icon);
                        return new KeywordViewHolder(this, binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            a5.i_2.p("parent", recyclerView);
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131492949, recyclerView, false);
            // Poster rows need only a card and an image: a null card replaces this initial poster
            // ID with the card's, and a null image keeps it.
            int missingId = 2131296603;
            CardView card = (CardView) com.bumptech.glide.d_2.p(view, 2131296405);
            if (card != null) {
                AppCompatImageView poster = (AppCompatImageView) com.bumptech.glide.d_2.p(view, 2131296603);
                if (poster != null) {
                    SimpleItemBinding binding = new SimpleItemBinding((ConstraintLayout) view, card, poster, 27, 0);
                    return new PosterViewHolder(this, binding);
                }
            } else {
                missingId = 2131296405;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        a5.i_2.p("parent", recyclerView);
        // Category rows come from CustomTabsHelper.inflate, the same call MovieListAdapter uses
        // for its rows.
        CustomTabsHelper binding = CustomTabsHelper.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new CategoryViewHolder(this, binding);
    }
}
