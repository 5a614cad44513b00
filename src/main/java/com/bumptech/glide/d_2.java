package com.bumptech.glide;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.os.BundleKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.material.resources.MaterialAttributes;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Static helpers of several libraries gathered under one name; each hands on to the library that
 * does the work.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * ShareCompat: copies the shared streams (and any text) into the intent's clip data and grants
     * read access, so the receiving app may open the content URIs.
     */
    public static void J(Intent intent, ArrayList streams) {
        // The plain and HTML text go only on the first item, together with the first stream.
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
        // streams must hold at least one Uri, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        ClipData clipData = new ClipData(null, new String[]{intent.getType()},
                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
        int size = streams.size();
        // Starts at 1 because index 0 is already in the first item. For example, 3 streams give 3
        // clip items.
        for (int i = 1; i < size; i++) {
            clipData.addItem(new ClipData.Item((Uri) streams.get(i)));
        }
        intent.setClipData(clipData);
        // The grant covers the URIs of every clip item, so the receiver can open all the streams
        // and not just the first.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Room: runs the query on the database; with maybeCopy the rows are copied into memory. */
    public static Cursor O(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** Material: a boolean theme attribute, or the default when unset. */
    public static boolean S(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** Parcel: a typed object written behind a presence flag, or null when the flag is 0. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        // The presence int is always consumed, even for null. The writer must write it in the same
        // position, or every later read is misaligned.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /** Core: a bundle holding the given key/value pairs. */
    public static Bundle f(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** View binding: the first descendant of the view (or the view itself) with the id. */
    public static View p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** AppCompat: a drawable resource, with vector and tint support. */
    public static Drawable s(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Coroutine context: an element is its own one-element context, found under its key. */
    public static kotlin.coroutines.context.h_2 q(kotlin.coroutines.context.h_2 element, kotlin.coroutines.context.i_2 key) {
        // Keys are compared by identity. An equal but distinct key object does not match.
        return element.getKey() == key ? element : null;
    }

    /** Coroutine context: an element without its own key is the empty context. */
    public static kotlin.coroutines.context.CoroutineContext K(kotlin.coroutines.context.h_2 element, kotlin.coroutines.context.i_2 key) {
        // Removing any other key leaves the element unchanged.
        return element.getKey() == key ? kotlin.coroutines.context.EmptyCoroutineContext.INSTANCE : element;
    }

    /** Coroutine context: the element plus the elements of context, which replace it under its key. */
    public static kotlin.coroutines.context.CoroutineContext N(kotlin.coroutines.context.h_2 element, kotlin.coroutines.context.CoroutineContext context) {
        return kotlin.coroutines.context.ElementChain.plus(element, context);
    }

    /**
     * Coroutines: a failure no coroutine handles. The Java-side contexts hold no exception handler,
     * so it goes to the current thread's uncaught-exception handler.
     */
    public static void w(kotlin.coroutines.context.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // With a null handler the failure is dropped and nothing reports it.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
