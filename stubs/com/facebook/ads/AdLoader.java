// Stand-in for the Facebook Audience Network SDK: only what UtilAds calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load later on the main thread: a placement id of the form digits_digits loads, any other fails. */
final class AdLoader {
    static void load(Ad ad, String placementId, AdListener listener) {
        boolean served = placementId != null && placementId.matches("\\d+_\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) listener.onAdLoaded(ad);
            else listener.onError(ad, new AdError());
        });
    }
}
