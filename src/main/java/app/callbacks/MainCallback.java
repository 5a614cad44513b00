/*
 * One-argument callback for the main activity whose action depends on kind. Kind 0 handles back
 * presses in this order: close an open drawer, else move a tabbed fragment's pager back one page,
 * else finish if exitPending is set, else set it and show a confirm dialog. That dialog's buttons
 * are DialogClickListener kinds 0 and 1. Any other kind takes the current Filter, updates the menu
 * item and shows the floating action button only for the MyLists type. Both branches return
 * Unit.INSTANCE.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import functions.Func1;
import androidx.activity.OnBackPressedCallback;
import lambdas.ArityLambda;
import lang.Checks;
import app.movie.data2.Filter;
import kotlin.Unit;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import app.genres.collect.BindingTabFragment;

public final class MainCallback extends ArityLambda implements Func1 {

    /**
     * 0 selects back handling; any other value selects the filter update.
     */
    public final int kind;

    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int i2) {
        super(1);
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0 : {

                OnBackPressedCallback r2 = (OnBackPressedCallback) obj;
                MainActivity this$0 = activity;
                Checks.checkNotNullParameter("$this$addCallback", r2);
                // An open drawer comes first, and closing it uses up this back press without
                // touching tabs or the exit dialog.
                if (this$0.getDrawerLayout().isDrawerOpen(8388611)) {
                    this$0.getDrawerLayout().closeDrawers();
                } else {
                    Fragment v = this$0.getCurrentFragment();
                    // Back goes to the previous tab before asking to exit.
                    if (v instanceof BindingTabFragment) {
                        BindingTabFragment tabFragment = (BindingTabFragment) v;
                        if (((ViewPager2) tabFragment.getBinding().viewPager).getCurrentItem() > 0) {
                            ((ViewPager2) tabFragment.getBinding().viewPager).setCurrentItem(((ViewPager2) tabFragment.getBinding().viewPager).getCurrentItem() - 1);
                            return unit;
                        }
                    }
                    // exitPending is set when the dialog is shown and cleared only by its negative
                    // button, so a back press while it is still true finishes straight away.
                    if (this$0.exitPending) {
                        this$0.finish();
                    } else {
                        this$0.exitPending = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                        builder.setTitle(2131951811);
                        builder.setMessage(2131951812);
                        // The positive button (kind 0) finishes the activity; the negative button
                        // (kind 1) clears exitPending and dismisses the dialog.
                        builder.setPositiveButton(2131951810, new DialogClickListener(this$0, 0));
                        DialogClickListener cancelClearDataListener = new DialogClickListener(this$0, 1);
                        builder.setNegativeButton(2131951681, cancelClearDataListener);
                        builder.create().show();
                    }
                }
                return unit;
            }

            default: {

                // Filter may be null; a null filter hides the button the same as any type other
                // than MyLists.
                Filter it = (Filter) obj;
                int i3 = MainActivity.instanceCount;
                MainActivity this$02 = activity;
                this$02.updateMenuItem(it);
                FloatingActionButton floatingActionButton = this$02.getBinding().fab;
                Checks.checkNotNullExpressionValue("binding.fab", floatingActionButton);
                // Example: type MyLists gives visibility 0 (shown); any other type, or a null
                // filter, gives 8 (gone).
                floatingActionButton.setVisibility((it != null ? it.type : null) == sk.zallarix.moviemania.models.Filter$Type.MyLists ? 0 : 8);
                return unit;
            }
        }
    }
}
