/*
 * Shows the biography of the person held in PeopleViewModel in a scrolling text view. When the
 * biography is empty, it shows a formatted message built from the person's name. onCreateView
 * builds the binding by hand: it finds the one required text view and throws at once if the layout
 * lacks it. onViewCreated fills that text only when a person is set.
 */
package app.movies.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.movie.entity.Person;
import app.moviedetail.ui.StoreProvider;
import app.sync.PeopleViewModel;

import bindings.SummaryBinding;

import collections.KClass;
import collections.Reflection;

import fragment.BaseFragment;

import providers.ExtrasProvider;

import util.Utils;

public final class SummaryFragment extends BaseFragment {
    public SummaryBinding binding;
    public final ViewModelLazy viewModel;

    public SummaryFragment() {
        // No lookup happens in the constructor; the view model is resolved on the first getValue
        // call.
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);
        final ExtrasProvider extrasProducer = new ExtrasProvider(this, 6);
        this.viewModel = new ViewModelLazy(viewModelClass, new StoreProvider(24, this), new StoreProvider(25, this), extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Utils.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(2131492933, viewGroup, false);
        // i keeps the id so that the exception below can name the missing view.
        int i = 2131296367;
        TextView textView = (TextView) com.bumptech.glide.d_2.p(inflate, 2131296367);
        // A null result means the view was not found, which leads to the exception below.
        if (textView != null) {
            // The inflated root itself is the NestedScrollView, and it is returned as the
            // fragment's view.
            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
            this.binding = new SummaryBinding(nestedScrollView, textView, 22);
            Utils.checkNotNullExpressionValue("binding.root", nestedScrollView);
            return nestedScrollView;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        Person person = ((PeopleViewModel) this.viewModel.getValue()).person;
        // With no person, the text keeps whatever the layout holds.
        if (person != null) {
            // Only an empty biography takes the fallback. Example: a biography of "" shows the
            // formatted message with the person's name, while any non-empty text is shown as it
            // is.
            if (person.biography.length() == 0) {
                SummaryBinding summaryBinding = this.binding;
                if (summaryBinding != null) {
                    ((TextView) summaryBinding.summary).setText(getString(2131951978, person.name));
                    return;
                } else {
                    Utils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SummaryBinding summaryBinding2 = this.binding;
                if (summaryBinding2 != null) {
                    ((TextView) summaryBinding2.summary).setText(person.biography);
                } else {
                    Utils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
