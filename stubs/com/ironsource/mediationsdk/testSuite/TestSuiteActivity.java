// Stand-in for ironSource's TestSuiteActivity (the ironSource SDK is not served here): a type and
// the static helper c that merged library code calls; c does nothing here.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {

    public static void c(TestSuiteActivity activity) {
    }
}
