package app.lanmezo.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

/**
 * Plays video `index` of the episode for the given season, then dismisses the picker dialog.
 */
public final class StreamSelectClickListener implements View.OnClickListener {
  public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;
  public final int index;
  public final Dialog dialog;
  public final Episode media;
  public final int season;

  public StreamSelectClickListener(
      SeasonEpisodesAdapter.ReviewSettingsClickHandler listener,
      Episode media,
      int season,
      int index,
      Dialog dialog) {
    this.listener = listener;
    this.media = media;
    this.season = season;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // index must be inside media.getVideos(). An out-of-range value throws before the dialog is
    // dismissed.
    this.listener.playSelectedLink(
        this.season,
        this.media,
        this.media.getVideos().get(this.index),
        this.media.getVideos().get(this.index).getLink());
    this.dialog.dismiss();
  }
}
