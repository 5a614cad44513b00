/*
 * Runs the genre picker dialog: D inflates filter_genres_dialog and binds its three buttons and
 * list, and N fills the list from the catalogue in MovieDatabase.GENRES_TMDB, ticking genres whose
 * id is in the filter. Reset clears the ids and apply leaves them, both through
 * GenreDialogClickListener, while the save button is handled by GenreSelectListener with the
 * adapter. openFilterDialog creates a fresh FilterFragment through b0 and then calls X(false,
 * false) on this dialog, so the picker's reset and apply buttons both lead back to the main filter
 * dialog.
 */
package app.filter;

import app.adapter.GenreAdapter;
import app.movie.data.FavoritePersonDao2;
import app.movie.data2.Filter;
import app.movie.entity.GenreEntity;

import listeners.GenreSelectListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.db.MovieDatabase;

import support.Checks;
import support.Iterables;

public final class GenreFilterFragment extends FilterDialogBase {
    public static final int DEFAULT_INDEX = 0;
    public FavoritePersonDao2 binding;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.filter_genres_dialog, container, false);
        // i tracks the id being looked up, so the exception below names the first missing view.
        int i = R.id.button_apply;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.d_2.p(view, R.id.button_apply);
        if (appCompatButton != null) {
            i = R.id.button_reset;
            AppCompatButton appCompatButton1 = (AppCompatButton) com.bumptech.glide.d_2.p(view, R.id.button_reset);
            if (appCompatButton1 != null) {
                i = R.id.button_save_genre;
                AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.d_2.p(view, R.id.button_save_genre);
                if (appCompatButton2 != null) {
                    i = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.p(view, R.id.recyclerview);
                    if (recyclerView != null) {
                        // FavoritePersonDao2 here holds only the root, the three buttons and the
                        // RecyclerView.
                        this.binding = new FavoritePersonDao2((LinearLayout) view, appCompatButton, appCompatButton1, appCompatButton2, recyclerView);
                        LinearLayout linearLayout = (LinearLayout) view;
                        Checks.checkValue("binding.root", linearLayout);
                        return linearLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        super.N(view, savedInstanceState);
        GenreAdapter genreAdapter = new GenreAdapter(0);
        FavoritePersonDao2 listBinding = this.binding;
        if (listBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
        recyclerView.setAdapter(genreAdapter);
        R();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Filter f = getFilter();
        Iterable<GenreEntity> iterable = MovieDatabase.GENRES_TMDB;
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
        // The selected flag is set to true or false on each entity the catalogue yields, so ticks
        // from an earlier run are overwritten rather than left over.
        for (GenreEntity genreEntity : iterable) {
            genreEntity.selected = f.genresTmdbIds.contains(genreEntity.getId());
            arrayList.add(genreEntity);
        }
        genreAdapter.submitItems(arrayList);
        FavoritePersonDao2 resetBinding = this.binding;
        if (resetBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) resetBinding.buttonReset;
        Checks.checkValue("binding.buttonReset", appCompatButton);
        // Reset is VISIBLE (0) only while at least one genre id is selected, and GONE (8)
        // otherwise.
        appCompatButton.setVisibility(!((Collection) getFilter().genresTmdbIds).isEmpty() ? 0 : 8);
        FavoritePersonDao2 resetClickBinding = this.binding;
        if (resetClickBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) resetClickBinding.buttonReset).setOnClickListener(new GenreDialogClickListener(this, 0));
        FavoritePersonDao2 saveBinding = this.binding;
        if (saveBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) saveBinding.buttonSaveGenre).setOnClickListener(new GenreSelectListener(this, 15, genreAdapter));
        FavoritePersonDao2 applyBinding = this.binding;
        if (applyBinding != null) {
            ((AppCompatButton) applyBinding.buttonApply).setOnClickListener(new GenreDialogClickListener(this, 1));
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Used by both GenreDialogClickListener paths; the new FilterFragment is passed to b0 with
     * this dialog's p() and an empty string before X(false, false) runs.
     */
    public final void openFilterDialog() {
        new FilterFragment().b0(p(), "");
        X(false, false);
    }
}
