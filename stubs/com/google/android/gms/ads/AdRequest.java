// Stand-in for Google Mobile Ads (an ad service, not available here): an ad request. No ad is
// ever served, so what it asks for is not kept.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The device id is dropped here, while the library records it so that device gets test
         * ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
