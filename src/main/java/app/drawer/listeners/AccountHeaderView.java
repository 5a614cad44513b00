package app.drawer.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import kotlin.jvm.functions.Function3;

import sk.zallarix.moviemania.R;

/**
 * Material drawer's account header with the members its click listeners call: u handles a click on
 * a profile image, B opens or closes the profile list.
 */
public class AccountHeaderView extends com.mikepenz.materialdrawer.widget.AccountHeaderView {

    public AccountHeaderView(Context context) {
        super(context, null);
    }

    public AccountHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The profile image listener sees the click first (current tells the active profile from the
     * others); unless it consumes the click, the profile is selected as the header does.
     */
    public final void u(View view, boolean current) {
        // The profile is read from the view's tag under this id; a view without one passes null
        // on.
        IProfile profile = (IProfile) view.getTag(R.id.material_drawer_profile_header);
        Function3 listener = getOnAccountHeaderProfileImageListener();
        Object consumed = listener != null ? listener.invoke(view, profile, current) : null;
        // Only Boolean.TRUE counts as consumed; false, null, a missing listener or any other
        // result lets the header select the profile.
        if (!Boolean.TRUE.equals(consumed)) {
            onProfileClick$materialdrawer(view, current);
        }
    }

    /** Shows the profile list, or the drawer items when the list is shown. */
    public final void B() {
        toggleSelectionList$materialdrawer();
    }
}
