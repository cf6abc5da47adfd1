/*
 * Shows download progress and installs the finished APK. e turns byte counts and elapsed time into
 * a status line and a percentage on the progress bar, and installApk marks the download complete,
 * starts an APK view intent on a content URI and closes the activity's task.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.selnodex.ui.base.BaseActivity;

import dd.f_2;

import timber.log.Timber;

import java.io.File;
import java.util.Locale;

import app.ui.AppUtils;

public final class DownloadTaskListener extends f_2 {

    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout layoutA, layoutB, layoutC;
    public final ProgressBar progressBar;

    public DownloadTaskListener(BaseActivity activity, TextView statusText, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = statusText;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.progressBar = progressBar;
    }

    @Override
    public final void e(String url, long downLoadedBytes, long totalBytes, long throughput) {

        String speed = "Downloaded:";
        int mode = AppUtils.MODE;

        // Sizes use 1024-based steps with one decimal: 1536 bytes shows "Downloaded:1.5KB" and
        // 3145728 shows "Downloaded:3.0MB"; a negative count adds nothing.
        if (downLoadedBytes < 0) {
            speed += "";
        } else if (downLoadedBytes < 1024) {
            speed += String.format(Locale.getDefault(), "%.1fB", (double) downLoadedBytes);
        } else if (downLoadedBytes < 1048576) {
            speed += String.format(Locale.getDefault(), "%.1fKB", downLoadedBytes / 1024.0);
        } else if (downLoadedBytes < 1073741824) {
            speed += String.format(Locale.getDefault(), "%.1fMB", downLoadedBytes / 1048576.0);
        } else {
            speed += String.format(Locale.getDefault(), "%.1fGB", downLoadedBytes / 1073741824.0);
        }

        // Integer division by 1000 truncates, so a throughput value of 2500 shows as "2s".
        speed += " Total Time :" + throughput / 1000 + "s";

        statusText.setText(speed);

        // 512 of 2048 bytes gives 25; with totalBytes 0 the float division yields NaN or infinity,
        // which the int cast turns into 0 or Integer.MAX_VALUE.
        progressBar.setProgress((int) (((float) downLoadedBytes / totalBytes) * 100));

        Object[] args = new Object[]{};
        Timber.d(" progress:" + downLoadedBytes + " url:" + url, args);
    }

    public final boolean installApk(Uri apkFileUri) {

        statusText.setText("Completed");
        progressBar.setProgress(100);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Uri contentUri;
        File file = new File(apkFileUri.getPath());

        BaseActivity activity = this.activity;

        contentUri = FileProvider.getUriForFile(activity, "com.selnodex.provider", file);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        activity.startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the task once the intent is
        // started; the method always returns false.
        activity.finishAffinity();
        return false;
    }

}
