/*
 * Click handler for one player option in the stream dialog. It plays the stream picked by index
 * through SerieDetailsActivity.playStream, using the activity reached through the presenter, and
 * then closes the dialog.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity2;

import api.model.HomeResponse;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
  public final HomeResponse mediaItem;
  public final Movie episode;
  public final Dialog dialog;
  public final SerieDetailsActivity2 presenter;
  /**
   * Raw list read as QualityOption entries. The index picks the one whose url is played and must
   * be in range, or get throws IndexOutOfBoundsException.
   */
  public final ArrayList streams;
  public final AnimeItem season;
  public final int index;

  @Override
  public final void onClick(View v) {
    // Playback is started before the dismiss, so an exception from playStream leaves the dialog
    // open.
    SerieDetailsActivity.playStream(
            this.presenter.detailsHolder.activity,
            ((QualityOption) this.streams.get(this.index)).url,
        this.season,
            this.mediaItem,
            this.episode);
    // dismiss() detaches the dialog from the window.
    dialog.dismiss();
  }

  public PlayerOptionClickListener(
      SerieDetailsActivity2 presenter, ArrayList streams, int index, AnimeItem season, HomeResponse mediaItem, Movie episode, Dialog dialog) {
    this.presenter = presenter;
    this.streams = streams;
    this.index = index;
    this.season = season;
    this.mediaItem = mediaItem;
    this.episode = episode;
    this.dialog = dialog;
  }
}
