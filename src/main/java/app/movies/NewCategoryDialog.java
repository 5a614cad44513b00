package app.movies;

import sk.zallarix.moviemania.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import N4.b_2;

import app.adapter.CategoryAdapter;
import app.adapter.MultiTypeAdapter2;
import app.movie.data.SharedBundleStore;
import app.movie.data2.CategoryIcon;
import app.movie.entity.CategoryEntity;
import app.sync.MovieRepository;
import app.sync.MovieRepositoryViewModel;
import app.tasks.CompanyRelationLoader;
import app.tasks2.DispatchTask;

import fragments.BaseDialogFragment;

import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * The new-list dialog of My Lists' floating button, shown as a child of the lists screen: a name
 * and an icon out of a grid of the icons lists are stored with. Save adds the list, and once its
 * tab is there the pager moves to it.
 */
public final class NewCategoryDialog extends BaseDialogFragment implements Context2 {

    /** The picked icon; the first of the grid until another is tapped. */
    public String icon = b_2.values()[0].name();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_new_category, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(this);
        RecyclerView grid = view.findViewById(R.id.recyclerView);
        // Five icons per row.
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 5));
        grid.setAdapter(adapter);
        ArrayList icons = new ArrayList();
        for (b_2 value : b_2.values()) {
            // Only the picked icon is marked as selected; the list is rebuilt from the field
            // whenever the view is created.
            icons.add(new CategoryIcon(value.name(), value.name().equals(icon)));
        }
        adapter.submitList(icons);
        TextView name = view.findViewById(R.id.name);
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> dismiss());
        // Spaces at either end are dropped before the name is saved.
        view.findViewById(R.id.buttonSave).setOnClickListener(v -> save(name.getText().toString().trim()));
    }

    @Override
    public final void onIconSelected(String icon) {
        this.icon = icon;
    }

    /** Adds the list on the database's query executor. */
    public final void save(String name) {
        // Throws unless the dialog was shown as a child of MoviesListsFragment.
        MoviesListsFragment fragment = (MoviesListsFragment) requireParentFragment();
        CategoryAdapter pages = fragment.movieListsAdapter;
        // The lists before the new one: their count is the new tab's position.
        ArrayList before = new ArrayList(pages.categories);
        // Registered before the insert is queued, so the change the insert causes cannot slip past
        // unobserved.
        pages.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Removed on the first change, so the pager moves only once; posting defers the
                // move until the pager has handled the change.
                pages.unregisterAdapterDataObserver(this);
                ((ViewPager2) fragment.getBinding().viewPager).post(new CompanyRelationLoader(fragment, 25, before));
            }
        });
        SharedBundleStore store = ((MovieRepositoryViewModel) fragment.movieViewModel.getValue()).dao;
        DispatchTask insert = new DispatchTask(store, new CategoryEntity(0L, name, icon), 9);
        ((MovieRepository) fragment.categoriesViewModel.getValue()).database.getQueryExecutor().execute(insert::call);
        // Dismisses without waiting for the insert, which runs later on the query executor.
        dismiss();
    }
}
