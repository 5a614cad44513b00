/*
 * Holds the root layout and four child views of an inflated movie card. inflate inflates the
 * layout, then passes each of four ids in turn, with the view, to d_2.p. The first null result
 * stops the chain, and its id is reported in a NullPointerException. When all four results are
 * non-null, the five-argument constructor stores them with the root. The Dispatcher constructor
 * fills the same Object-typed fields with the dispatcher and four statement objects instead.
 */
package app.movie.data;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import storage.Dispatcher;

public final class MovieCardBinding implements RelationLoader {
    public final Object root;
    public final Object cardView;
    public final Object button;
    public final Object imageView;
    public final Object titleView;

    public MovieCardBinding(Dispatcher dispatcher) {
        root = dispatcher;
        cardView = new ProductionCompanyInsertAdapter(dispatcher, 0);
        button = new ProductionCompanyInsertAdapter(dispatcher, 1);
        imageView = new ProductionCompanyMutator(dispatcher, 0);
        titleView = new ProductionCompanyMutator(dispatcher, 1);
    }

    public static MovieCardBinding inflate(LayoutInflater inflater, RecyclerView owner) {
        // attachToRoot is false, so owner only supplies layout parameters and the new view is not
        // added to it.
        View view = inflater.inflate(2131492953, owner, false);
        // Holds the id of the view being looked up, for the error message
        int id = 2131296405;
        CardView cardView = (CardView) com.bumptech.glide.d_2.p(view, 2131296405);
        if (cardView != null) {
            id = 2131296532;
            AppCompatImageButton button = (AppCompatImageButton) com.bumptech.glide.d_2.p(view, 2131296532);
            if (button != null) {
                id = 2131296603;
                AppCompatImageView imageView = (AppCompatImageView) com.bumptech.glide.d_2.p(view, 2131296603);
                if (imageView != null) {
                    id = 2131296753;
                    TextView textView = (TextView) com.bumptech.glide.d_2.p(view, 2131296753);
                    if (textView != null) {
                        // Only reached when all four results are non-null. The cast requires the
                        // inflated root to be a LinearLayout.
                        MovieCardBinding binding = new MovieCardBinding((LinearLayout) view, cardView, button, imageView, textView);
                        return binding;
                    }
                }
            }
        }
        // id still holds the id set just before the failing step. For example, if the image result
        // is null, id is the image id and the message names that resource.
        String name = view.getResources().getResourceName(id);
        String format = "Missing required view with ID: ".concat(name);
        String message = format;
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }

    /**
     * Stores the four views already checked non-null by inflate, along with the root layout.
     */
    public MovieCardBinding(LinearLayout layout, CardView cardView, AppCompatImageButton button, AppCompatImageView imageView, TextView textView) {
        this.root = layout;
        this.cardView = cardView;
        this.button = button;
        this.imageView = imageView;
        this.titleView = textView;
    }
}
