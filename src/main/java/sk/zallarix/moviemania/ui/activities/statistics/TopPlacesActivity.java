/*
 * Feeds a list screen with every watch record and its watch place, newest watch first, as live
 * data. The query has no parameters. It runs again when the movie, movie_watch or watch_place
 * table changes, and each result is grouped into sections by crewGroupMapper.
 */
package sk.zallarix.moviemania.ui.activities.statistics;

import androidx.lifecycle.MediatorLiveData;

import app.movie.data.FavoriteDao;
import app.movie.data.MovieQueryCallable;

import listbase.BaseListActivity;

import livedatautil.LiveDataTransforms;

import queryutil.QueryFactory;

import roomutil.RoomDatabase;
import roomutil.RoomSQLiteQuery;

import app.sync.MovieRepository;
import app.sync.MovieSectionMapper;

public final class TopPlacesActivity extends BaseListActivity {
    @Override
    public final MediatorLiveData getPages() {
        FavoriteDao favoriteDao = ((MovieRepository) this.movieViewModelHolder.getValue()).repository.getFavoriteDao();
        // The argument count of 0 matches the query, which has no placeholders, so nothing is
        // bound.
        sqlquery.PooledQuery query = QueryFactory.acquire("SELECT wp.*, mw.* FROM movie_watch mw JOIN watch_place wp ON wp_id = mw.watch_place_id JOIN movie m ON movie_id = m_id ORDER BY mw.date DESC",
                0);
        return LiveDataTransforms.map(((RoomDatabase) favoriteDao.database).invalidationTracker.createLiveData(new String[]{"movie", "movie_watch", "watch_place"}, true,
                new MovieQueryCallable(favoriteDao, query, 2)), MovieSectionMapper.crewGroupMapper);
    }
}
