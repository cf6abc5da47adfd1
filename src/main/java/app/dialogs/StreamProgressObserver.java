/*
 * Updates one episode's download progress views from each DownloadInfo posted to the LiveData it
 * observes. The bar, its layout, the text and the text layout are shown only when the info belongs
 * to this episode and to this device. Any other info, or null, resets the bar to 0 and hides all
 * four views.
 */
package app.dialogs;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import q9.DownloadInfo;
import episodes.Episode;
import a1.ProgressFormatter;

public final class StreamProgressObserver implements Observer {
    public final RewardedAdManager.DialogActionHandler owner;
    public final Episode item;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final LinearLayout textLayout;

    public StreamProgressObserver(RewardedAdManager.DialogActionHandler owner, Episode item, ProgressBar progressBar, LinearLayout progressLayout, TextView progressText, LinearLayout textLayout) {
        this.owner = owner;
        this.item = item;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.textLayout = textLayout;
    }

    @Override
    public final void onChanged(Object body) {
        DownloadInfo downloadInfo = (DownloadInfo)body;
        RewardedAdManager.DialogActionHandler handler = this.owner;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressLayout = this.progressLayout;
        TextView progressText = this.progressText;
        LinearLayout textLayout = this.textLayout;
        if (downloadInfo != null) {
            // mediaId is compared as a string with the episode id, and the user id with this
            // device's id. A null mediaId or downloaded value fails the check, but a null total
            // still throws below.
            if (downloadInfo.getMediaId() != null && downloadInfo.getDownloaded() != null && downloadInfo.getMediaId().equals(String.valueOf(this.item.getId())) && AppUtils.getDeviceId(handler.manager.context).equals(downloadInfo.getUserId())) {
                // Computed in double: 50 of 200 gives 5000.0 / 200 = 25.0, so the bar shows 25. A
                // total of 0 gives infinity, or NaN when nothing is downloaded, which the int cast
                // turns into Integer.MAX_VALUE or 0.
                double percentage = downloadInfo.getDownloaded().intValue() * 100.0 / downloadInfo.getTotal().intValue();
                progressBar.setVisibility(0);
                progressLayout.setVisibility(0);
                progressBar.setProgress((int)percentage);
                progressText.setText(AppUtils.formatProgress(ProgressFormatter.format(downloadInfo, downloadInfo.getTotal().intValue()), true));
                progressText.setVisibility(0);
                textLayout.setVisibility(0);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                progressText.setVisibility(8);
                progressLayout.setVisibility(8);
                textLayout.setVisibility(8);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(8);
            progressLayout.setVisibility(8);
            progressText.setVisibility(8);
            textLayout.setVisibility(8);
        }

    }
}
