/*
 * Handles a click on the update button in one of two ways, chosen by the settings' update type.
 * Type 1 builds a download request for an APK file, picks its target file under a stored or
 * default downloads folder, and hands it to a DownloadTaskListener holding the same views. Any
 * other type opens the update URL, or a fallback string resource, in an ACTION_VIEW intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import dd.c0_2;
import dd.d0_2;
import dd.d_2;
import dd.s_2;

import java.io.File;
import java.io.IOException;

public final class DownloadClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final TextView titleView;
    public final LinearLayout layoutA, layoutB, layoutC;
    public final ProgressBar progressBar;

    public DownloadClickListener(BaseActivity activity, TextView titleView, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, ProgressBar progressBar) {
        this.activity = activity;
        this.titleView = titleView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {

        BaseActivity activity = this.activity;
        TextView titleView = this.titleView;
        LinearLayout layoutA = this.layoutA;
        LinearLayout layoutB = this.layoutB;
        LinearLayout layoutC = this.layoutC;
        ProgressBar progressBar = this.progressBar;

        // Only update type 1 downloads in-app; 0, 2 or any other value takes the browser path
        // below.
        if (activity.settingsManager.getSettings().getUpdateType() == 1) {
            // Whitespace is stripped from the version only, not the app name: name "Player" and
            // version "2.1 beta" give "Player2.1beta.apk".
            String fileName = activity.settingsManager.getSettings().getAppName() + activity.settingsManager.getSettings().getLatestVersion()
                    .replaceAll("\\s+", "") + ".apk";

            d_2.b(activity);
            Context context = d_2.c;
            c0_2 builder = new c0_2<>();
            d0_2 defaults = d0_2.h;
            s_2 request;
            // The null check on defaults.a, the call to b() and the clone share one lock on
            // d0_2.h, so another thread's check or clone cannot interleave with them.
            synchronized (defaults) {
                if (defaults.a == null) {
                    defaults.b();
                }
                request = defaults.a.clone();
            }
            builder.a = request;
            // request.y gets the application context rather than the activity, and is read back
            // below as target.y for the cache-folder check.
            request.y = context.getApplicationContext();
            // The folder comes from the "cache" preference and defaults to the public Downloads
            // directory when that key is absent.
            File file = new File(activity.preferences.getString("cache",
                    String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName);
            // The target file is only applied when it exists or could be created.
            setTarget:
            {
                // A missing file is created along with its parent folders; if createNewFile
                // throws, the labelled break skips every target setting and the request keeps what
                // the clone carried.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        break setTarget;
                    }
                }
                s_2 target = builder.a;
                target.z = file;
                target.C = "";
                String absolutePath = file.getAbsolutePath();
                Context targetContext = target.y;
                // Ensures the app's cache/download folder exists; a target path starting with that
                // folder's path sets H false, and any other path calls h() and sets H true.
                File cacheDownloads = new File(targetContext.getCacheDir(), "download");
                if (!cacheDownloads.exists()) {
                    cacheDownloads.mkdirs();
                }
                if (absolutePath.startsWith(cacheDownloads.getAbsolutePath())) {
                    target.H = false;
                } else if (!TextUtils.isEmpty(target.C)) {
                    target.h(true);
                    target.H = true;
                } else {
                    target.h(false);
                    target.H = true;
                }
            }
            s_2 pending = builder.a;
            pending.I = true;
            pending.d = false;
            pending.B = new y6.c_2(7);
            String url = activity.settingsManager.getSettings().getUpdateUrl();
            builder.a.i = url;
            // The DownloadTaskListener is built from the same title, layouts and progress bar this
            // click handler received.
            builder.a(new DownloadTaskListener(activity, titleView, layoutA, layoutB, layoutC, progressBar));
        } else {
            // A null or empty update URL falls back to the yobex string resource, so an
            // ACTION_VIEW intent is always started.
            if (activity.settingsManager.getSettings().getUpdateUrl() != null && !activity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.settingsManager.getSettings().getUpdateUrl())));
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.yobex))));
            }
        }
    }

}
