// Stand-in for an ironSource SDK internal (obfuscated com.ironsource.sdk.k.e, not served here):
// only the nested type b_2 and the static helper b(e_2, b_2, View) that merged library code
// calls; b does nothing here.
package com.ironsource.sdk.k;

import android.view.View;

public class e_2 {

    public static void b(e_2 owner, b_2 target, View view) {
    }

    public static class b_2 {
    }
}
