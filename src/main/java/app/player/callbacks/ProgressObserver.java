/*
 * Updates the owner's progress views from DownloadInfo emissions. An entry is shown only if it
 * carries a downloaded amount, belongs to the movie id currently in the cast manager's state, and
 * was keyed with this device's id. The percentage goes to the progress bar and formatted text to
 * the label through owner.binding, and an error hides only the label.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import app.ui.profile.MovieProgressBinding;
import app.ui.AppUtils;
import a1.ProgressFormatter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import q9.DownloadInfo;

import org.jetbrains.annotations.NotNull;

public final class ProgressObserver implements Observer<DownloadInfo> {
    public final CastController.PlayerCallbacks owner;

    @Override
    public final void onSubscribe(@NotNull final Disposable d2) { }


    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull final DownloadInfo info) {
        // Entries without a downloaded value are skipped entirely, leaving the views as they were.
        if (info.getDownloaded() != null) {
            // Прогресс показывается только для фильма, который сейчас открыт
            if (owner.getOwner().castManager.getState().getMovieId() != null && owner.getOwner().castManager.getState().getMovieId().intValue() == info.getMovieId()) {
                // Entries whose key is not this device's id are ignored.
                if (info.getKey().equals(AppUtils.getDeviceId(owner.getOwner().activity))) {
                    // Percentage as a double: 250 of 1000 gives 25.0, and 1 of 3 gives 33.33,
                    // which the int cast below truncates to 33. With a total of 0 the division
                    // yields Infinity, or NaN when nothing is downloaded, and the cast turns those
                    // into Integer.MAX_VALUE or 0.
                    final double progress = info.getDownloaded() * 100.0 / info.getTotal();

                    // Обновление UI идёт через binding из PlayerCallbacks
                    final MovieProgressBinding binding = owner.binding;
                    // The container is made visible on every accepted entry, so it appears with
                    // the first matching update.
                    binding.progressContainer.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress((int) progress);
                    binding.progressText.setText(AppUtils.formatTime(ProgressFormatter.format(info, info.getTotal()), true));
                }
            }
        }
    }

    public ProgressObserver(CastController.PlayerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull final Throwable e2) {
        // Only the text is hidden; progressContainer and progressBar keep their last state.
        owner.binding.progressText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
