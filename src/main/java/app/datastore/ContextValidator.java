/*
 * Provides a shared one-argument function that requires its argument to be a non-null Context and
 * returns Unit without doing anything else. INSTANCE is the reusable copy.
 */
package app.datastore;

import app.functional.Unary;

import app.util.Intrinsics;
import app.util.Unit;

import android.content.Context;

import collections.Lambda;

public final class ContextValidator extends Lambda implements Unary {
    public static final ContextValidator INSTANCE = new ContextValidator(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter("it", context);
        return Unit.INSTANCE;
    }

    public ContextValidator(int i) {
        super(i);
    }
}
