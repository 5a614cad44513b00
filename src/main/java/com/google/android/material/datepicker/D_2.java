package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Material date picker's UTC date helpers, as far as the files use them.
 */
public final class D_2 {
    private D_2() {
    }

    /** Today at midnight, UTC. */
    public static Calendar f() {
        // The fields left unset keep the current UTC date. Near midnight that date can differ from
        // the local date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
