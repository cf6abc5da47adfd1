// Stand-in for the Downloader library's listener adapter (Justson Downloader is not served on
// Maven Central) under the shrunk name dd.f_2. c0_2 calls it on the main thread:
// e(url, downloaded, total, usedMillis) while bytes arrive, installApk(uri of the file) once the
// file is complete (the result callback, under the name the app's listener overrides; its return
// value is not used), and a(error, url) when the download fails.
package dd;

import android.net.Uri;
import android.util.Log;

public class f_2 {

    public void e(String url, long downloaded, long total, long usedMillis) {
    }

    public boolean installApk(Uri path) {
        return false;
    }

    public void a(Throwable error, String url) {
        Log.e("Downloader", "download of " + url + " failed", error);
    }
}
