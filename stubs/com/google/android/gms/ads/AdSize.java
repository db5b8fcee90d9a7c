// Stand-in for the Google Mobile Ads SDK (older AdMob API): only what UtilAds calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
