/*
 * Shows the category list for the ids held in the shared AddToCategoryViewModel. D() inflates the
 * TranslationDao layout and keeps it in binding. N() then uses that binding to set the title, the
 * close button, and a vertical list backed by a MultiTypeAdapter over MovieRepository. It also
 * builds a query over the category table, maps the resulting LiveData with the repository and the
 * selected ids, and observes it on the t() owner. Nothing is wired when the id list is empty.
 */
package app.movies;

import I0.D_2;
import I0.J_2;

import app.movie.data.CategoryQueryCallable;
import app.movie.data.SharedBundleStore;
import app.movie.data.TranslationDao;

import app.sync.AddToCategoryViewModel;
import app.sync.MovieRepository;

import app.adapter.MultiTypeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.TreeMap;

import m0.n0_2;
import m0.o0_2;

public final class MovieCategoriesFragment extends Y2.h_2 {
    /**
     * Lazily yields the AddToCategoryViewModel whose categories list decides whether N() does
     * anything. Its store, factory and extras come from o0_2 suppliers and ExtrasLambda, not from
     * the owner shared by categoriesViewModel.
     */
    public final ViewModelLazy selectionViewModel;
    /**
     * Despite the name, this lazily yields a MovieRepository; its three providers share one owner
     * source and use index 0.
     */
    public final ViewModelLazy categoriesViewModel;
    /**
     * Set in D() and read in N(). Every read checks for null and throws, so N() must not run
     * before D().
     */
    public TranslationDao binding;

    public MovieCategoriesFragment() {
        o0_2 ownerSupplier = new o0_2(3, this);
        Z4.d_2 owner = I2.g_2.B(new d0.e_2(ownerSupplier, 1));
        j5.d_2 movieRepoClass = j5.r_2.a(MovieRepository.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner, 0);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(owner, 0);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, owner, 0);
        this.categoriesViewModel = new ViewModelLazy(movieRepoClass, storeProvider, factoryProvider, extrasProvider);
        j5.d_2 vmClass = j5.r_2.a(AddToCategoryViewModel.class);
        o0_2 owner2 = new o0_2(1, this);
        ExtrasLambda extrasProducer = new ExtrasLambda(this, 0);
        o0_2 factorySupplier = new o0_2(2, this);
        this.selectionViewModel = new ViewModelLazy(vmClass, owner2, factorySupplier, extrasProducer);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        a5.i_2.p("inflater", inflater);
        TranslationDao inflated = TranslationDao.inflate(inflater, container);
        this.binding = inflated;
        LinearLayout root = (LinearLayout) inflated.root;
        a5.i_2.o("binding.root", root);
        return root;
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        a5.i_2.p("view", view);
        AddToCategoryViewModel vm = (AddToCategoryViewModel) this.selectionViewModel.getValue();
        List categories = vm.categories;
        // Empty list: the method returns before touching binding, so the title, adapter and
        // observers are never attached.
        if (categories.isEmpty()) {
            return;
        }
        TranslationDao translationDao = this.binding;
        if (translationDao == null) {
            a5.i_2.C0("binding");
            throw null;
        }

        ((TextView) translationDao.titleText).setText(r(2131951649));
        TranslationDao translationDao2 = this.binding;
        if (translationDao2 == null) {
            a5.i_2.C0("binding");
            throw null;
        }
        ((AppCompatImageView) translationDao2.closeButton).setOnClickListener(new com.google.android.material.datepicker.o_2(6, this));
        MovieRepository movieRepository = (MovieRepository) this.categoriesViewModel.getValue();

        MultiTypeAdapter adapter = new MultiTypeAdapter(movieRepository, 0);
        TranslationDao binding = this.binding;
        if (binding == null) {
            a5.i_2.C0("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(adapter);
        R();

        // Orientation 1 is vertical, and false keeps the item order unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        MovieRepository fragment = (MovieRepository) this.categoriesViewModel.getValue();
        List tmdbIds = ((AddToCategoryViewModel) this.selectionViewModel.getValue()).categories;
        a5.i_2.p("tmdbIds", tmdbIds);
        SharedBundleStore bundleStore = fragment.dataSource.getSharedBundleStore();
        TreeMap map = J_2.R;
        J_2 statement = P2.x_2.d("SELECT * FROM category", 0);
        D_2 database = (D_2) bundleStore.primaryValue;
        // Names the same single table that the query above reads.
        String[] tables = new String[]{"category"};

        CategoryQueryCallable computeFunction = new CategoryQueryCallable(bundleStore, statement, 0);

        LiveData liveData = database.e.b(tables, false, computeFunction);

        // The query LiveData is passed through N2.x_2.p with a p0_2 holding the repository and the
        // selected id list. The observer below therefore sees that mapped LiveData, not the raw
        // query.
        p0_2 mapper = new p0_2(fragment, 22, tmdbIds);
        liveData = N2.x_2.p(liveData, mapper);

        n0_2 lifecycleOwner = t();
        // The observer's action is a p0_2 holding the adapter and this fragment, bound to the
        // owner returned by t().
        p0_2 memoTable = new p0_2(adapter, 15, this);

        q0_2 action = new q0_2(6, memoTable);
        liveData.observe(lifecycleOwner, action);

        ((MovieRepository) this.categoriesViewModel.getValue()).observe(t(), new app.ui.base.ItemClickObserver(1, this));
    }

    public static final int initialIndex = 0;
}
