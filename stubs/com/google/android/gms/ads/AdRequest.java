// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves. It carries nothing:
// no ad server exists here to send it to.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /**
         * Ignored test-device ids are lost here, unlike the real builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
