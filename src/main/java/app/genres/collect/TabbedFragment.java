/*
 * Adds three view-model holders to BindingTabFragment, for movies, people and companies, plus a
 * FilterViewModel one. It also adds a TabsAdapter for the pager and item actions for each entry
 * kind. onViewCreated runs the base setup and calls initViews, which must set adapter. It then
 * wires pager, tab strip, title and selection for the tab named by the initial_tab argument.
 * onItemAction routes an IndexedItem to the matching view model or detail screen by its type and
 * index.
 */
package app.genres.collect;

import actions.IntActionRunnable;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.movie.data2.Person;
import app.movie.data2.ProductionCompany;

import app.movies.DefaultFactoryProvider;
import app.movies.ViewModelStoreProvider;
import app.movies.CreationExtrasProvider;
import factories.FragmentProvider;

import app.filter.FragmentViewModelLazy;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import reflect.ClassRefs;

import app.sync.CompaniesViewModel;
import app.sync.EnsureEntryLambda;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import tabs.TabListener;
import tabs.TabPagerMediator;

import dispatch.Schedulers;

import delegates.OwnerProvider;

import core.Lazy;

import lazy.Lazies;

import handlers.IndexedCallback;

import listeners.ItemActionListener;

import pager.TabsAdapter;

import util.Helpers;

public abstract class TabbedFragment extends BindingTabFragment implements ItemActionListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Must be assigned in initViews; otherwise onViewCreated stops at Helpers.uninitialized or the
     * throw null after it.
     */
    public TabsAdapter adapter;

    /**
     * Format resource for the screen title, combined with the starting tab's title in
     * onViewCreated; it stays 0 unless a subclass sets it.
     */
    public int titleResId;

    public final s0_2 movieViewModel;

    public final s0_2 personViewModel;

    public final s0_2 genreViewModel;

    public final s0_2 mainViewModel;

    public TabbedFragment() {
        // Each of the first three holders gets its own Lazy owner, shared by its store, factory
        // and extras providers so all three resolve against one owner.
        Lazy lazyvm = Lazies.of(
                new OwnerProvider(
                        new FragmentViewModelLazy(7, this), 7));

        this.movieViewModel = new s0_2(ClassRefs.of(MovieRepository.class),
                new ViewModelStoreProvider(lazyvm, 6), new DefaultFactoryProvider(this, lazyvm, 7),
                new CreationExtrasProvider(lazyvm, 6));

        Lazy lazyvm2 = Lazies.of(
                new OwnerProvider(
                        new FragmentViewModelLazy(8, this), 8));

        this.personViewModel = new s0_2(ClassRefs.of(PeopleViewModel.class),
                new ViewModelStoreProvider(lazyvm2, 7), new DefaultFactoryProvider(this, lazyvm2, 5),
                new CreationExtrasProvider(lazyvm2, 7));

        Lazy lazyvm3 = Lazies.of(
                new OwnerProvider(
                        new FragmentViewModelLazy(6, this), 6));

        this.genreViewModel = new s0_2(ClassRefs.of(CompaniesViewModel.class),
                new ViewModelStoreProvider(lazyvm3, 5), new DefaultFactoryProvider(this, lazyvm3, 6),
                new CreationExtrasProvider(lazyvm3, 5));
        // Built like BindingTabFragment.viewModel, from two FragmentViewModelLazy instances and a
        // FragmentProvider, with no separate Lazy owner.
        this.mainViewModel = new s0_2(
                ClassRefs.of(FilterViewModel.class), new FragmentViewModelLazy(4, this),
                new FragmentViewModelLazy(5, this), new FragmentProvider(this, 14));
    }

    public final FilterViewModel getMainState() {
        return (FilterViewModel) mainViewModel.getValue();
    }

    /**
     * Only positions 0, 1 and 2 have titles; any other value throws, so an initial_tab outside 0
     * to 2 makes onViewCreated fail.
     */
    public static int getTitleResId(int position) {
        switch (position) {
            case 0:
                return 2131951904;
            case 1:
                return 2131952015;
            case 2:
                return 2131951713;
            default:
                throw new IllegalStateException("Unknown position");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Helpers.checkParameter("view", view);
        // The base listener and badge handler are in place before initViews and the wiring below
        // run.
        super.onViewCreated(view, bundle);

        initViews();

        int position;

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 for a missing key, so both branches default to the first tab.
            position = arguments.getInt("initial_tab");
        } else {
            position = 0;
        }

        ViewPager2 viewPager = (ViewPager2) getBinding().content;
        TabsAdapter tabsAdapter = adapter;
        if (tabsAdapter == null) {
            Helpers.uninitialized("adapter");
            throw null;
        }
        viewPager.setAdapter(tabsAdapter);

        // The mediator is built only after the pager has its adapter, then attached to link the
        // tab strip with the pages.
        TabPagerMediator tabMediator = new TabPagerMediator(
                (TabLayout) getBinding().header,
                (ViewPager2) getBinding().content, new IndexedCallback(19, this));
        tabMediator.attach();

        TabLayout tabLayout = (TabLayout) getBinding().header;
        tabLayout.setTabMode(1);
        // This listener, built with 3, is added next to the base one built with 4, so both receive
        // tab events.
        tabLayout.addOnTabSelectedListener(new TabListener(3, this));

        ((ViewPager2) getBinding().content).post(new IntActionRunnable(this, position, 3));

        // With initial_tab 1, the title is built from titleResId and the resource getTitleResId(1)
        // returns.
        String string = formatResString(titleResId, getResString(getTitleResId(position)));
        Helpers.checkExpression("getString(titleResId, ge\u2026tTitleResId(initialPos)))", string);
        Helpers.setTitle(this, string);

        // selectTab gets the same position used for the title and for the posted
        // IntActionRunnable.
        selectTab(position);
    }

    public abstract void initViews();

    public abstract void selectTab(int position);

    @Override
    public void onItemAction(IndexedItem item) {
        Helpers.checkParameter("item", item);
        Object obj = item.item;
        // Movies pass any index to onAddToList; for Person and ProductionCompany, 0 opens the
        // detail screen, 1 acts on the favorite and other indices do nothing; other item types are
        // ignored.
        boolean isMovie = obj instanceof Movie;
        int i = item.index;
        if (isMovie) {
            ((MovieRepository) movieViewModel.getValue())
                    .onAddToList(requireActivity(), (Movie) obj, i, false);
        } else {
            if (obj instanceof Person) {
                if (i != 0) {
                    if (i == 1) {
                        PeopleViewModel vm = (PeopleViewModel) personViewModel.getValue();
                        Person person = (Person) obj;
                        Helpers.checkParameter("person", person);
                        // The person's current favorite record, possibly null, goes to
                        // EnsureEntryLambda, launched on Schedulers.background.
                        Helpers.launch(j0_2.f(vm), Schedulers.background, 0,
                                new EnsureEntryLambda(person.favorite, vm, person.id, null), 2);
                    }
                } else {
                    Helpers.showPerson(requireActivity(), (Person) obj);
                }
            } else if (obj instanceof ProductionCompany) {
                if (i != 0) {
                    // For companies, index 1 calls removeFavoriteCompany directly instead of
                    // launching a job here.
                    if (i == 1) {
                        ((CompaniesViewModel) genreViewModel.getValue())
                                .removeFavoriteCompany((ProductionCompany) obj);
                    }
                } else {
                    Helpers.showCompany(this, ((ProductionCompany) obj).company);
                }
            }
        }
    }
}
