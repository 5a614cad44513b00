package app.adapter;

import android.view.View;

import items.CompanyItem;
import items.ItemAction;

/**
 * Kind 0 sends action 1 (favorite button); other kinds send action 0 (row click).
 */
public final class CompanyClickHandler implements View.OnClickListener {
    public final int kind;
    public final CompanyItem company;
    public final MainListAdapter owner;

    public CompanyClickHandler(MainListAdapter mainListAdapter, CompanyItem companyItem, int kind) {
        this.kind = kind;
        this.owner = mainListAdapter;
        this.company = companyItem;
    }

    @Override
    public final void onClick(View view) {
        ItemAction action;
        switch (this.kind) {
            case 0:
                MainListAdapter mainListAdapter = this.owner;
                a5.i_2.p("this$0", mainListAdapter);
                CompanyItem companyItem = this.company;
                a5.i_2.p("$company", companyItem);
                // Action goes to the adapter's view model, shared by all rows.
                action = new ItemAction(1, companyItem);
                mainListAdapter.viewModel.onItemAction(action);
                return;
            default:
                MainListAdapter otherAdapter = this.owner;
                a5.i_2.p("this$0", otherAdapter);
                CompanyItem otherCompany = this.company;
                a5.i_2.p("$company", otherCompany);
                // Every nonzero kind lands here.
                action = new ItemAction(0, otherCompany);
                otherAdapter.viewModel.onItemAction(action);
                return;
        }
    }
}
