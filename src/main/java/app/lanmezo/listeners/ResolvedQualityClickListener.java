package app.lanmezo.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

/**
 * A quality picked among those resolved for an episode row's first video: it plays in the built-in
 * player for the row.
 */
public final class ResolvedQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamItemHandler handler;
    public final Episode episode;
    public final ArrayList<QualityOption> qualities;
    public final int position;

    public ResolvedQualityClickListener(StreamItemHandler handler, Episode episode, ArrayList<QualityOption> qualities, int position) {
        this.handler = handler;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.handler.onStreamSelected(position, episode, episode.getVideos().get(SeasonEpisodesAdapter.EpisodeViewHolder.DEFAULT_INDEX),
                qualities.get(which).url);
    }
}
