package app.profiles;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.profiles.model.Profile;

/**
 * The drawer header: shows the first of its profiles (name and e-mail). Whether the profile
 * images react to taps and whether a single profile opens the selection list are kept for the
 * header's clicks.
 */
public class ProfileView extends LinearLayout {
    public List<Profile> profiles;
    public boolean profileImagesClickable = true;
    public boolean selectionListEnabledForSingleProfile = true;
    private final TextView currentProfileName;
    private final TextView currentProfileEmail;

    public ProfileView(Context context) {
        super(context);
        // Vertical, so the e-mail line sits under the name, in the order the views are added.
        setOrientation(VERTICAL);
        currentProfileName = new TextView(context);
        currentProfileEmail = new TextView(context);
        addView(currentProfileName);
        addView(currentProfileEmail);
    }

    public void setProfileImagesClickable(boolean clickable) {
        this.profileImagesClickable = clickable;
    }

    public void setSelectionListEnabledForSingleProfile(boolean enabled) {
        this.selectionListEnabledForSingleProfile = enabled;
    }

    public TextView getCurrentProfileEmail() {
        return currentProfileEmail;
    }

    public void setProfiles(List<Profile> profiles) {
        // The list is kept as given, not copied, so later changes to it show only after refresh().
        this.profiles = profiles;
        refresh();
    }

    /** Shows the first profile again, or nothing when there is none. */
    public void refresh() {
        // Only the first profile is shown; a null or empty list clears both lines.
        Profile current = profiles == null || profiles.isEmpty() ? null : profiles.get(0);
        currentProfileName.setText(current != null ? current.name : null);
        currentProfileEmail.setText(current != null ? current.email : null);
    }
}
