// Stand-in for AppLovin MAX's mediation debugger screen of the same name (the AppLovin SDK is not
// served here): only a type that merged library code casts to; it shows nothing.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
