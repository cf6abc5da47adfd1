// Stand-in for Appodeal's VideoPlayerActivity (the Appodeal SDK is not served here): a type and
// the static helper a that merged library code calls; a does nothing here.
package com.appodeal.ads;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {

    public static void a(VideoPlayerActivity activity) {
    }
}
