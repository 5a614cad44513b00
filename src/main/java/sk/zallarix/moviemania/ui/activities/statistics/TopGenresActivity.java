/*
 * Feeds a list screen with category 2's movies grouped by genre, as live data. getPages runs one
 * query joining movies, the category link, the genre link and genres, ordered by genre name and
 * then by newest addition. The query runs again whenever any of the four tables it lists changes.
 * Each result is turned into sections by groupMapper.
 */
package sk.zallarix.moviemania.ui.activities.statistics;

import androidx.lifecycle.MediatorLiveData;

import app.movie.data.MovieQuery;
import app.movie.data.MovieRelationLoader;

import listbase.BaseListActivity;

import livedatautil.LiveDataTransforms;

import queryutil.QueryFactory;

import roomutil.RoomSQLiteQuery;

import app.sync.MovieRepository;
import app.sync.MovieSectionMapper;

public final class TopGenresActivity extends BaseListActivity {
    @Override
    public final MediatorLiveData getPages() {
        MovieRelationLoader relationLoader = new MovieRelationLoader(((MovieRepository) this.movieViewModelHolder.getValue()).database);
        sqlquery.PooledQuery query = QueryFactory.acquire("SELECT g.*, m.* FROM movie m JOIN category_movie cm ON cm.movie_id = m_id JOIN movie_detail_genre mdg ON mdg.movie_id = m_id JOIN genre g ON mdg.genre_id = g_id WHERE category_id = ? ORDER BY g.name, cm.date_added DESC",
                1);
        // Binds category id 2 to the query's only placeholder; bind indexes start at 1.
        query.bindLong(1, 2L);
        // The table list must name every table in the join, or edits to a missing one would not
        // refresh the list.
        return LiveDataTransforms.map(relationLoader.database.invalidationTracker.createLiveData(new String[]{"movie", "category_movie", "movie_detail_genre", "genre"}, true,
                new MovieQuery(relationLoader, query, 2)), MovieSectionMapper.groupMapper);
    }
}
