// Stand-in for the Facebook Audience Network SDK: only what UtilAds calls.
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdLoader.load(this, placementId, adListener);
    }

    /** Opens the full-screen ad: an activity Intent that names the network and the placement. */
    public void show() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("facebook-interstitial:" + placementId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
