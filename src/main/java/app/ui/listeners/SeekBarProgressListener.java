/*
 * Mirrors the seek bar position into the download count held in the view model's params.
 */
package app.ui.listeners;

import android.widget.SeekBar;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final AddDownloadDialog fragment;

    public SeekBarProgressListener(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress starts at zero while the count starts at one, so position 0 gives a count of 1
        // and position 4 gives 5.
        fragment.viewModel.params.count = progress + 1;
        fragment.viewModel.params.notifyPropertyChanged(16);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
