package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Material date picker's date text watcher of a date field, as far as the files use it: the field's
 * layout (J), the date format (L), the layout the error is read back from (S), the selector (T) and
 * the selection listener (R) told of an incomplete selection.
 */
public class A_2 {
    public final TextInputLayout J;
    public final DateFormat L;
    public final TextInputLayout S;
    public final Object T;
    public final Listener R;

    /**
     * One layout fills both J and S, so the error set on the field is the one read back from S.
     */
    public A_2(TextInputLayout layout, DateFormat format, Object selector, Listener listener) {
        this.J = layout;
        this.L = format;
        this.S = layout;
        this.T = selector;
        this.R = listener;
    }

    /** Told when the typed date does not make a complete selection. */
    public interface Listener {
        void a();
    }
}
