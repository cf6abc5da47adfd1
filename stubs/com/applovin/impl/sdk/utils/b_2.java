// Stand-in for an internal of the AppLovin SDK (obfuscated com.applovin.impl.sdk.utils.b, not
// served here): only its nested activity-created callback interface a_2, which merged library
// code implements.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {

    public interface a_2 {

        void onActivityCreated(Activity activity);
    }
}
