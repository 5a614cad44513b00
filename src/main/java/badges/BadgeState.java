package badges;

import com.google.android.material.badge.BadgeDrawable;

/**
 * The state of a badge: the values asked for and the values shown (number -1 while it shows
 * none), read from the served BadgeDrawable.
 */
public final class BadgeState {
    public final BadgeDrawable drawable;
    public final BadgeValues requested;
    public final BadgeValues current;

    public BadgeState(BadgeDrawable drawable) {
        this.drawable = drawable;
        // getNumber is read only when hasNumber holds; otherwise both values start at -1.
        int number = drawable.hasNumber() ? drawable.getNumber() : -1;
        // requested and current are separate objects, so changing one leaves the other as it was.
        this.requested = new BadgeValues(number);
        this.current = new BadgeValues(number);
    }

    /** Whether the badge shows a text instead of a number. */
    public final boolean hasText() {
        return this.drawable.hasText();
    }
}
