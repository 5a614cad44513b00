/*
 * Holds typed references to a company row's root, logo, name and favourite button, built by
 * inflating item_company or by binding an existing view. bind looks up the children in the order
 * favourite button, logo, name. It stops at the first one missing and throws a
 * NullPointerException naming that id, and only when all three exist does it cast the root to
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

import sk.zallarix.moviemania.R;

/**
 * Binding of a company row (layout item_company): logo, name and favourite button.
 */
public final class CompanyItemBinding {
    public final LinearLayout root;
    public final AppCompatImageView logo;
    public final TextView name;
    public final AppCompatImageButton favoriteButton;

    public CompanyItemBinding(LinearLayout root, AppCompatImageView logo, TextView name, AppCompatImageButton favoriteButton) {
        this.root = root;
        this.logo = logo;
        this.name = name;
        this.favoriteButton = favoriteButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller or adapter
     * adds the row itself.
     */
    public static CompanyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_company, parent, false));
    }

    public static CompanyItemBinding bind(View view) {
        int id = R.id.favoriteButton;
        AppCompatImageButton favoriteButton = view.findViewById(id);
        if (favoriteButton != null) {
            id = R.id.logo;
            AppCompatImageView logo = view.findViewById(id);
            if (logo != null) {
                id = R.id.name;
                TextView name = view.findViewById(id);
                if (name != null) {
                    return new CompanyItemBinding((LinearLayout) view, logo, name, favoriteButton);
                }
            }
        }
        // Reached only when a child is missing; id still holds the last id tried, so if the logo
        // is absent the message names the logo id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
