package com.google.android.material.datepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.sync.MovieRepository;
import app.tasks2.ClxSession;
import sk.zallarix.moviemania.R;

/**
 * Click listeners merged into one class; kind picks the action and target is what it acts on:
 * 4 runs a message bar's action, 6, 7 and 10 close their sheet, 11 and 14 open the screen where
 * companies or people are found, 12 shows the rest of a movie's cast, 13 opens the site.
 */
public final class o_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be the type that its kind casts to, or the cast throws ClassCastException.
        // Kind 14 and any unlisted kind fall to the default case.
        switch (this.kind) {
            case 4: {
                // The action of a BannerHolder's bar: runs the runnable stored with its label.
                ClxSession session = (ClxSession) this.target;
                // The action runs on the thread of the click, and nothing is done after it.
                session.action.run();
                return;
            }
            case 6:
            case 7:
            case 10:
                ((DialogFragment) this.target).dismiss();
                return;
            case 11: {
                // Favourite companies are empty: the search screen on its companies tab.
                Bundle args = new Bundle();
                // The destination reads this as the tab to open first: 2 here and 1 in the people
                // case.
                args.putInt("initial_tab", 2);
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                NavHostFragment.findNavController((Fragment) this.target).navigate(R.id.companiesFragment, args);
                return;
            }
            case 12: {
                // "more (N)" on a movie's detail screen: the progress replaces the arrow until the
                // longer cast list arrives. The screen's movie view model is the activity's.
                Fragment fragment = (Fragment) this.target;
                // requireView throws IllegalStateException when the fragment has no view.
                View root = fragment.requireView();
                root.findViewById(R.id.showMoreIcon).setVisibility(View.GONE);
                root.findViewById(R.id.showMoreProgress).setVisibility(View.VISIBLE);
                MovieRepository viewModel = new ViewModelProvider(fragment.requireActivity()).get(MovieRepository.class);
                // Setting the shown count to the total is what asks for the full cast list. The
                // progress stays visible until that list arrives.
                viewModel.shownPersons.setValue(Integer.valueOf(viewModel.totalPersons));
                return;
            }
            case 13: {
                Fragment fragment = (Fragment) this.target;
                // startActivity throws ActivityNotFoundException when no app can view the URL.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.menu_homepage))));
                return;
            }
            default: {
                // Favourite people are empty: the popular screen on its people tab.
                Bundle args = new Bundle();
                args.putInt("initial_tab", 1);
                NavHostFragment.findNavController((Fragment) this.target).navigate(R.id.popularFragment, args);
                return;
            }
        }
    }
}
