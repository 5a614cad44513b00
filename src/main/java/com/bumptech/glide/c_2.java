package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerUtils;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers of several libraries gathered under one name; each hands on to the library that
 * does the work.
 */
public final class c_2 {

    private c_2() {
    }

    /** Material: a colour state list from a typed array, following a colour resource if set. */
    public static ColorStateList A(Context context, TypedArray attributes, int index) {
        // When the attribute points at a colour resource, that resource's state list is read;
        // otherwise the plain colour is used.
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Room: index of the column, or -1 when the cursor lacks it. */
    /**
     * Whether a viewport hint should replace the previous one for loads of loadType (Paging's own
     * rule: the hint nearer that end of the loaded items wins).
     */
    public static boolean m0(Object hint, Object previous, Object loadType) {
        // Both hints and the load type are cast here; any other type throws ClassCastException.
        return androidx.paging.HintHandlerKt.shouldPrioritizeOver((androidx.paging.ViewportHint) hint,
                (androidx.paging.ViewportHint) previous, (androidx.paging.LoadType) loadType);
    }

    public static int C(Cursor cursor, String name) {
        // Returns -1 when the column is missing, so callers must check before reading.
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** Room: index of the column; throws when the cursor lacks it. */
    public static int D(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the column is missing, rather than returning -1 as
        // C does.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Lifecycle: the coroutine scope tied to the owner's lifecycle. */
    public static LifecycleCoroutineScope G(LifecycleOwner owner) {
        // Jobs launched in this scope are cancelled when the owner is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Activity: an enabled back callback tied to the owner's lifecycle. */
    public static OnBackPressedCallback a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        // true enables the callback at once; it is removed when the owner is destroyed.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    /** Kotlin: the failure value of a Result. */
    public static Object p(Throwable exception) {
        // The returned object stands for the failure as a Result value; p0 turns it back into a
        // throw.
        return ResultKt.createFailure(exception);
    }

    /** Kotlin: rethrows when the value is a failed Result. */
    public static void p0(Object result) {
        // Returns normally for a success value; for a failure made by p, the stored exception is
        // thrown.
        ResultKt.throwOnFailure(result);
    }

    /** Material: an integer theme attribute, or the default when unset. */
    public static int y(Context context, int attributeResId, int defaultValue) {
        // defaultValue is returned when the theme does not set the attribute.
        return MaterialAttributes.resolveInteger(context, attributeResId, defaultValue);
    }

    /** Material drawer: a click on a sticky footer item. */
    public static void V(MaterialDrawerSliderView sliderView, IDrawerItem drawerItem, View view, Boolean fireOnClick) {
        // fireOnClick is passed through unchanged, null included.
        DrawerUtils.onFooterDrawerItemClick(sliderView, drawerItem, view, fireOnClick);
    }
}
