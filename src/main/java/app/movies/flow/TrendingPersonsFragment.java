/*
 * Supplies the list's flow from a Pager with page size 20, built on PersonListSupplier and
 * PersonsPagingSource with variant 1 over the view model's database. The flow is cached in a scope
 * obtained from the view model.
 */
package app.movies.flow;

import androidx.lifecycle.j0_2;

import app.sync.PeopleViewModel;
import app.sync.PersonListSupplier;

import flow.Flow;

import paging.Pager;
import androidx.paging.PagingConfig;
import paging.PagingSourceLambda;

import app.paging.PersonsPagingSource;

import streams.PagingFlows;

public final class TrendingPersonsFragment extends PersonListFragment {
    @Override
    public final Flow createPagingFlow() {
        PeopleViewModel peopleViewModel = (PeopleViewModel) this.peopleViewModel.getValue();
        // The same construction as PopularPersonsFragment except for variant 1.
        return PagingFlows.cachedIn(new Pager(new PagingSourceLambda(new PersonListSupplier(peopleViewModel, 1), null), null, new PagingConfig(20), new PersonsPagingSource(peopleViewModel.database, 1)).flow, j0_2.f(peopleViewModel));
    }
}
