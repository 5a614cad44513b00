/*
 * Shows either genre rows or watch-place rows, fixed per adapter by the viewType given at
 * construction: zero means genres and any other value means watch places. h inflates the matching
 * layout and wraps it in GenreViewHolder2 or GenreViewHolder2Watch, and f casts the holder back to
 * that same type, so both methods must branch the same way. Genre rows toggle their entity's
 * selected flag through GenreClickListener, while watch-place rows hand the entity to
 * ItemClickListener with code 9.
 */
package app.adapter;

import H0.O_2;
import H0.v0_2;

import app.listeners.ItemClickListener;
import app.movie.entity.GenreEntity;
import app.movie.entity.WatchPlaceEntity;
import app.tasks2.SimpleItemBinding;
import app.views.IconItemBinding;

import S3.w0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class GenreAdapter
extends O_2 {
    public final int viewType;

    /**
     * Only 1 picks the watch-place diff callback; every other value, including 0, picks the genre
     * one.
     */
    public GenreAdapter(int n2) {
        super(n2 != 1 ? GenreEntity.genreDiffCallback : WatchPlaceEntity.watchPlaceDiffCallback);
        this.viewType = n2;
    }

    /**
     * Fills the holder for position by reading the item with p and casting it to the entity type
     * that matches viewType; a holder of the other kind would fail the cast.
     */
    @Override
    public final void f(v0_2 holder, int position) {
        if (this.viewType != 0) {
            GenreViewHolder2Watch watchHolder = (GenreViewHolder2Watch) holder;
            Object object = this.p(position);
            a5.i_2.o("getItem(position)", object);
            WatchPlaceEntity watchPlace = (WatchPlaceEntity) object;
            View itemView = watchHolder.a;
            int color;
            // Selected watch places get the first color resource and unselected ones get the
            // second; the same color then tints both the icon and the label text.
            if (watchPlace.selected) {
                color = w0_2.d(itemView.getContext(), 2131034164);
            } else {
                color = w0_2.d(itemView.getContext(), 2131034915);
            }
            IconItemBinding binding = watchHolder.binding;
            AppCompatImageView appCompatImageView = binding.icon;
            Context context = itemView.getContext();
            a5.i_2.o("itemView.context", context);
            String iconName = watchPlace.icon;
            // The icon drawable is built from the watch place's icon name and is given
            // ScaleDrawableOp.LARGE rather than being loaded from a drawable resource.
            I4.d_2 iconDrawable = new I4.d_2(context, iconName);
            iconDrawable.a(ScaleDrawableOp.LARGE);
            appCompatImageView.setImageDrawable(iconDrawable);
            binding.icon.setColorFilter(color);
            TextView textView = binding.label;
            textView.setText(watchPlace.name);
            textView.setTextColor(color);
            ItemClickListener listener = new ItemClickListener(watchHolder.adapter, 9, watchPlace);
            binding.root.setOnClickListener(listener);
        } else {
            GenreViewHolder2 genreHolder = (GenreViewHolder2) holder;
            Object object = this.p(position);
            a5.i_2.o("getItem(position)", object);
            GenreEntity genre = (GenreEntity) object;
            SimpleItemBinding binding = genreHolder.binding;
            ((TextView) binding.content).setText(genre.getName());
            ((AppCompatCheckBox) binding.accessory).setChecked(genre.selected);
            // The checkbox and the row body each get a GenreClickListener, with codes 0 and 1, so
            // tapping either one flips the genre's selected flag.
            View checkBox = (AppCompatCheckBox) binding.accessory;
            GenreAdapter adapter = genreHolder.adapter;
            checkBox.setOnClickListener(new GenreClickListener(genre, adapter, genreHolder, 0));
            binding.getRoot().setOnClickListener(new GenreClickListener(genre, adapter, genreHolder, 1));
        }
    }

    /**
     * Creates a holder for this adapter's viewType by inflating the layout without attaching it
     * and looking up each child by ID. If a lookup yields null, missingId names the absent view
     * and the NullPointerException carries its resource name.
     */
    @Override
    public final v0_2 h(RecyclerView recyclerView, int n2) {
        int n3 = this.viewType;
        // Starts as the label's ID and is overwritten only when the icon lookup fails, so a
        // missing icon is reported first and a missing label is reported otherwise.
        int missingId = 2131296753;
        if (n3 != 0) {
            a5.i_2.p("parent", recyclerView);
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131492963, recyclerView, false);
            AppCompatImageView icon = (AppCompatImageView) com.bumptech.glide.d_2.p(view, 2131296595);
            if (icon != null) {
                TextView label = (TextView) com.bumptech.glide.d_2.p(view, 2131296753);
                if (label != null) {
                    IconItemBinding binding = new IconItemBinding((LinearLayout) view, icon, label, 2);
                    return new GenreViewHolder2Watch(this, binding);
                }
            } else {
                missingId = 2131296595;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // For genre rows, a missing checkbox sets missingId to the checkbox ID, while a missing
        // title leaves the shared label ID in place.
        a5.i_2.p("parent", recyclerView);
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131492932, recyclerView, false);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) com.bumptech.glide.d_2.p(view, 2131296419);
        if (checkBox != null) {
            TextView title = (TextView) com.bumptech.glide.d_2.p(view, 2131296753);
            if (title != null) {
                SimpleItemBinding binding = new SimpleItemBinding((LinearLayout) view, checkBox, title, 25, 0);
                return new GenreViewHolder2(this, binding);
            }
        } else {
            missingId = 2131296419;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
