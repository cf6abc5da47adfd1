/*
 * Serves several LiveData observers through one class: classId picks the case, owner and argument
 * hold the context captured at creation, and each case casts them and the emitted value to the
 * types it expects. The cases show or hide download progress for an anime or an episode, close a
 * report dialog on success, forward a download list, attach paged lists to recycler views, or hand
 * a Boolean to a form fragment's static method.
 */
package app.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import java.util.List;

import app.home.HomeFragment2;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.channels.ChannelAdapter;
import app.ui.profile.ProgressBinding;
import q9.DownloadInfo;
import episodes.Episode;
import a1.ProgressFormatter;
import h9.AnimeItem;
import androidx.paging.PagedList;
import reports.ReportResult;
import viewmodels.DownloadViewModel;

public final class DataLoadObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 5 falls to the default case, so
     * owner and argument must then match the types that case casts to.
     */
    public final int classId;
    public final Object owner;
    public final Object argument;

    public DataLoadObserver(int i2, Object obj, Object obj2) {
        this.classId = i2;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                AnimeItem animeItem = (AnimeItem) this.argument;
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                if (downloadInfo != null) {
                    // This getClass() call, like the others below, only throws
                    // NullPointerException when the owner is null; its result is discarded.
                    animeDetailsActivity.getClass();
                    // Progress is shown only when the record's url equals this anime item's url
                    // and its user id equals this device's id; any mismatch, or a null url or
                    // downloaded count, hides the widgets instead.
                    if (downloadInfo.getUrl() != null && downloadInfo.getDownloaded() != null && downloadInfo.getUrl().equals(animeItem.url) && AppUtils.getDeviceId(animeDetailsActivity).equals(downloadInfo.getUserId())) {
                        // Percent done as a double: downloaded 30 of total 120 gives 25.0, and the
                        // int cast below truncates, so 1 of 3 shows 33.
                        double intValue = (downloadInfo.getDownloaded().intValue() * 100.0d) / ((double) downloadInfo.getTotal().intValue());
                        animeDetailsActivity.binding.progressContainer.setVisibility(0);
                        animeDetailsActivity.binding.progressBar.setVisibility(0);
                        animeDetailsActivity.binding.progressText.setVisibility(0);
                        animeDetailsActivity.binding.progressBar.setProgress((int) intValue);
                        animeDetailsActivity.binding.progressText.setText(AppUtils.formatProgress(ProgressFormatter.format(downloadInfo, downloadInfo.getTotal().intValue()), true));
                        return;
                    }
                    // A record for another item or user resets the bar to 0 and hides the bar, the
                    // text and their container.
                    animeDetailsActivity.binding.progressBar.setProgress(0);
                    animeDetailsActivity.binding.progressBar.setVisibility(8);
                    animeDetailsActivity.binding.progressText.setVisibility(8);
                    animeDetailsActivity.binding.progressContainer.setVisibility(8);
                    return;
                }
                // A null record clears the progress the same way as a mismatched one.
                animeDetailsActivity.binding.progressBar.setProgress(0);
                animeDetailsActivity.binding.progressBar.setVisibility(8);
                animeDetailsActivity.binding.progressText.setVisibility(8);
                animeDetailsActivity.binding.progressContainer.setVisibility(8);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.owner;
                Dialog dialog = (Dialog) this.argument;
                ReportResult reportResult = (ReportResult) obj;
                animeDetailsActivity2.getClass();
                // Only a non-null result dismisses the report dialog and confirms with a short
                // toast; on null the dialog stays open and nothing is shown.
                if (reportResult != null) {
                    dialog.dismiss();
                    Toast.makeText(animeDetailsActivity2, "Your report has been submitted successfully", 0).show();
                    return;
                }
                return;
            case 2:
                RewardedAdManager.DialogActionHandler dialogActionHandler = (RewardedAdManager.DialogActionHandler) this.owner;
                Episode episode = (Episode) this.argument;
                DownloadInfo downloadInfo2 = (DownloadInfo) obj;
                ProgressBinding progressBinding = dialogActionHandler.binding;
                if (downloadInfo2 != null) {
                    // Episodes are matched by id, not by url: an episode id of 42 matches only a
                    // record whose url is the string "42", and the device check uses the handler's
                    // manager context.
                    if (downloadInfo2.getUrl() != null && downloadInfo2.getDownloaded() != null && downloadInfo2.getUrl().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(dialogActionHandler.manager.context).equals(downloadInfo2.getUserId())) {
                        double intValue2 = (downloadInfo2.getDownloaded().intValue() * 100.0d) / ((double) downloadInfo2.getTotal().intValue());
                        // This binding has no container view, so only the bar and the text are
                        // toggled.
                        progressBinding.progressBar.setVisibility(0);
                        progressBinding.progressText.setVisibility(0);
                        progressBinding.progressBar.setProgress((int) intValue2);
                        progressBinding.progressText.setText(AppUtils.formatProgress(ProgressFormatter.format(downloadInfo2, downloadInfo2.getTotal()), true));
                        return;
                    }
                    progressBinding.progressBar.setProgress(0);
                    progressBinding.progressBar.setVisibility(8);
                    progressBinding.progressText.setVisibility(8);
                    return;
                }
                progressBinding.progressBar.setProgress(0);
                progressBinding.progressBar.setVisibility(8);
                progressBinding.progressText.setVisibility(8);
                return;
            case 3:
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.owner;
                AppDatabase appDatabase = (AppDatabase) this.argument;
                List downloads = (List) obj;
                downloadViewModel.getClass();
                // The emitted list is forwarded only while the database's allDownloads holds a
                // value; postValue hands it to the main thread, so this case may run on any
                // thread.
                if (appDatabase.allDownloads.getValue() != null) {
                    downloadViewModel.liveData.postValue(downloads);
                    return;
                }
                return;
            case 4:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.owner;
                RecyclerView ratingList = (RecyclerView) this.argument;
                PagedList loadState = (PagedList) obj;
                // A non-null paged list configures the ratings list with a vertical linear layout,
                // a 0 dp spacing decoration and fixed size, then submits the list to the
                // fragment's rating adapter and attaches it; a null list changes nothing.
                if (loadState != null) {
                    ratingList.setLayoutManager(new LinearLayoutManager(homeFragment2.getActivity()));
                    ratingList.addItemDecoration(new SpacingDecoration(1, AppUtils.dp(homeFragment2.requireActivity(), 0)));
                    ratingList.setHasFixedSize(true);
                    homeFragment2.ratingAdapter.submitList(loadState);
                    ratingList.setAdapter(homeFragment2.ratingAdapter);
                    return;
                }
                homeFragment2.getClass();
                return;
            case 5:
                ChannelAdapter.ChannelViewHolder gridAdapterHolderItem = (ChannelAdapter.ChannelViewHolder) this.owner;
                RecyclerView relatedList = (RecyclerView) this.argument;
                PagedList it = (PagedList) obj;
                ChannelAdapter gridAdapterHolder = gridAdapterHolderItem.outer;
                // Related channels go into a three-column grid, and the decoration is given the
                // same count of 3 with 0 dp spacing; unlike case 4 there is no null check, so the
                // list is submitted as emitted.
                relatedList.setLayoutManager(new GridLayoutManager(gridAdapterHolder.context, 3));
                relatedList.addItemDecoration(new SpacingDecoration(3, AppUtils.dp(gridAdapterHolder.context, 0)));
                gridAdapterHolder.adapter.submitList(it);
                relatedList.setAdapter(gridAdapterHolder.adapter);
                return;
            default:
                // Every other id hands the owner fragment, the argument and the emitted Boolean to
                // ComposeFormDataCollectionFragment.n.
                ComposeFormDataCollectionFragment.n((ComposeFormDataCollectionFragment) this.owner, (dj.h_2) this.argument, (Boolean) obj);
                return;
        }
    }
}
