/*
 * Checks the UtilAds ad helpers under Robolectric. Each test passes ids that load or an empty id
 * that fails, lets the queued load callbacks run, then checks three things: the views left in the
 * container, the interstitial Intents the activity started, and the lines logged under the
 * AdHelper tag. Load answers are posted to the main looper, so anything asserted before shown() is
 * what the helper did synchronously.
 */
package com.teldedex.transparentscreen.transparentwallpaper

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilAdsTest {
    /**
     * Has the digits_digits form, so the Facebook AdLoader answers with onAdLoaded; the empty id
     * the tests pass instead gets onError.
     */
    private val fb = "1234_5678"
    /**
     * Has the ca-app-pub-digits/digits form, so AdRequest.load answers with onAdLoaded; an empty
     * id gets onAdFailedToLoad(1).
     */
    private val admob = "ca-app-pub-1234/5678"
    /**
     * Built through setup() so the activity is resumed and its shadow records every activity it
     * starts.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val container = FrameLayout(activity)

    /** Lets the ads' callbacks run, then gives the interstitials the user saw, in order (Robolectric keeps the newest first). */
    private fun shown(): List<String> {
        // Runs the callbacks posted by the loads, including ones posted while others run, such as
        // the AdMob fallback queued from a Facebook error.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes each Intent it returns and gives null once none are left,
        // which ends the sequence. A later call therefore sees only newer Intents; each entry is
        // the Intent's URI, e.g. "facebook-interstitial:1234_5678".
        return generateSequence { shadowOf(activity).nextStartedActivity }.map { it.dataString!! }.toList().reversed()
    }

    /**
     * Children in the order they were added.
     */
    private fun views() = (0 until container.childCount).map { container.getChildAt(it) }

    private fun adHelperLog() = ShadowLog.getLogsForTag("AdHelper").map { it.msg }

    // J1: banner with fallback
    @Test fun facebookBannerThatLoadsKeepsTheSlotAndAdMobIsNeverRequested() {
        val result = UtilAds.loadBannerAds(activity, container, fb, "")
        // Checked before any callback runs, so the Facebook banner is placed synchronously.
        assertEquals(listOf(result.facebook), views())
        shown()
        assertEquals(listOf(result.facebook), views())
        assertEquals(emptyList<String>(), adHelperLog())
    }

    @Test fun facebookBannerErrorSwapsInTheAdMobBanner() {
        // The empty Facebook id makes its load fail, which must put the AdMob banner in the slot
        // instead.
        val result = UtilAds.loadBannerAds(activity, container, "", admob)
        shown()
        assertEquals(listOf(result.admob), views())
        assertEquals(AdSize.BANNER, result.admob.adSize)
        assertEquals(emptyList<String>(), adHelperLog())
    }

    @Test fun adMobBannerFailureAfterFacebookErrorIsLogged() {
        UtilAds.loadBannerAds(activity, container, "", "")
        shown()
        // 1 is the code AdRequest reports for an ad unit id that does not match its format.
        assertEquals(listOf("Can not load admob banner: 1"), adHelperLog())
    }

    // J2: AdMob banner
    @Test fun adMobBannerIsAddedWithTheDefaultOrGivenSize() {
        // With no size given, the helper is expected to use MEDIUM_RECTANGLE.
        val rectangle = UtilAds.loadAdmobBannerTo(activity, container, admob)
        val banner = UtilAds.loadAdmobBannerTo(activity, container, admob, AdSize.BANNER)
        // The second call appends beside the first rather than replacing it.
        assertEquals(listOf(rectangle, banner), views())
        assertEquals(AdSize.MEDIUM_RECTANGLE, rectangle.adSize)
        assertEquals(AdSize.BANNER, banner.adSize)
        assertEquals(admob, banner.adUnitId)
    }

    // J3: two interstitials
    @Test fun twoInterstitialsShowAdMobThenFacebook() {
        UtilAds.showTwoInterstitialAds(activity, fb, admob)
        assertEquals(listOf("admob-interstitial:$admob", "facebook-interstitial:$fb"), shown())
    }

    @Test fun facebookInterstitialStillShowsWhenAdMobFails() {
        UtilAds.showTwoInterstitialAds(activity, fb, "")
        assertEquals(listOf("facebook-interstitial:$fb"), shown())
    }

    // J4: one interstitial
    @Test fun oneInterstitialIsFacebookWhenItLoads() {
        UtilAds.showOneInterstitialAds(activity, fb, admob)
        assertEquals(listOf("facebook-interstitial:$fb"), shown())
    }

    @Test fun oneInterstitialFallsBackToAdMobOnFacebookError() {
        UtilAds.showOneInterstitialAds(activity, "", admob)
        assertEquals(listOf("admob-interstitial:$admob"), shown())
    }

    @Test fun oneInterstitialShowsNothingWhenBothFail() {
        UtilAds.showOneInterstitialAds(activity, "", "")
        assertEquals(emptyList<String>(), shown())
    }

    // J5, J6: a single network's interstitial shows only when it loads
    @Test fun facebookInterstitialShowsOnlyWhenItLoads() {
        UtilAds.showFacebookInterstitialAds(activity, fb)
        // The empty id fails, so only the first call adds an entry.
        UtilAds.showFacebookInterstitialAds(activity, "")
        assertEquals(listOf("facebook-interstitial:$fb"), shown())
    }

    @Test fun adMobInterstitialShowsOnlyWhenItLoads() {
        UtilAds.showAdmobInterstitialAd(activity, admob)
        UtilAds.showAdmobInterstitialAd(activity, "")
        assertEquals(listOf("admob-interstitial:$admob"), shown())
    }
}
