package androidx.lifecycle;

import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The date picker's confirm action of the viewing dialog (kind 17): the picked day (UTC midnight
 * in milliseconds, as the picker gives it) becomes the day of the dialog's calendar, keeping its
 * time of day, and the date text shows it.
 */
public final class LifecycleLambdaAction implements functions.Function1<Object, Object> {

    public final app.movies.WatchPlaceDialog dialog;
    public final int kind;
    public final Object picker;

    public LifecycleLambdaAction(app.movies.WatchPlaceDialog dialog, int kind, Object picker) {
        this.dialog = dialog;
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object selection) {
        // Read in UTC: in a zone five hours behind UTC, the picker's midnight value would be 19:00
        // of the previous day.
        Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // A null or non-Long selection throws here.
        picked.setTimeInMillis((Long) selection);
        Calendar calendar = dialog.calendar;
        // set(year, month, day) leaves the hour, minute and seconds untouched, so the chosen time
        // of day survives.
        calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        ((TextView) dialog.binding.h).setText(app.util.Checks.formatTime(false, calendar.getTimeInMillis()));
        return kotlin.Unit.INSTANCE;
    }
}
