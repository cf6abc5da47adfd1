package app.dialogs;

import android.widget.Toast;

import java.util.ArrayList;

import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * The link resolver's callback for an episode of a season played from its row: episodeHolder is
 * the episode row the play was started from (its adapter gives the context and the account),
 * callback the season row handler that plays a stream (onStreamSelected). The first quality of
 * the resolved link plays.
 */
public final class SeasonActionHolder implements CastStreamHelper.ClickOwner {

    public final RewardedAdManager.EpisodeViewHolder episodeHolder;
    public final ReviewSettingsClickHandler callback;
    public final Episode episode;
    public final int position;

    public SeasonActionHolder(RewardedAdManager.EpisodeViewHolder episodeHolder, ReviewSettingsClickHandler callback,
                              Episode episode, int position) {
        this.episodeHolder = episodeHolder;
        this.callback = callback;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty() || episode.getLinks().isEmpty()) {
            onError();
            return;
        }
        callback.onStreamSelected(position, episode, (MediaLink) episode.getLinks().get(0), qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(episodeHolder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
