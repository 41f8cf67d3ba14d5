// Stand-in for the ads library's AdRequest: a request carries nothing, since the stand-in
// InterstitialAd needs no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
