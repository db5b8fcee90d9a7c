// Stand-in for the Facebook Audience Network SDK: only what UtilAds calls.
package com.facebook.ads;

public interface Ad {
}
