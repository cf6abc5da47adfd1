// Stand-in for the Downloader library's entry point (Justson Downloader, com.download.library, is
// not served on Maven Central) under the shrunk name dd.d_2, as app/ads/DownloadClickListener
// calls it: b(context) keeps the application context in c for the downloads that follow.
package dd;

import android.content.Context;

public final class d_2 {
    public static Context c;

    private d_2() {
    }

    public static void b(Context context) {
        if (c == null) {
            c = context.getApplicationContext();
        }
    }
}
