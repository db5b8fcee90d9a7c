/*
 * Builds and loads banner and interstitial ads from the Facebook and Google AdMob SDKs. Several
 * helpers chain one network to the other. Banner loading puts the Facebook view in the container
 * first and swaps in an AdMob view only after a Facebook error. The interstitial helpers show each
 * ad from its own load callback, so any display happens after the call has returned. Result
 * holders hand both ad objects back to the caller.
 */
package com.teldedex.transparentscreen.transparentwallpaper

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class UtilAds {
    companion object {
        /**
         * Both views are returned, but the AdMob one is attached and loaded only if the Facebook
         * banner reports an error. A successful Facebook load leaves the AdMob view detached and
         * unloaded.
         */
        fun loadBannerAds(context: Context, container: ViewGroup?, keyFb: String, keyAdmob: String): BannerAdResult {
            val adView = AdView(context)
            adView.adSize = AdSize.BANNER
            adView.adUnitId = keyAdmob
            // This only logs. A failed AdMob banner leaves it as the container's ad view, with no
            // further fallback.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("AdHelper", "Can not load admob banner: " + errorCode)
                }
            }

            val fbAdView = com.facebook.ads.AdView(context, keyFb, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
            fbAdView.adListener = object : com.facebook.ads.AdListener{
                override fun onAdClicked(p0: Ad?) {
                }

                override fun onError(p0: Ad, p1: AdError) {
                    // Facebook banner failed: swap in the AdMob banner instead
                    try {
                        // The removal runs before the addition, so the AdMob view takes the
                        // Facebook view's place rather than sitting beside it.
                        container!!.removeView(fbAdView)
                        container.addView(adView)
                    }
                    catch (e: IllegalStateException)
                    {
                        e.message
                    }
                    // The load call sits outside the try, so the AdMob request still goes out even
                    // when the view swap throws IllegalStateException.
                    adView.loadAd(AdRequest.Builder().build())
                }

                override fun onAdLoaded(p0: Ad?) {

                }

                override fun onLoggingImpression(p0: Ad?) {
                }

            }

            // A null container throws here at the non-null assertion. By then both views have been
            // built, but no request has been made.
            container!!.addView(fbAdView)
            fbAdView.loadAd()
            return BannerAdResult(fbAdView, adView)
        }

        /**
         * This attaches and loads a single AdMob view with no Facebook step. The size defaults to
         * a medium rectangle when omitted.
         */
        fun loadAdmobBannerTo(context: Context, container: ViewGroup, key: String, size: AdSize = AdSize.MEDIUM_RECTANGLE): AdView {
            val adView = AdView(context)
            adView.setAdSize(size)
            adView.setAdUnitId(key)
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }
            })
            // The request is issued before the view joins the container. The returned view is the
            // same instance that was added.
            adView.loadAd(AdRequest.Builder().build())
            container.addView(adView)
            return adView
        }

        /**
         * AdMob runs first, and the Facebook load starts whatever AdMob's outcome. An AdMob load
         * shows its ad and then starts Facebook; an AdMob failure starts Facebook directly.
         * Facebook's onAdLoaded shows its own ad, so one call can display an interstitial from
         * each network.
         */
        fun showTwoInterstitialAds(context: Context, keyFb: String, keyAdmob: String): InterstitialAdResult {
            val fbAd = InterstitialAd(context, keyFb)
            fbAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(p0: Ad?) {
                }

                override fun onAdLoaded(p0: Ad?) {
                    fbAd.show()
                }

                override fun onAdClicked(p0: Ad?) {
                }

                override fun onLoggingImpression(p0: Ad?) {
                }

                override fun onInterstitialDismissed(p0: Ad?) {
                }

                // A Facebook error here ends the chain with nothing shown from this network.
                override fun onError(p0: Ad?, p1: AdError) {
                }
            })
            val adMobAd = com.google.android.gms.ads.InterstitialAd(context)
            adMobAd.adUnitId = keyAdmob
            adMobAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adMobAd.show()
                    fbAd.loadAd()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    fbAd.loadAd()
                    super.onAdFailedToLoad(errorCode)
                }
            }
            adMobAd.loadAd(AdRequest.Builder().build())
            return InterstitialAdResult(fbAd, adMobAd)
        }

        /**
         * This runs the two-ad chain in the opposite order. Facebook loads first, and AdMob is
         * requested only from Facebook's onError, so AdMob is shown only after a Facebook error.
         */
        fun showOneInterstitialAds(context: Context, keyFb: String, keyAdmob: String): InterstitialAdResult {

            // The AdMob ad is built up front but not requested here, so the Facebook error
            // callback can load it later by reference.
            val adMobAd = com.google.android.gms.ads.InterstitialAd(context)
            adMobAd.adUnitId = keyAdmob
            adMobAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adMobAd.show()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }
            }

            val fbAd = InterstitialAd(context, keyFb)
            fbAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(p0: Ad?) {
                }

                override fun onAdLoaded(p0: Ad?) {
                    fbAd.show()
                }

                override fun onAdClicked(p0: Ad?) {
                }

                override fun onLoggingImpression(p0: Ad?) {
                }

                override fun onInterstitialDismissed(p0: Ad?) {
                }

                override fun onError(p0: Ad?, p1: AdError) {
                    // Facebook interstitial failed: fall back to AdMob
                    adMobAd.loadAd(AdRequest.Builder().build())
                }
            })
            // Only the Facebook request starts immediately. The AdMob object returned with it
            // stays unloaded unless Facebook fails.
            fbAd.loadAd()
            return InterstitialAdResult(fbAd, adMobAd)
        }

        /**
         * Loads one Facebook interstitial and shows it from onAdLoaded. Errors and dismissal are
         * ignored, so a failed load shows nothing and triggers no fallback.
         */
        fun showFacebookInterstitialAds(context: Context, key: String): InterstitialAd
        {
            val fbAd = InterstitialAd(context, key)
            fbAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(p0: Ad?) {
                }

                override fun onAdLoaded(p0: Ad?) {
                    fbAd.show()
                }

                override fun onAdClicked(p0: Ad?) {
                }

                override fun onLoggingImpression(p0: Ad?) {
                }

                override fun onInterstitialDismissed(p0: Ad?) {}

                override fun onError(p0: Ad?, p1: AdError) {}
            })
            fbAd.loadAd()
            return fbAd
        }

        /**
         * This is the AdMob counterpart of the Facebook-only helper. The ad shows itself once
         * loaded, and a failed load reaches only the superclass handler.
         */
        fun showAdmobInterstitialAd(context: Context, key: String): com.google.android.gms.ads.InterstitialAd
        {
            val admobAd = com.google.android.gms.ads.InterstitialAd(context)
            admobAd.adUnitId = key
            admobAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    admobAd.show()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }
            }
            admobAd.loadAd(AdRequest.Builder().build())
            return admobAd
        }

        /**
         * Holds the two banner views from loadBannerAds; the AdMob one may never have been
         * attached.
         */
        class BannerAdResult(val facebook: com.facebook.ads.AdView, val admob: AdView)
        class NativeAdResult (val facebook: NativeAd, val admob: AdView)
        /**
         * Pairs the two interstitial objects from the chained helpers. Which of them actually
         * loaded depends on the callback order of the method that built them.
         */
        class InterstitialAdResult(val facebook: InterstitialAd, val admob: com.google.android.gms.ads.InterstitialAd)
    }
}
