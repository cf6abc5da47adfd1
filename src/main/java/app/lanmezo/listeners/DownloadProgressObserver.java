/*
 * Shows or hides one episode row's download progress each time the observed download data changes.
 * An update counts only when its media id matches the row's episode id and its device id matches
 * this device. A matching update fills the progress bar and the size text. Every other update,
 * including null, resets the bar to zero and hides all four views.
 */
package app.lanmezo.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import a1.ProgressFormatter;
import q9.DownloadInfo;
import episodes.Episode;
import app.ui.AppUtils;

public final class DownloadProgressObserver implements Observer {
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView sizeText;
    public final LinearLayout sizeLayout;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler holder;
    public final Episode item;

    public DownloadProgressObserver(SeasonEpisodesAdapter.ReviewSettingsClickHandler holder, Episode item, ProgressBar progressBar, LinearLayout progressLayout, TextView sizeText, LinearLayout sizeLayout) {
        this.holder = holder;
        this.item = item;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.sizeText = sizeText;
        this.sizeLayout = sizeLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // Observer is implemented as a raw type, so the value arrives as Object and is cast here;
        // a value of any other type throws ClassCastException.
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = this.holder;
        Episode rel = this.item;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressLayout = this.progressLayout;
        TextView sizeText = this.sizeText;
        LinearLayout sizeLayout = this.sizeLayout;
        if (downloadInfo != null) {
            // The media id is a string, so the episode id goes through String.valueOf before
            // comparing. An update for the same episode from another device falls through to the
            // hidden state.
            if (downloadInfo.getMediaId() != null && downloadInfo.getDownloaded() != null && downloadInfo.getMediaId().equals(String.valueOf(rel.getId())) && AppUtils.getDeviceId(reviewSettingsClickHandler.adapter.context).equals(downloadInfo.getDeviceId())) {
                // Multiplying by 100.0 keeps the division in floating point. Example: 30 of 120
                // downloaded gives 30 * 100.0 / 120 = 25.0, which is set as progress 25.
                double percentage = downloadInfo.getDownloaded().intValue() * 100.0 / downloadInfo.getTotalSize().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percentage);
                sizeText.setText(AppUtils.formatTime(ProgressFormatter.format(downloadInfo, downloadInfo.getTotalSize().intValue()), true));
                sizeText.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.VISIBLE);
                // Returning here keeps the reset steps below from undoing the visible state.
                return;
            }
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            sizeText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            sizeLayout.setVisibility(View.GONE);
            return;
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        sizeText.setVisibility(View.GONE);
        sizeLayout.setVisibility(View.GONE);
    }
}
