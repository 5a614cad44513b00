/*
 * Click handler for StatisticsFragment views in which index chooses where to go: a navigation
 * action, or one of two statistics activities.
 */
package app.genres.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fragment.BaseFragment;

import util.Helpers;

import sk.zallarix.moviemania.ui.activities.statistics.TopGenresActivity;
import sk.zallarix.moviemania.ui.activities.statistics.TopPlacesActivity;
import sk.zallarix.moviemania.ui.fragments.StatisticsFragment;

public final class StatisticsClickListener implements View.OnClickListener {
    /**
     * 0 navigates without arguments, 1 goes to the same destination with initial_tab set to 1, 2
     * opens TopGenresActivity, and any other value opens TopPlacesActivity.
     */
    public final int index;
    public final StatisticsFragment fragment;

    public StatisticsClickListener(StatisticsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int position = this.index;
        BaseFragment fragment = this.fragment;
        switch(position) {
            case 0: {
                int defaultPosition = StatisticsFragment.DEFAULT_INDEX;
                Helpers.checkParameter("this$0", fragment);
                Helpers.navigate(fragment, 2131296469, null);
                return;
            }
            case 1: {
                int defaultPosition = StatisticsFragment.DEFAULT_INDEX;
                Helpers.checkParameter("this$0", fragment);
                Bundle args = new Bundle();
                // initial_tab is the key TabbedFragment.onViewCreated reads for its starting tab;
                // when it is absent, as in case 0, getInt gives 0.
                args.putInt("initial_tab", 1);
                Helpers.navigate(fragment, 2131296469, args);
                return;
            }
            case 2:
                Helpers.checkParameter("this$0", fragment);
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), TopGenresActivity.class));
                return;
            default:
                Helpers.checkParameter("this$0", fragment);
                fragment.startActivity(new Intent(fragment.requireContext(), TopPlacesActivity.class));
                return;
        }
    }
}
