/*
 * Serves three unrelated roles, chosen by the constructor. In store mode, fragments is the list of
 * added fragments, activeFragments maps each fragment's who to its FragmentStateHolder (null once
 * inactive), and savedStates maps keys to Bundles; add and remove lock on the list itself. In DAO
 * mode, fragments holds the Dispatcher, so the three loaders, their alias methods and
 * loadMovieDetails work only on an instance built with a Dispatcher. In binding mode, the slots
 * just carry four views.
 */
package app.movie.data;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.CursorHelpers;
import com.bumptech.glide.SupportUtils;
import com.google.android.gms.internal.ads.StringBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import adapters.DaoInsertionAdapter;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.room.coroutines.DispatcherHelper;
import app.tasks2.DispatchTask;
import collection.LongSparseMap;
import coroutines.Completion;
import database.BoundQuery;
import database.Dispatcher;
import fragments.FragmentStateHolder;
import fragments.HostedFragment;
import fragments.RetainedFragmentRegistry;
import queries.QueryPool;
import relations.RelationFetcher;
import text.Strings;

// The four slots hold a fragment store, a view binding or a DAO, depending on the constructor used.
public final class MovieDetailDao2 implements RelationLoader, fragments.FragmentStore {
    public final Object fragments;
    public final Object activeFragments;
    public final Object savedStates;
    /**
     * Left null by the no-arg constructor. It must hold a RetainedFragmentRegistry before
     * makeInactive handles a fragment that has retainInstance set.
     */
    public Object stateManager;
    // Database mode: the dispatcher and the insertion adapter under the names the DAO tasks use.
    public Object database;
    public Object insertionAdapter;

    public MovieDetailDao2() {
        this.fragments = new ArrayList<>();
        this.activeFragments = new HashMap<>();
        this.savedStates = new HashMap<>();
    }

    /**
     * fragments and database both hold the Dispatcher, and insertionAdapter points to the same
     * DaoInsertionAdapter as activeFragments. savedStates and stateManager get
     * MovieDetailMovieWriter variants 0 and 1, the mdm_id delete and update statements.
     */
    public MovieDetailDao2(Dispatcher database) {
        this.fragments = database;
        this.activeFragments = new DaoInsertionAdapter(this, database, 16);
        this.database = database;
        this.insertionAdapter = this.activeFragments;
        this.savedStates = new MovieDetailMovieWriter(database, 0);
        this.stateManager = new MovieDetailMovieWriter(database, 1);
    }

    /**
     * The store and query methods cast these slots to ArrayList, HashMap or Dispatcher, so none of
     * them works on an instance made here.
     */
    public MovieDetailDao2(LinearLayout linearLayout, AppCompatButton appCompatButton, LinearLayout linearLayout2, TextView textView) {
        this.fragments = linearLayout;
        this.activeFragments = appCompatButton;
        this.savedStates = linearLayout2;
        this.stateManager = textView;
    }

    /**
     * Fills movie id → MovieRateEntity. Over 999 keys, the map goes to RelationFetcher with
     * LoaderLambda variant 0, whose callback re-enters loadRates.
     */
    public final void loadRates(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new LoaderLambda(this, 0));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        // The query runs on the Dispatcher stored in fragments, not the one in database.
        final Cursor _cursor = SupportUtils.query((Dispatcher) fragments, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMovieId = 0;
            final int _cursorIndexOfRate = 1;
            final int _cursorIndexOfDateAdded = 2;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Keys absent from the map are ignored, and for a duplicate key the last row's
                // values stay.
                if (_map.containsKey(_tmpKey)) {
                    final MovieRateEntity _item_1;
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final int _tmpRate;
                    _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    _item_1 = new MovieRateEntity(_tmpMovieId,_tmpRate,_tmpDateAdded);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills movie id → FavoriteMovieEntity; a movie without a favourite row keeps its prior value.
     * Over 999 keys, the map goes out with LoaderLambda variant 1, which calls back into
     * loadFavorites.
     */
    public final void loadFavorites(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new LoaderLambda(this, 1));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) fragments, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMovieId = 0;
            final int _cursorIndexOfDateAdded = 1;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FavoriteMovieEntity _item_1;
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    _item_1 = new FavoriteMovieEntity(_tmpMovieId,_tmpDateAdded);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /** loadFavorites, loadRates and loadCategories under the names the movie list query uses. */
    public final void loadFavoriteMovies(final LongSparseMap _map) {
        loadFavorites(_map);
    }

    public final void loadMovieRates(final LongSparseMap _map) {
        loadRates(_map);
    }

    public final void loadLists(final LongSparseMap _map) {
        loadCategories(_map);
    }

    /**
     * Values must be ArrayLists the caller placed; each category_movie row is appended to its
     * movie's list. Over 999 keys, RelationFetcher gets true and LoaderLambda variant 2, whose
     * default branch calls back into loadCategories.
     */
    public final void loadCategories(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, true, new LoaderLambda(this, 2));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) fragments, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCmId = 0;
            final int _cursorIndexOfCategoryId = 1;
            final int _cursorIndexOfMovieId = 2;
            final int _cursorIndexOfDateAdded = 3;
            while(_cursor.moveToNext()) {
                // A null list, meaning the key is absent or mapped to null, drops the row.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final CategoryMovieEntity _item_1;
                    final long _tmpCmId;
                    _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
                    final long _tmpCategoryId;
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    _item_1 = new CategoryMovieEntity(_tmpMovieId,_tmpCmId,_tmpCategoryId,_tmpDateAdded);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * A fragment already in the list (by equals) is rejected with IllegalStateException. Otherwise
     * it is appended under the list's lock and its added flag is set.
     */
    public final void addFragment(HostedFragment fragment) {
        if (((ArrayList) this.fragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.fragments)) {
            ((ArrayList) this.fragments).add(fragment);
        }
        fragment.added = true;
    }

    /**
     * A null holder left by makeInactive returns null, exactly as an unknown who does.
     */
    public final HostedFragment getActiveFragment(String str) {
        FragmentStateHolder fragmentStateHolder = (FragmentStateHolder) ((HashMap) this.activeFragments).get(str);
        if (fragmentStateHolder != null) {
            return fragmentStateHolder.fragment;
        }
        return null;
    }

    /**
     * Searches depth-first. For each non-null holder, its own fragment is matched on who;
     * otherwise that fragment's child store is searched in turn. The first hit in HashMap
     * iteration order wins, so with several matches the one returned is not fixed.
     */
    public final HostedFragment findFragmentByWho(String str) {
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.activeFragments).values()) {
            if (fragmentStateHolder != null) {
                HostedFragment fragment = fragmentStateHolder.fragment;
                if (!str.equals(fragment.who)) {
                    fragment = fragment.childManager.store.findFragmentByWho(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Copies only non-null holders, so slots made inactive are left out.
     */
    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList<>();
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.activeFragments).values()) {
            if (fragmentStateHolder != null) {
                arrayList.add(fragmentStateHolder);
            }
        }
        return arrayList;
    }

    /**
     * Adds one entry per map slot: the holder's fragment, or null for a slot made inactive. The
     * list's size therefore equals the map's size.
     */
    public final ArrayList getActiveFragmentsOrNulls() {
        ArrayList arrayList = new ArrayList<>();
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.activeFragments).values()) {
            if (fragmentStateHolder != null) {
                arrayList.add(fragmentStateHolder.fragment);
                continue;
            }
            arrayList.add(null);
        }
        return arrayList;
    }

    /**
     * With nothing added, returns the shared immutable empty list. Otherwise returns a copy taken
     * under the list's lock, which callers can iterate while fragments are added or removed.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.fragments).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.fragments)) {
            return new ArrayList<>((ArrayList) this.fragments);
        }
    }

    /**
     * Runs DispatchTask variant 28, holding this DAO and the list, on the Dispatcher in fragments
     * through DispatcherHelper.execute with the given continuation; whatever execute returns is
     * returned.
     */
    public final Object loadMovieDetails(List list, kotlin.coroutines.Continuation completion) {
        return DispatcherHelper.execute((Dispatcher) this.fragments, new DispatchTask(this, list, 28), completion);
    }

    /**
     * The first holder for a who wins: if a non-null holder is already stored the call does
     * nothing, while a slot holding null is refilled.
     */
    public final void makeActive(FragmentStateHolder fragmentStateHolder) {
        HostedFragment fragment = fragmentStateHolder.fragment;
        if (((HashMap) this.activeFragments).get(fragment.who) != null) {
            return;
        }
        ((HashMap) this.activeFragments).put(fragment.who, fragmentStateHolder);
        // Priority 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled
        // for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * A retained fragment leaves the registry even when the holder check below fails and nothing
     * else changes.
     */
    public final void makeInactive(FragmentStateHolder fragmentStateHolder) {
        HostedFragment fragment = fragmentStateHolder.fragment;
        if (fragment.retainInstance) {
            ((RetainedFragmentRegistry) this.stateManager).removeRetainedFragment(fragment);
        }
        // The slot is cleared only if it holds this exact holder instance, compared by identity.
        // It is set to null rather than removed, so the who key stays and
        // getActiveFragmentsOrNulls still reports the slot.
        if (((HashMap) this.activeFragments).get(fragment.who) != fragmentStateHolder) {
            return;
        }
        // put returns the previous holder; null means nothing was replaced, so nothing is logged.
        if ((FragmentStateHolder) ((HashMap) this.activeFragments).put(fragment.who, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public final void removeFragment(HostedFragment fragment) {
        synchronized (((ArrayList) this.fragments)) {
            ((ArrayList) this.fragments).remove(fragment);
        }
        // added is cleared even when the fragment was not in the list.
        fragment.added = false;
    }

    /**
     * A non-null bundle is stored and the bundle it replaced is returned; null removes the key and
     * returns the removed bundle. Example: storing a then b under "x" returns null, then a;
     * storing null next returns b.
     */
    public final Bundle putSavedState(String str, Bundle bundle) {
        if (bundle != null) {
            return (Bundle) ((HashMap) this.savedStates).put(str, bundle);
        }
        return (Bundle) ((HashMap) this.savedStates).remove(str);
    }
}
