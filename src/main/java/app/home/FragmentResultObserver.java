/*
 * A single LiveData observer reused by four unrelated screens; type picks the branch, and target
 * and argument carry that branch's objects, cast back on every call. Type 0 closes a suggestion
 * dialog and shows a success toast, 1 feeds search results to a paged adapter and shows an
 * empty-state message naming the query, 2 sets up a three-column channel grid, and any other value
 * updates a season row's download progress. Constructing it with objects that do not match the
 * type makes the casts throw ClassCastException on the first emission.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.channels.ChannelAdapter;
import q9.DownloadInfo;
import episodes.Episode;
import app.model3.NotificationMessage;
import app.search.SearchResults;
import app.search.SearchSuggestionsFragment;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.ui.profile.RowSeasonsBinding;
import a1.ProgressFormatter;
import androidx.paging.PagedList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedListAdapter;

import java.util.AbstractCollection;
import java.util.Objects;

public final class FragmentResultObserver implements Observer {
    public final int type;
    /**
     * Real class depends on type: HomeFragment2 for 0, SearchSuggestionsFragment for 1,
     * ChannelAdapter.ChannelViewHolder for 2, and SeasonEpisodesAdapter.ReviewSettingsClickHandler
     * otherwise.
     */
    public final Object target;
    /**
     * Paired with target: a Dialog for 0, the search query String for 1, a RecyclerView for 2, and
     * the season's Episode otherwise.
     */
    public final Object argument;

    public FragmentResultObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                Dialog dialog = (Dialog) this.argument;
                NotificationMessage notificationMessage = (NotificationMessage) obj;
                // A null message leaves the dialog open and shows no toast.
                if (notificationMessage != null) {
                    dialog.dismiss();
                    AppUtils.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            case 1:
                SearchSuggestionsFragment searchSuggestionsFragment = (SearchSuggestionsFragment) this.target;
                String query = (String) this.argument;
                PagedList loadStates = (PagedList) obj;
                if (loadStates != null) {
                    SearchResults resultsBinding = searchSuggestionsFragment.binding;
                    // The list is submitted first and emptiness is then read from the adapter's
                    // differ, so the empty-state check reflects what the adapter holds rather than
                    // the emission alone.
                    resultsBinding.adapter.submitList(loadStates);
                    AsyncPagedListDiffer loadStates2 = resultsBinding.adapter.mDiffer;
                    AbstractCollection abstractCollection = loadStates2.getCurrentList();
                    if (abstractCollection == null) {
                        abstractCollection = loadStates2.getCurrentList();
                    }
                    Objects.requireNonNull(abstractCollection);
                    // Example: the query "naruto" with no results makes the empty layout visible
                    // with "No Results found for naruto"; any result hides it again.
                    if (abstractCollection.isEmpty()) {
                        resultsBinding.views.emptyLayout.setVisibility(0);
                        resultsBinding.views.emptyText.setText(String.format("No Results found for %s", query));
                        return;
                    }
                    resultsBinding.views.emptyLayout.setVisibility(8);
                    return;
                }
                return;
            case 2:
                ChannelAdapter.ChannelViewHolder holder = (ChannelAdapter.ChannelViewHolder) this.target;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                PagedList loadStates3 = (PagedList) obj;
                ChannelAdapter channelAdapter = holder.adapter;
                // Every emission installs a fresh 3-column GridLayoutManager; the decoration gets
                // 3 columns and 0 dp converted to pixels, which is 0.
                recyclerView.setLayoutManager(new GridLayoutManager(channelAdapter.context, 3));
                recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(channelAdapter.context, 0)));
                PagedListAdapter gridAdapter = channelAdapter.gridAdapter;
                // The paged list is submitted before the adapter is attached, so the grid has data
                // on its first layout.
                gridAdapter.submitList(loadStates3);
                recyclerView.setAdapter(gridAdapter);
                return;
            default:
                SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewHandler = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) this.target;
                Episode season = (Episode) this.argument;
                DownloadInfo downloadResult = (DownloadInfo) obj;
                RowSeasonsBinding binding = reviewHandler.binding;
                // A null result hides bar and text and resets the bar to 0, so a row never keeps
                // progress left over from another bind.
                if (downloadResult == null) {
                    binding.downloadProgress.setProgress(0);
                    binding.downloadProgress.setVisibility(8);
                    binding.downloadProgressText.setVisibility(8);
                } else if (downloadResult.getEpisodeId() == null || downloadResult.getDownloaded() == null || !downloadResult.getEpisodeId().equals(String.valueOf(season.getId())) || !AppUtils.getDeviceId(reviewHandler.adapter.context).equals(downloadResult.getDeviceId())) {
                    binding.downloadProgress.setProgress(0);
                    binding.downloadProgress.setVisibility(8);
                    binding.downloadProgressText.setVisibility(8);
                } else {
                    // Progress is downloaded * 100 / total as a double, truncated by the int cast:
                    // 37 of 150 gives 24.666…, shown as 24. A total of 0 yields Infinity, or NaN
                    // when downloaded is also 0, which the cast turns into Integer.MAX_VALUE or 0.
                    double currentProgress = downloadResult.getDownloaded().intValue() * 100.0 / downloadResult.getTotal().intValue();
                    binding.downloadProgress.setVisibility(0);
                    binding.downloadProgress.setProgress((int) currentProgress);
                    // The label is built by the formatter from the result and its total, not from
                    // the truncated percentage above.
                    String percentage = AppUtils.formatProgress(ProgressFormatter.format(downloadResult, downloadResult.getTotal()), true);
                    binding.downloadProgressText.setText(percentage);
                }
                return;
        }
    }
}
