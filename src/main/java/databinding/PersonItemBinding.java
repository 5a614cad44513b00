/*
 * Holds typed references to a person row's card, photo, name, description and favourite button,
 * built by inflating item_person or by binding an existing row. bind looks up the five children in
 * the order card, description, favoriteButton, image, name. It stops at the first one that is
 * absent and throws a NullPointerException naming it, and only then casts the root to
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sk.zallarix.moviemania.R;

/**
 * Binding of a person row (layout item_person): photo in a card, name, description and
 * favourite button.
 */
public final class PersonItemBinding {
    public final LinearLayout root;
    public final CardView card;
    public final AppCompatImageView image;
    public final TextView name;
    public final TextView desc;
    public final AppCompatImageButton favoriteButton;

    /**
     * The parameter order (card, desc, favoriteButton, image, name) differs from the field
     * declaration order; bind passes its views in this parameter order.
     */
    public PersonItemBinding(LinearLayout root, CardView card, TextView desc, AppCompatImageButton favoriteButton, AppCompatImageView image, TextView name) {
        this.root = root;
        this.card = card;
        this.desc = desc;
        this.favoriteButton = favoriteButton;
        this.image = image;
        this.name = name;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static PersonItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_person, parent, false));
    }

    /**
     * In a row without a description view, for example, the card is found, the description lookup
     * returns null, and the exception names the description id while the found card is discarded.
     */
    public static PersonItemBinding bind(View view) {
        int id = R.id.card;
        CardView card = view.findViewById(id);
        if (card != null) {
            id = R.id.description;
            TextView desc = view.findViewById(id);
            if (desc != null) {
                id = R.id.favoriteButton;
                AppCompatImageButton favoriteButton = view.findViewById(id);
                if (favoriteButton != null) {
                    id = R.id.image;
                    AppCompatImageView image = view.findViewById(id);
                    if (image != null) {
                        id = R.id.name;
                        TextView name = view.findViewById(id);
                        if (name != null) {
                            // Throws ClassCastException if the layout root is not a LinearLayout.
                            return new PersonItemBinding((LinearLayout) view, card, desc, favoriteButton, image, name);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
