// Stand-in for the Google Mobile Ads SDK (older AdMob API): only what UtilAds calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** The code a request gets when the ad unit id is not valid. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** Answers later on the main thread: an ad unit id of the form ca-app-pub-digits/digits loads, any other fails. */
    void load(String adUnitId, AdListener listener) {
        boolean served = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) listener.onAdLoaded();
            else listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
