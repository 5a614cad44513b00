/*
 * Single-method callback contract that is given a BannerHolder result.
 */
package app.settings;

import app.movie.data2.BannerHolder;

public interface ResultListener {
    void onResult(BannerHolder request);
}
