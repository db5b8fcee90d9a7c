// Stand-in for the Facebook Audience Network SDK: only what UtilAds calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener adListener;

    /**
     * The size is ignored here, unlike the SDK, where it sets the banner's height.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdLoader.load(this, placementId, adListener);
    }
}
