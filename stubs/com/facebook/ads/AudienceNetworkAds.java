// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served here): only the
// InitListener callback type and the InitResult it receives, both named by merged library code.
package com.facebook.ads;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public interface InitListener {

        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }
}
