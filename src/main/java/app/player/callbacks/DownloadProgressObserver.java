/*
 * Shows download progress in the owner's progress binding as DownloadInfo updates arrive from an
 * Rx stream. An update is drawn only if it has a downloaded count, its id matches the launcher's
 * current download, and its user id equals this device's id. An error hides the progress text.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import app.ui.AppUtils;
import app.ui.profile.MovieProgressBinding;
import a1.ProgressFormatter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import q9.DownloadInfo;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressObserver implements Observer {
    public final PlayerCallbacks owner;

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        // Only the text is hidden; the layout and the bar keep whatever state they last had.
        MovieProgressBinding progressBinding = this.owner.progressBinding;
        progressBinding.progressText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object downloadInfo) {
        DownloadInfo d = (DownloadInfo)downloadInfo;
        if (d.getDownloaded() != null) {
            PlayerCallbacks this_ = this.owner;
            // All three checks must pass, so updates for other downloads, or for downloads tied to
            // another device id, leave the views untouched.
            if (this_.streamLauncher.downloadManager.getCurrent().getId() != null && this_.streamLauncher.downloadManager.getCurrent().getId() == d.getId() && d.getUserId().equals(AppUtils.getDeviceId(this_.streamLauncher.context))) {
                // Percentage of the total. The bar truncates it to an int, so 25 of 200 gives 12.5
                // and the bar shows 12.
                double progress = d.getDownloaded() * 100.0 / d.getTotal();
                MovieProgressBinding progressBinding = this_.progressBinding;
                progressBinding.progressLayout.setVisibility(View.VISIBLE);
                progressBinding.progressBar.setProgress((int) progress);
                // The text comes from ProgressFormatter applied to the info and its total, then
                // passed through AppUtils.formatTime.
                progressBinding.progressText.setText(AppUtils.formatTime(ProgressFormatter.format(d, d.getTotal()), true));
            }
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    public DownloadProgressObserver(PlayerCallbacks owner) {
        this.owner = owner;
    }
}
