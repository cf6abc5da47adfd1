// Stand-in for an internal of AppLovin MAX's mediation debugger (obfuscated
// com.applovin.impl.mediation.debugger.ui.a.d; the AppLovin SDK is not served here): only the
// static helper d that merged library code calls; the stand-in has no debugger, so d does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d_2 {

    private d_2() {
    }

    public static void d(a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
