@file:JvmName("BannerAds")

package util

import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Puts a standard banner into the screen's banner container (R.id.bannerAdContainer) and requests
 * an ad for it with the app's banner unit (R.string.banner_ad_unit_id). The container shows only
 * once an ad has loaded; when the request does not fill, it is hidden so the screen keeps its
 * space.
 */
fun loadBannerAd(container: LinearLayout) {
    val adView = AdView(container.context)
    adView.setAdSize(AdSize.BANNER)
    adView.adUnitId = container.context.getString(sk.zallarix.moviemania.R.string.banner_ad_unit_id)
    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            container.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            container.visibility = View.GONE
        }
    }
    // Clears the banner of an earlier call so the container holds at most one.
    container.removeAllViews()
    container.addView(adView)
    // Requested last, once the listener is set and the view attached.
    adView.loadAd(AdRequest.Builder().build())
}
