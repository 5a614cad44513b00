/*
 * Click handler for the no-results button of MyListsFragment, chosen by kind. Kind 0 navigates
 * from the owner to the lists destination, and any other value opens the MyLists filter through
 * FilterViewModel on the owner's parent fragment manager.
 */
package flows;

import android.view.View;

import intrinsics.Intrinsics;

import app.sync.FilterViewModel;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

public final class FilterClickListener implements View.OnClickListener
{
    public final int kind;
    public final MyListsFragment owner;

    public FilterClickListener(MyListsFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                int unused = MyListsFragment.DEFAULT_TAB;
                MyListsFragment owner = this.owner;
                Intrinsics.checkNotNullParameter("this$0", owner);
                Intrinsics.navigate(owner, R.id.lists, null);
                return;
            default:
                int defaultTab = MyListsFragment.DEFAULT_TAB;
                // Uses the parent fragment manager, unlike MovieListFragment.onReady, which shows
                // its filter on the child manager.
                owner = this.owner;
                Intrinsics.checkNotNullParameter("this$0", owner);
                ((FilterViewModel)owner.filterViewModel.getValue()).showFilter(owner.getParentFragmentManager(), Filter$Type.MyLists);
                return;
        }
    }
}
