// Stand-in for the Google Mobile Ads SDK (older AdMob API): only what UtilAds calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.load(adUnitId, adListener);
    }

    /** Opens the full-screen ad: an activity Intent that names the network and the ad unit. */
    public void show() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("admob-interstitial:" + adUnitId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
