// Stand-in for Google Mobile Ads' AdListener, which no registry here serves. No ad server exists
// here, so nothing ever calls these callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
