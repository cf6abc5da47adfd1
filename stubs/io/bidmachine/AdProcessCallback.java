// Stand-in for BidMachine's AdProcessCallback (the BidMachine SDK is not served here): the ad
// process steps that merged library code calls; the stand-in has no BidMachine ads.
package io.bidmachine;

public interface AdProcessCallback {

    void processFillAd();

    void processClosed();
}
