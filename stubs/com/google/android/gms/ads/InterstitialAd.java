// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. No ad server
// exists here, so an ad never loads: isLoaded() answers false, show() shows nothing, and the
// listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The real class returns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
