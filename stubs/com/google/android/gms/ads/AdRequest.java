// Stand-in for the Google Mobile Ads SDK's AdRequest (AdMob, not served here): an empty request
// built by AdRequest.Builder; the stand-in ad classes accept it and read nothing from it.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
