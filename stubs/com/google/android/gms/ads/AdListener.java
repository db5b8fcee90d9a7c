// Stand-in for the Google Mobile Ads SDK (older AdMob API): only what UtilAds calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
