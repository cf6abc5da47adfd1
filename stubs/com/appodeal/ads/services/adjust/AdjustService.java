// Stand-in for Appodeal's Adjust service (the Appodeal SDK and its Adjust module are not served
// here): a() is what the attribution callback calls; it keeps the last attribution received.
package com.appodeal.ads.services.adjust;

import com.adjust.sdk.AdjustAttribution;

public class AdjustService {

    public AdjustAttribution attribution;

    public static void a(AdjustService service, AdjustAttribution attribution) {
        service.attribution = attribution;
    }
}
