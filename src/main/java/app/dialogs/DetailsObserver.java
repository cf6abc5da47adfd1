/*
 * Routes LiveData emissions for several screens through one Observer, picking the behaviour by
 * kind: target is the screen whose views change and extra is a second captured object, and
 * onChanged casts both, plus the emitted value, to the types that kind expects. Kinds 0 and 3
 * update anime and download state on detail screens, kinds 1 and 4 bind paged lists into
 * RecyclerViews, and kind 2 and every value outside 0-4 dismiss a dialog and show a toast when a
 * non-null result arrives. A constructor argument of the wrong type fails only at the first
 * emission, with a ClassCastException.
 */
package app.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h9.AnimeItem;
import media.Movie;
import q9.DownloadInfo;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import a1.ProgressFormatter;
import reports.ReportResult;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.search.SearchCallback;
import app.search.SearchViews;
import app.model3.NotificationMessage;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeDetailsActivity.EpisodeSubscriber;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

public final class DetailsObserver implements Observer {
    // Selects which of the merged observers this instance acts as
    public final int kind;
    /**
     * The screen object updated on each emission: an AnimeDetailsActivity, HomeFragment2,
     * SerieDetailsActivity, SearchCallback or StreamingetailsActivity, depending on kind.
     */
    public final Object target;
    /**
     * Per kind, the Movie, RecyclerView, Dialog, AnimeItem or query String captured when the
     * observer was built.
     */
    public final Object extra;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                    Movie details = (Movie) extra;
                    AnimeItem info = (AnimeItem) value;
                    // A null item collapses the content layout (8 is View.GONE, 0 is View.VISIBLE)
                    // instead of showing empty fields.
                    if (info != null) {
                        activity.binding.contentLayout.setVisibility(0);
                        activity.binding.title.setText(info.getTitle());
                        // Stream mode 1 loads the anime as LiveData observed with the activity as
                        // lifecycle owner; any other mode uses an Rx call subscribed on the IO
                        // scheduler and delivered on the main thread, so the subscriber runs where
                        // views may be touched.
                        if (activity.appConfig.getSettings().getStreamMode() == 1) {
                            // info.id must parse as a decimal int here, or Integer.parseInt throws
                            // NumberFormatException.
                            activity.repository.getAnimeById(Integer.parseInt(info.id))
                                    .observe(activity, new DataLoadObserver(0, activity, info));
                        } else {
                            activity.repository.getAnime(String.valueOf(info.id), activity.appConfig.getSettings().apiToken)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new EpisodeSubscriber(activity, info));
                        }
                        // The play button is rebound on each non-null emission, capturing the
                        // movie from extra and the latest item.
                        activity.binding.playButton.setOnClickListener(new DialogClickListener3(0, activity, details, info));
                    } else {
                        activity.binding.contentLayout.setVisibility(8);
                    }
                    return;
                }
            case 1:
                {
                    HomeFragment2 fragment = (HomeFragment2) target;
                    RecyclerView list = (RecyclerView) extra;
                    PagedList results = (PagedList) value;
                    // A null page list leaves the RecyclerView untouched.
                    if (results != null) {
                        // Layout, decoration and adapter are set on emission using the fragment's
                        // activity; requireActivity throws IllegalStateException if the fragment
                        // is detached.
                        list.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                        list.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                        // The list is submitted to the fragment's adapter before that adapter is
                        // attached to the RecyclerView.
                        fragment.adapter.submitList(results);
                        list.setAdapter(fragment.adapter);
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = (HomeFragment2) target;
                    Dialog dialog = (Dialog) extra;
                    NotificationMessage message = (NotificationMessage) value;
                    // Any non-null message counts as success: the dialog is dismissed, then the
                    // suggest_success toast shows; null keeps the dialog open.
                    if (message != null) {
                        dialog.dismiss();
                        AppUtils.showToast(fragment.requireActivity(),
                                fragment.requireActivity().getString(R.string.suggest_success));
                    }
                    return;
                }
            case 3:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) target;
                    AnimeItem info = (AnimeItem) extra;
                    DownloadInfo download = (DownloadInfo) value;
                    if (download != null) {
                        // Runs for every non-null download, regardless of the ownership check
                        // below.
                        activity.updateDownloadState();
                        // Progress shows only if the download has a serie id and a downloaded
                        // count, that serie id equals the item's id, and its user id equals this
                        // device's id; otherwise the bar is reset to 0 and all three views are
                        // hidden.
                        if (download.getSerieId() != null && download.getDownloaded() != null
                                && download.getSerieId().equals(info.id)
                                && AppUtils.getDeviceId(activity).equals(download.getUserId())) {
                            // Computed in double, then truncated by the int cast: 37 of 120 gives
                            // 30.83, so the bar shows 30.
                            double percent = download.getDownloaded().intValue() * 100.0 / download.getTotal().intValue();
                            activity.binding.progressContainer.setVisibility(0);
                            activity.binding.progressBar.setVisibility(0);
                            activity.binding.progressText.setVisibility(0);
                            activity.binding.progressBar.setProgress((int) percent);
                            activity.binding.progressText.setText(AppUtils.formatTime(
                                    ProgressFormatter.format(download, download.getTotal().intValue()), true));
                        } else {
                            activity.binding.progressBar.setProgress(0);
                            activity.binding.progressBar.setVisibility(8);
                            activity.binding.progressText.setVisibility(8);
                            activity.binding.progressContainer.setVisibility(8);
                        }
                    } else {
                        // A null emission takes the same reset path as a download that belongs
                        // elsewhere.
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(8);
                        activity.binding.progressText.setVisibility(8);
                        activity.binding.progressContainer.setVisibility(8);
                    }
                    return;
                }
            case 4:
                {
                    SearchCallback search = (SearchCallback) target;
                    String query = (String) extra;
                    PagedList results = (PagedList) value;
                    SearchViews views = search.views;
                    // Non-null results replace the adapter's list and hide the empty-state views;
                    // null shows them with the query filled in, so query abc reads No Results
                    // found for abc.
                    if (results != null) {
                        views.adapter.submitList(results);
                        views.binding.resultsList.setAdapter(views.adapter);
                        views.binding.emptyView.setVisibility(8);
                        views.binding.emptyIcon.setVisibility(8);
                        views.binding.emptyText.setVisibility(8);
                        views.binding.emptyIcon.setVisibility(8);
                        views.binding.emptyText.setVisibility(8);
                    } else {
                        views.binding.emptyIcon.setVisibility(0);
                        views.binding.emptyText.setVisibility(0);
                        views.binding.emptyText.setText(String.format("No Results found for %s", query));
                        views.binding.emptyView.setVisibility(0);
                    }
                    return;
                }
            default:
                {
                    // Handles kind 5 and any kind other than 0-4.
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    Dialog dialog = (Dialog) extra;
                    ReportResult result = (ReportResult) value;
                    if (result != null) {
                        dialog.dismiss();
                        // Duration 0 is Toast.LENGTH_SHORT; a null result leaves the dialog open
                        // and shows nothing.
                        Toast.makeText(activity, "Your report has been submitted successfully", 0).show();
                    }
                    return;
                }
        }
    }

    public DetailsObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
