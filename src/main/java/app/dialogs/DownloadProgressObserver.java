/*
 * Rx observer that shows one episode's download progress in its list row. Each emitted
 * DownloadInfo is matched against the episode id and against the file name derived from the
 * adapter's media name. A match shows the progress bar and text; any other emission resets and
 * hides them.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import q9.DownloadInfo;
import app.ui.AppUtils;
import app.ui.profile.ProgressBinding;
import episodes.Episode;
import a1.ProgressFormatter;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressObserver implements io.reactivex.Observer {
    public final AdRewardHandler.EpisodeViewHolder holder;
    public final Episode item;
    public DownloadProgressObserver(AdRewardHandler.EpisodeViewHolder holder, Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object progressData) {

        DownloadInfo infos = (DownloadInfo) progressData;


        // Both fields must be non-null and match: the media id against the episode id as a string,
        // and the file name against the name derived from the media name.
        if (infos.getMediaId() != null && infos.getDownloaded() != null &&
                infos.getMediaId().equals(String.valueOf(item.getEpisodeId())) &&
                AppUtils.toFileName(holder.outer.mediaName).equals(infos.getFileName())) {
            // The percentage is a double: 512 of 2048 gives 25.0, and the bar gets 25. A total of
            // 0 gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
            double progress = infos.getDownloaded() * 100.0 / infos.getTotal();
            ProgressBinding binding = holder.binding;
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressText.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress((int) progress);
            binding.progressText.setText(
                    AppUtils.formatTime(
                            ProgressFormatter.format(infos,
                                    infos.getTotal()),
                            true));
        } else {

            // The bar resets to 0 before hiding, so a later match shows it from zero.
            holder.binding.progressBar.setProgress(0);

            ProgressBinding binding = holder.binding;
            binding.progressBar.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
    }
}
