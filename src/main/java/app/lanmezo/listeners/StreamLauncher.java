package app.lanmezo.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selnodex.R;

import app.ui.DialogHelper;
import episodes.Episode;

/**
 * The download button of an episode row of the season list. Gates run in order: the global
 * download switch, the episode's own flag, then the download mode: "Free" downloads, "PremuimOnly"
 * downloads for a subscribed user and shows the premium dialog otherwise, "WithAdsUnlock" downloads
 * for a subscribed user and otherwise offers a rewarded ad (the subscribe sheet, whose ad then
 * downloads). An unknown mode does nothing.
 */
public final class StreamLauncher implements View.OnClickListener {
    public final SeasonEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    /** The stream or link index used without a chooser. */
    public final int index;

    public StreamLauncher(SeasonEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position, int index) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SeasonEpisodesAdapter adapter = holder.this$0;
        Context context = adapter.context;
        if (adapter.settingsProvider.getSettings().getEnableDownload() == 0) {
            DialogHelper.showDownloadMessage(context, context.getString(R.string.download_disabled));
            return;
        }
        if (episode.getDownloadable() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean subscribed = androidx.activity.f_2.f(adapter.userSettingsProvider) == 1;
        String mode = adapter.settingsProvider.getSettings().getDownloadMode();
        if ("Free".equals(mode)) {
            SeasonEpisodesAdapter.handleEpisodeClick(adapter, episode);
        } else if ("PremuimOnly".equals(mode)) {
            if (subscribed) {
                SeasonEpisodesAdapter.handleEpisodeClick(adapter, episode);
            } else {
                DialogHelper.showPremium(context);
            }
        } else if ("WithAdsUnlock".equals(mode)) {
            if (subscribed) {
                SeasonEpisodesAdapter.handleEpisodeClick(adapter, episode);
            } else {
                holder.showSubscribeDialog(position, episode, false);
            }
        }
    }
}
