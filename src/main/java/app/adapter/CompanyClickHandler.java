/*
 * Turns a click on a company row into an IndexedItem that goes to the owning adapter's view model;
 * kind 0, which MainListAdapter sets on the favorite button, sends index 1, and any other kind,
 * set on the row itself, sends index 0.
 */
package app.adapter;

import android.view.View;

import app.movie.data2.IndexedItem;
import app.movie.data2.ProductionCompany;

public final class CompanyClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction, so one class serves both the favorite button and the row.
     */
    public final int kind;
    public final ProductionCompany company;
    public final MainListAdapter owner;

    public CompanyClickHandler(MainListAdapter mainListAdapter, ProductionCompany companyItem, int kind) {
        this.kind = kind;
        this.owner = mainListAdapter;
        this.company = companyItem;
    }

    @Override
    public final void onClick(View view) {
        IndexedItem action;
        // Both branches read the same two fields; only the first IndexedItem argument differs.
        switch (this.kind) {
            case 0:
                MainListAdapter mainListAdapter = this.owner;
                a5.i_2.p("this$0", mainListAdapter);
                ProductionCompany companyItem = this.company;
                a5.i_2.p("$company", companyItem);
                action = new IndexedItem(1, companyItem);
                mainListAdapter.viewModel.onItemAction(action);
                return;
            default:
                MainListAdapter otherAdapter = this.owner;
                a5.i_2.p("this$0", otherAdapter);
                ProductionCompany otherCompany = this.company;
                a5.i_2.p("$company", otherCompany);
                action = new IndexedItem(0, otherCompany);
                otherAdapter.viewModel.onItemAction(action);
                return;
        }
    }
}
