// Stand-in for an Appodeal SDK internal of its Meta adapter (obfuscated
// com.appodeal.ads.adapters.meta.a, not served here): a type and the static helper a that merged
// library code calls; a does nothing here.
package com.appodeal.ads.adapters.meta;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class a_2 {

    public static void a(a_2 adapter, Context context, AudienceNetworkAds.InitResult result) {
    }
}
