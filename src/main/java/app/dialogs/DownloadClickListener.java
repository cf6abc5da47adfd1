/*
 * Click listener for an episode's download button that applies two checks in order: first the
 * global download setting from the owning AdRewardHandler, then the episode's own downloadable
 * flag. The holder starts the download for the stored episode and position only when both are
 * non-zero.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.selnodex.R;

import app.ui.DialogHelper;
import episodes.Episode;

public final class DownloadClickListener implements View.OnClickListener {
    public final AdRewardHandler.EpisodeViewHolder holder;

    public final Episode episode;

    public final int index;

    public final void onClick(View v) {
        AdRewardHandler.EpisodeViewHolder viewHolder = this.holder;
        int i = viewHolder.owner.settingsManager.getSettings().getEnableDownload();
        AdRewardHandler handler = viewHolder.owner;
        // A zero setting shows the disabled message in a dialog and skips the per-episode check
        // entirely.
        if (i == 0) {
            DialogHelper.showDownloadMessage(handler.context, handler.context.getString(R.string.download_disabled));
        } else {
            Episode episode = this.episode;
            // A flag of 0 blocks the download; the literal 0 passed to makeText is
            // Toast.LENGTH_SHORT.
            if (episode.getDownloadable() == 0)
                Toast.makeText(handler.context, R.string.download_is_currently_not_available_for_this_media, 0).show();
            else
                this.holder.startDownload(this.episode, index);
        }
    }
    public DownloadClickListener(AdRewardHandler.EpisodeViewHolder viewHolder, Episode episodeItem, int i) {
        this.holder = viewHolder;
        this.episode = episodeItem;
        this.index = i;
    }
}
