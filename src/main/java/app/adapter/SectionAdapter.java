/*
 * Shows a list of sections, each with a title and its own inner list, in one of two modes fixed by
 * the constructor used. In mode 0, each GenreEntity row gets a new MainListAdapter and three
 * coroutines that load and watch that genre's movies; the row's jobs are kept on LayoutViewHolder
 * and cancelled when it is rebound. In mode 1, each MovieCollection row shows an optional icon, a
 * title and an item-count text, and hands the collection's items to a new MultiTypeAdapter. In
 * both modes every inner list uses the SharedViewPool owned by this adapter, so item views can be
 * reused across rows.
 */
package app.adapter;

import recycler.DiffListAdapter;
import recycler.RecyclerViewHolder;
import recycler.ScrapHeap;
import recycler.SharedViewPool;

import app.movie.data.CustomTabsHelper;
import app.movie.data2.MovieCollection;
import app.movie.entity.GenreEntity;
import app.sync.BaseMovieViewModel;
import app.sync.MovieRepository;

import collection.CollectionViewHolder;

import icons.IconDrawable;

import listeners.GenreSelectListener;

import runtime.RuntimeHelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import sk.zallarix.moviemania.helpers.HorizontalLayoutManager;

public final class SectionAdapter extends DiffListAdapter {
    // 0: genre sections, 1: collections
    public final int mode;
    /**
     * Typed as BaseMovieViewModel although both constructors take a MovieRepository; the genre
     * bind casts it back to MovieRepository.
     */
    public final BaseMovieViewModel viewModel;
    /**
     * There is one pool per adapter, set on every inner RecyclerView in both modes; genre binds
     * also cap its type-0 scrap at 10.
     */
    public final SharedViewPool sharedPool;
    /**
     * Genre constructor: sets mode 0, with rows diffed by GenreEntity's item callback.
     */
    public SectionAdapter(MovieRepository movieViewModel) {
        super(GenreEntity.descriptor.itemCallback());
        this.mode = 0;
        this.viewModel = movieViewModel;
        sharedPool = new SharedViewPool();
    }
    /**
     * Collection constructor: this overload sets mode 1, with rows diffed by MovieCollection's
     * callback.
     */
    public SectionAdapter(final MovieRepository viewModel, final int variant) {
        super(MovieCollection.descriptor.diffCallback());
        this.mode = 1;
        this.viewModel = viewModel;
        this.sharedPool = new SharedViewPool();
    }
    /** Shows the list (rows are diffed against the list shown now). */
    public final void submit(List list) {
        submitList(list);
    }

    /**
     * Same as submit: the list goes straight to submitList.
     */
    public final void submitItems(List list) {
        submitList(list);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView viewGroup, final int n) {
        int n2;
        // The row shape follows mode, not the view type n, because each mode has a single row
        // kind.
        switch (mode) {
            case 0: {
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492956, viewGroup, false);
                final LinearLayout linearLayout = (LinearLayout)d_2.p(inflate, 2131296569);
                // Each required child is checked in order; the first one that is null throws a
                // NullPointerException naming its resource.
                if (linearLayout == null) {
                    n2 = 2131296569;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.p(inflate, 2131296595);
                if (appCompatImageView == null) {
                    n2 = 2131296595;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final RecyclerView recyclerView = (RecyclerView)d_2.p(inflate, 2131296860);
                if (recyclerView == null) {
                    n2 = 2131296860;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final TextView p2 = (TextView)d_2.p(inflate, 2131296910);
                if (p2 == null) {
                    n2 = 2131296910;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)d_2.p(inflate, 2131296919);
                if (shimmerFrameLayout == null) {
                    n2 = 2131296919;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                // Argument order decides what bind sees: the second is primaryView, the third
                // iconView, the fourth listView, the fifth titleView and the sixth secondaryView,
                // as the casts in onBindViewHolder show for both layouts.
                return new LayoutViewHolder(this, new CustomTabsHelper((ConstraintLayout)inflate, linearLayout, appCompatImageView, recyclerView, p2, shimmerFrameLayout, 9));
            }
            default: {
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492959, viewGroup, false);
                final TextView textView = (TextView)d_2.p(inflate, 2131296442);
                if (textView == null) {
                    n2 = 2131296442;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.p(inflate, 2131296595);
                if (appCompatImageView == null) {
                    n2 = 2131296595;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final RecyclerView recyclerView = (RecyclerView)d_2.p(inflate, 2131296860);
                if (recyclerView == null) {
                    n2 = 2131296860;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final TextView titleView = (TextView)d_2.p(inflate, 2131297022);
                if (titleView == null) {
                    n2 = 2131297022;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final LinearLayout linearLayout = (LinearLayout)d_2.p(inflate, 2131297025);
                if (linearLayout == null) {
                    n2 = 2131297025;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                }
                final CustomTabsHelper binding = new CustomTabsHelper((ConstraintLayout)inflate, textView, appCompatImageView, recyclerView, titleView, linearLayout, 10);
                // The holder gets this adapter's viewModel and shared pool, which its bind uses to
                // build and attach the inner list.
                return new CollectionViewHolder(binding, this.viewModel, this.sharedPool);
            }
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        switch (mode) {
        case 0: {
            final LayoutViewHolder holder = (LayoutViewHolder)recyclerViewHolder;
            final Object p = getItem(n);
            // Mode 0 rows hold only genres, so the item is cast straight to GenreEntity.
            final GenreEntity genre = (GenreEntity) p;
            final CustomTabsHelper binding = holder.binding;
            ((TextView)binding.titleView).setText(genre.getName());
            final LinearLayout obj2 = (LinearLayout)binding.primaryView;
            final SectionAdapter adapter = holder.adapter;
            obj2.setOnClickListener(new GenreSelectListener(adapter, 4, genre));
            final ShimmerFrameLayout obj3 = (ShimmerFrameLayout)binding.secondaryView;
            // The shimmer is made visible (0) on every bind, before this row's loading is started.
            obj3.setVisibility(0);
            // Caps type-0 scrap in the shared pool at 10 and trims the rest from the end, so 13
            // held views drop to 10; every genre bind repeats this on the same pool.
            final ScrapHeap scrapHeap = adapter.sharedPool.getScrapHeap(0);
            scrapHeap.maxScrap = 10;
            final ArrayList scrapViews = scrapHeap.scrapViews;
            while (scrapViews.size() > 10) {
                scrapViews.remove(scrapViews.size() - 1);
            }
            final MovieRepository movieRepository = (MovieRepository)adapter.viewModel;
            // A new inner adapter is built on each bind, so a reused row never keeps the previous
            // genre's adapter.
            final MainListAdapter adapter2 = new MainListAdapter(movieRepository);
            final RecyclerView recyclerView = (RecyclerView)binding.listView;
            recyclerView.setAdapter(adapter2);
            final Context context = recyclerView.getContext();
            final LinearLayoutManager g = new HorizontalLayoutManager(context);
            // Lets the inner list's children go back to the shared pool when the row is detached.
            g.setRecycleChildrenOnDetach(true);
            recyclerView.setLayoutManager(g);
            recyclerView.setRecycledViewPool(adapter.sharedPool);
            // Three coroutines run in the repository's scope: one loads this genre's movies, and
            // two watch load state and items to update the row. A rebind cancels the row's earlier
            // three first, so they no longer update the reused row.
            for (final Object job : holder.jobs) {
                ((Job) job).cancel((CancellationException) null);
            }
            // Cleared after cancelling, so the list holds only this bind's three jobs.
            holder.jobs.clear();
            // All three jobs receive the new adapter; the loader also gets the repository and the
            // genre, and the two observers get the row's binding.
            holder.jobs.add(RuntimeHelpers.launch(j0_2.f(movieRepository), null, 0, new LoadSectionMovies(movieRepository, genre, adapter2, null), 3));
            holder.jobs.add(RuntimeHelpers.launch(j0_2.f(movieRepository), null, 0, new ObserveSectionLoadState(adapter2, binding, null), 3));
            holder.jobs.add(RuntimeHelpers.launch(j0_2.f(movieRepository), null, 0, new ObserveSectionItems(adapter2, binding, null), 3));
            return;
        }
        default: {
            final CollectionViewHolder holder = (CollectionViewHolder)recyclerViewHolder;
            final Object p3 = getItem(n);
            final MovieCollection collection = (MovieCollection) p3;
            // The icon string must not be null, since length() is called on it directly.
            final String d = collection.icon;
            final Context context2 = holder.context;
            final CustomTabsHelper binding = holder.binding;
            // The icon is shown only when the collection has a non-empty icon string and is hidden
            // otherwise.
            if (d.length() > 0) {
                // 0 is VISIBLE; the other branch uses 8, GONE, so a collection without an icon
                // leaves no gap.
                final AppCompatImageView imageView = (AppCompatImageView)binding.iconView;
                imageView.setVisibility(0);
                final AppCompatImageView value = (AppCompatImageView)binding.iconView;
                value.setImageDrawable(new IconDrawable(context2, d));
            } else {
                ((AppCompatImageView)binding.iconView).setVisibility(8);
            }
            ((TextView)binding.titleView).setText(collection.title);
            final List c = collection.items;
            // The count picks the plural form and fills in its number, so 3 items give the form
            // for 3 with 3 inserted; that text is then formatted into a second string.
            final int size = c.size();
            ((TextView)binding.primaryView).setText(context2.getString(2131952021, context2.getResources().getQuantityString(2131820545, size, Integer.valueOf(size))));
            ((LinearLayout)binding.secondaryView).setOnClickListener(new GenreSelectListener(holder, 10, collection));
            final BaseMovieViewModel viewModel = holder.viewModel;
            // A new MultiTypeAdapter on each bind replaces whatever the recycled row held.
            final MultiTypeAdapter item = new MultiTypeAdapter(viewModel, 3);
            final RecyclerView recyclerView2 = (RecyclerView)binding.listView;
            recyclerView2.getContext();
            // Orientation 0 is HORIZONTAL, and the layout is not reversed.
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
            recyclerView2.setAdapter(item);
            recyclerView2.setRecycledViewPool(holder.sharedPool);
            // The collection's own list is submitted to the new inner adapter.
            item.submitList(c);
            return;
        }
        }
    }
}
