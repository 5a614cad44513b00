/*
 * Fills one person row from a Person: the profile image or a placeholder, the name, an optional
 * description, the favorite state and two click handlers. bind rewrites every one of these on each
 * call because RecyclerView reuses holders for other people. It also leaves this row's card view
 * on the person object.
 */
package app.adapter;

import H0.v0_2;

import Q.M_2;
import Q.Z_2;

import S3.w0_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import databinding.PersonItemBinding;
import app.movie.data2.Person;
import app.sync.BaseMovieViewModel;

import java.util.WeakHashMap;

public final class PersonViewHolder extends v0_2 {
    public final PersonItemBinding binding;
    public final Context context;
    public final BaseMovieViewModel viewModel;

    public PersonViewHolder(BaseMovieViewModel viewModel, PersonItemBinding binding) {
        super(binding.getRoot());
        a5.i_2.p("viewModel", viewModel);
        this.viewModel = viewModel;
        this.binding = binding;
        // Context of the row's root, reused by bind for image requests and color lookups.
        this.context = binding.getRoot().getContext();
    }

    public final void bind(Person person) {
        View view;
        // Without a profile path a tinted placeholder is shown with 12 px padding, and a load still
        // pending from the row's earlier person is cleared so it cannot cover it.
        if (person.getProfileImage().isPathEmpty()) {
            com.bumptech.glide.Glide.with(this.binding.image).clear((AppCompatImageView) this.binding.image);
            ((AppCompatImageView) this.binding.image).setImageResource(2131165395);
            ((AppCompatImageView) this.binding.image).setColorFilter(w0_2.d(this.context, 2131034902));
            view = (AppCompatImageView) this.binding.image;
            a5.i_2.o("image", view);
            view.setPadding(12, 12, 12, 12);
        } else {
            // A photo fills the view, so the padding and tint an earlier placeholder bind may have
            // left are removed before the request starts.
            view = (AppCompatImageView) this.binding.image;
            a5.i_2.o("image", view);
            view.setPadding(0, 0, 0, 0);
            ((AppCompatImageView) this.binding.image).setColorFilter(null);
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(this.context).m(person.getProfileImage().toW500Url()).m(2131165509)).E(C1.c_2.c()).B((AppCompatImageView) this.binding.image);
        }
        // The person keeps a reference to this row's card, replacing whatever card it held before.
        CardView card = (CardView) (person.view = (CardView) this.binding.card);
        String path = person.getProfileImage().getFilePath();
        WeakHashMap viewMap = Z_2.a;
        M_2.v(card, path);
        ((TextView) this.binding.name).setText(person.name);
        TextView descView = (TextView) this.binding.desc;
        String description = person.description;
        descView.setText(description);
        a5.i_2.o("desc", descView);
        // 0 is View.VISIBLE and 8 is View.GONE: an empty description such as "" hides the view so
        // it takes no space.
        descView.setVisibility(description.length() > 0 ? 0 : 8);
        // The icon and tint follow whether a favorite is attached; both are set every time so a
        // reused row shows no stale state.
        if (person.favorite == null) {
            ((AppCompatImageButton) this.binding.favoriteButton).setImageResource(2131165375);
            ((AppCompatImageButton) this.binding.favoriteButton).setColorFilter(w0_2.d(this.context, 2131034915));
        } else {
            ((AppCompatImageButton) this.binding.favoriteButton).setImageResource(2131165374);
            ((AppCompatImageButton) this.binding.favoriteButton).setColorFilter(w0_2.d(this.context, 2131034164));
        }
        ((AppCompatImageButton) this.binding.favoriteButton).setOnClickListener(new PersonClickHandler(this, person, 0));
        // Root clicks use kind 1, which sends IndexedItem(0, person); the favorite button above
        // uses kind 0, which sends index 1.
        this.binding.getRoot().setOnClickListener(new PersonClickHandler(this, person, 1));
    }
}
