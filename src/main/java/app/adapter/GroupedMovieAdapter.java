/*
 * Shows a diffed list of Person items as two kinds of row: items with a positive id get a person
 * row bound by PersonViewHolder, all others get a text row that shows only the name.
 * getItemViewType sets the type, onCreateViewHolder builds the holder for that type, and
 * onBindViewHolder picks the binding by the holder's class.
 */
package app.adapter;

import recycler.DiffListAdapter;
import recycler.RecyclerViewHolder;

import app.movie.data.CustomTabsHelper;
import app.movie.data2.Image;
import app.movie.data2.Person;
import app.sync.MovieRepository;

import bindings.LabelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

public final class GroupedMovieAdapter extends DiffListAdapter {
    /**
     * Handed to each PersonViewHolder as it is created; the adapter itself makes no calls on it.
     */
    public final MovieRepository viewModel;
    public GroupedMovieAdapter(final MovieRepository viewModel) {
        // The diff callback is picked once, when the adapter is built, from
        // Person.Companion.kind.
        super(Person.Companion.kind == 0 ? Image.CREATOR : Person.CREATOR);
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int i) {
        // Positive id: person row, otherwise a text row
        return ((Person)getItem(i)).id > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int n) {
        // Every item is cast to Person in both branches, so the list must hold only Person
        // objects; a holder of any other class is left unbound.
        if (holder instanceof PersonViewHolder) {
            final PersonViewHolder personViewHolder = (PersonViewHolder)holder;
            final Object p = getItem(n);
            personViewHolder.bind((Person)p);
        } else if (holder instanceof TextViewHolder) {
            final TextViewHolder textViewHolder = (TextViewHolder)holder;
            final Object p2 = getItem(n);
            ((TextView)textViewHolder.binding.label).setText(((Person)p2).name);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView obj, final int n) {
        final LayoutInflater from = LayoutInflater.from(obj.getContext());
        RecyclerViewHolder holder;
        // Type 1 comes only from a positive id; 0, or any other value, gets the text row.
        if (n == 1) {
            final databinding.PersonItemBinding binding = databinding.PersonItemBinding.inflate(from, obj);
            final MovieRepository viewModel = this.viewModel;
            holder = new PersonViewHolder(viewModel, binding);
        } else {
            final View inflate = from.inflate(2131492952, obj, false);
            final TextView textView = (TextView)d_2.p(inflate, 2131297022);
            // A missing label aborts creation with a NullPointerException naming the resource,
            // rather than failing later at bind time.
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297022)));
            }
            holder = new TextViewHolder(new LabelBinding((LinearLayout)inflate, textView, 24));
        }
        return holder;
    }
}
