/*
 * Another kind-switched Observer, this one carrying two objects: an owner, and an extra value that
 * the chosen branch needs alongside the emitted data. Kind 0 submits a filmography page list to a
 * FilmographieAdapter and, on its first emission, starts observing the cast detail of the
 * activity's view model. Kind 1 closes a report dialog and shows a toast once a report result
 * arrives, and every other kind shows or hides an episode row's watch progress.
 */
package app.observers;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.p_2;

import app.ui.AppUtils;

import app.ui.profile.ProgressRowBinding;

import a1.ProgressFormatter;

import com.selnodex.R;
import com.selnodex.ui.casts.CastDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import episodes.Episode;

import q9.DownloadInfo;

import reports.ReportResult;

import ads.AdManager;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

public final class ProgressObserver implements Observer {

    // Selects which observer callback this instance stands for.
    public final int kind;

    public final Object owner;

    public final Object extra;

    /**
     * The flag is kept per instance, so the cast detail observer is added at most once per
     * ProgressObserver, however many page lists arrive.
     */
    private boolean castDetailObserved;

    public ProgressObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object arg0) {
        switch (kind) {
            case 0: {
                CastDetailsActivity activity = (CastDetailsActivity) owner;
                PagedListAdapter adapter = (FilmographieAdapter) extra;
                PagedList list = (PagedList) arg0;
                // The cast detail observer is registered here once, on the first filmography emission,
                // before the page list is submitted.
                if (!castDetailObserved) {
                    castDetailObserved = true;
                    activity.viewModel.castDetail.observe(activity, new p_2(activity, 1));
                }
                adapter.submitList(list);
                break;
            }

            case 1: {
                Context context = (MovieDetailsActivity) owner;
                Dialog dialog = (Dialog) extra;
                ReportResult result = (ReportResult) arg0;
                // A null result leaves the dialog open and shows no toast.
                if (result != null) {
                    dialog.dismiss();
                    AppUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }
                break;
            }

            default: {
                AdManager.AdManagerHolder holder = (AdManager.AdManagerHolder) owner;
                Episode episode = (Episode) extra;
                DownloadInfo info = (DownloadInfo) arg0;
                ProgressRowBinding binding = holder.binding;
                // The row shows progress only when the saved entry has a media id and a position,
                // the media id equals the episode id as a string (e.g. id 42 matches "42"), and
                // the entry was saved on this device; there is no user check here.
                if (info != null) {
                    if (info.getMediaId() != null && info.getPosition() != null
                            && info.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.this$0.context).equals(info.getDeviceId())) {
                        // E.g. position 300 of duration 1200 gives 25.0, so the bar shows 25.
                        double progress = info.getPosition().intValue() * 100.0 / info.getDuration().intValue();
                        binding.progressBar.setVisibility(0);
                        binding.progressBar.setProgress((int) progress);
                        String remaining = AppUtils.formatTime(ProgressFormatter.format(info, info.getDuration()), true);
                        binding.timeText.setText(remaining);
                        binding.timeText.setVisibility(0);
                    } else {
                        // In both fallback branches the bar is zeroed as well as hidden.
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(8);
                        binding.timeText.setVisibility(8);
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(8);
                    binding.timeText.setVisibility(8);
                }
                break;
            }
        }
    }
}
