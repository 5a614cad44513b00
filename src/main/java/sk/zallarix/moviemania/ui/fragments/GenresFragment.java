/*
 * Shows genres and movies in one sectioned RecyclerView and routes taps and filter requests.
 * onCreateView inflates the layout and stores the binding. onViewCreated then attaches a
 * SectionAdapter and starts a collector tied to the view lifecycle that fills the adapter. Both
 * view models are created lazily on first use. Movie taps go to the repository's add-to-list
 * action, and genre taps open MoviesGenreActivity with the genre's id and name.
 */
package sk.zallarix.moviemania.ui.fragments;

import app.adapter.SectionAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.GenresBinding;

import com.bumptech.glide.ExtensionHelpers;
import com.bumptech.glide.ViewFinder;

import app.movie.entity.GenreEntity;

import extras.ExtrasProducer;

import fragmentlib.Fragment;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;

import kotlinutil.KotlinUtils;

import listeners.GenresClickListener;

import producers.ViewModelProducers;

import reflection.KClass;
import reflection.Reflection;

import sk.zallarix.moviemania.models.Filter$Type;
import sk.zallarix.moviemania.ui.activities.MoviesGenreActivity;

import app.genres.collect.GenresLifecycleCollector;

import app.sync.FilterViewModel;
import app.sync.MovieRepository;

public final class GenresFragment extends Fragment implements GenresClickListener {
    /**
     * Set in onCreateView and read in onViewCreated, so onCreateView must run first.
     */
    public GenresBinding binding;
    /**
     * Lazily resolved FilterViewModel; it is built on the first getValue call, not in the
     * constructor.
     */
    public final ViewModelLazy filterViewModel;
    public final ViewModelLazy viewModel;

    /**
     * Each ViewModelLazy gets store, factory and extras producers bound to this fragment; the
     * numeric arguments pick producer variants and are kept as they are.
     */
    public GenresFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        ViewModelProducers storeProducer = new ViewModelProducers(11, this);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 16);
        ViewModelProducers factoryProducer = new ViewModelProducers(12, this);
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        KClass kClass2 = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        ViewModelProducers storeProducer2 = new ViewModelProducers(13, this);
        ExtrasProducer extrasProducer2 = new ExtrasProducer(this, 17);
        ViewModelProducers factoryProducer2 = new ViewModelProducers(14, this);
        this.filterViewModel = new ViewModelLazy(kClass2, storeProducer2, factoryProducer2, extrasProducer2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KotlinUtils.checkNotNullParameter("inflater", layoutInflater);
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(2131492934, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131296860);
        // The recycler view is required; a layout without it fails here with the resource name of
        // the missing id.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296860)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new GenresBinding(constraintLayout, recyclerView, 23);
        KotlinUtils.checkNotNullExpressionValue("binding.root", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinUtils.checkNotNullParameter("view", view);
        // The first getValue call creates or fetches the repository, which the adapter then uses.
        MovieRepository movieRepository = (MovieRepository) this.viewModel.getValue();
        SectionAdapter sectionAdapter = new SectionAdapter(movieRepository);
        GenresBinding genresBinding = this.binding;
        if (genresBinding != null) {
            RecyclerView recyclerView = (RecyclerView) genresBinding.recyclerView;
            recyclerView.setAdapter(sectionAdapter);
            // throws when the fragment is not attached
            requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            // Launched in the view lifecycle's scope, so collection into the adapter stops when
            // the view is destroyed rather than when the fragment is.
            KotlinUtils.launch(ExtensionHelpers.lifecycleScope(getViewLifecycleOwner()), null, 0, new GenresLifecycleCollector(this, sectionAdapter, null), 3);
            return;
        }
        // Reached only if onViewCreated runs before onCreateView has set the binding.
        KotlinUtils.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Opens the filter dialog for the Genres filter type through the shared FilterViewModel, using
     * the parent fragment manager.
     */
    @Override
    public final void onFilterClick() {
        ((FilterViewModel) this.filterViewModel.getValue()).showFilter(getParentFragmentManager(), Filter$Type.Genres);
    }

    @Override
    public final void onItemClick(IndexedItem indexedItem) {
        // The item's index is passed along with movies so the repository knows the tapped
        // position; items of any other type are ignored.
        KotlinUtils.checkNotNullParameter("item", indexedItem);
        Object obj = indexedItem.item;
        if (obj instanceof Movie) {
            ((MovieRepository) this.viewModel.getValue()).onAddToList(requireActivity(), (Movie) obj, indexedItem.index, false);
        } else if (obj instanceof GenreEntity) {
            Intent intent = new Intent(requireContext(), MoviesGenreActivity.class);
            GenreEntity genreEntity = (GenreEntity) obj;
            // The id and name go in as extras so the genre screen can load its movies and build
            // its title.
            intent.putExtra("", genreEntity.getId());
            intent.putExtra("name", genreEntity.getName());
            startActivity(intent);
        }
    }
}
