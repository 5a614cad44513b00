/*
 * Shows one of three kinds of rows, fixed by viewType at construction: 0 for Movie items, 1 for
 * VideoEntity items, and any other value for CategoryIcon items. The constructor picks the
 * matching diff callback. onCreateViewHolder builds the holder for that mode, and onBindViewHolder
 * casts both the item and the holder to that same mode's types, so the two switches must stay in
 * step. The Context2 constructor always selects mode 2 and stores a WeakReference. Only the
 * MovieRepository constructor can reach mode 0, which casts viewModel back to MovieRepository.
 */
package app.adapter;

import sk.zallarix.moviemania.R;

import recycler.ListAdapter;
import recycler.RecyclerViewHolder;

import app.diagnostics.ContextColors;

import app.movie.data.FavoritePersonDao;

import app.movie.entity.VideoEntity;

import app.movie.data2.CategoryIcon;

import app.movie.data2.Movie;

import app.movies.Context2;

import app.sync.MovieRepository;

import app.analytics.StateHolder;

import listeners.GenreSelectListener;

import extensions.ViewExtensions;

import imaging.LoadOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Ge;

import java.lang.ref.WeakReference;

public final class MultiTypeAdapter2 extends ListAdapter {
    /**
     * Holds either a MovieRepository or a WeakReference to a Context2, depending on the
     * constructor used.
     */
    public final Object viewModel;
    /**
     * Any value other than 0 or 1 behaves like 2 in both switches, so a value of 5 gives category
     * icon rows.
     */
    public final int viewType;

    public MultiTypeAdapter2(Context2 dialog) {
        // Uses videoDiffCallback when CategoryIcon.Companion.type equals 26, and
        // CategoryIcon.CREATOR otherwise.
        super(CategoryIcon.Companion.type == 26 ? VideoEntity.videoDiffCallback : CategoryIcon.CREATOR);
        this.viewType = 2;
        this.viewModel = new WeakReference<Context2>(dialog);
    }

    public MultiTypeAdapter2(MovieRepository movieViewModel, int viewType) {
        // Mode 0 uses the Movie diff callback. Mode 1 tests VideoEntity.videoDescriptor.type, and
        // every other mode tests CategoryIcon.Companion.type, the same way the other constructor
        // does.
        super(viewType == 0 ? Movie.Companion.getDiffCallback() : (viewType == 1 ? (VideoEntity.videoDescriptor.type == 26 ? VideoEntity.videoDiffCallback : CategoryIcon.CREATOR) : (CategoryIcon.Companion.type == 26 ? VideoEntity.videoDiffCallback : CategoryIcon.CREATOR)));
        this.viewType = viewType;
        this.viewModel = movieViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int index) {
        switch (this.viewType) {
            case 0: {
                Object item = this.getItem(index);
                ((MovieViewHolder) holder).bind((Movie) item);
                return;
            }

            case 1: {
                // Lấy dữ liệu hiện tại cho vị trí này
                Object item = this.getItem(index);

                VideoEntity video = (VideoEntity) item;
                TopicViewHolder target = (TopicViewHolder) holder;
                // Builds a request from the row's own context and the video's thumbnail URL with
                // fresh LoadOptions, then hands it the image view from the binding.
                com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.e(target.itemView.getContext()).m(video.getThumbnailUrl()).E(LoadOptions.create());

                FavoritePersonDao binding = target.binding;
                request.B((AppCompatImageView) binding.movieImage);
                ((TextView) binding.movieTitle).setText(video.getName());
                ((CardView) binding.cardView).setOnClickListener(new GenreSelectListener(target.owner, 7, video));
                return;
            }

            default: {
                Object item = this.getItem(index);
                CategoryIcon categoryIcon = (CategoryIcon) item;
                ImageViewHolder holder2 = (ImageViewHolder) holder;
                // The tint depends only on the selected flag, with one color resource for selected
                // icons and another for the rest.
                int colorRes = categoryIcon.selected ? ContextColors.getColor(holder2.itemView.getContext(), 2131034164) : ContextColors.getColor(holder2.itemView.getContext(), 2131034915);
                AppCompatImageView imageView = (AppCompatImageView) holder2.binding.view;
                // The color filter is set after loading, so the icon is tinted whether it is
                // selected or not.
                ViewExtensions.loadImage(imageView, categoryIcon.icon, null, 6);
                imageView.setColorFilter(colorRes);
                // Icon rows pass the code 3, while video rows pass 7.
                imageView.setOnClickListener(new GenreSelectListener(holder2.adapter, 3, categoryIcon));
                return;
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int index1) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                // The cast succeeds because mode 0 can only come from the constructor that stores
                // a MovieRepository.
                return new MovieViewHolder(Ge.m(from, parent), (MovieRepository) this.viewModel);
            }

            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The binding's movieImage field receives the view whose id is cloudImg.
                View inflate = inflater.inflate(R.layout.item_favorite_person, parent, false);
                // i tracks the id being looked up, so the exception names the first view that is
                // missing. For example, if cardMovie is found but cloudImg is not, i is cloudImg
                // when the code throws.
                int i = R.id.cardMovie;
                CardView cardView = (CardView) com.bumptech.glide.d_2.p(inflate, R.id.cardMovie);
                if (cardView != null) {
                    i = R.id.cloudImg;
                    AppCompatImageView movieImage = (AppCompatImageView) com.bumptech.glide.d_2.p(inflate, R.id.cloudImg);
                    if (movieImage != null) {
                        i = R.id.movieTitle;
                        TextView movieTitle = (TextView) com.bumptech.glide.d_2.p(inflate, R.id.movieTitle);
                        if (movieTitle != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            FavoritePersonDao binding = new FavoritePersonDao(root, cardView, movieImage, movieTitle);
                            return new TopicViewHolder(this, binding);

                        }
                    }
                }

                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }

            default: {
                LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                View inflate2 = from2.inflate(2131492947, parent, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root must itself be an AppCompatImageView, or this cast fails.
                AppCompatImageView imageView = (AppCompatImageView) inflate2;
                app.images.ImageItemBinding binding = new app.images.ImageItemBinding(imageView);
                return new ImageViewHolder(this, binding);
            }
        }
    }

}
