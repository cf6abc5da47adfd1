/*
 * Plays a chosen quality option and then hides the dialog it came from, in one of two modes fixed
 * by the constructor used. The episode constructor sets kind 0: onClick takes the url of the
 * index-th option and the position-th link of the episode, and passes both to the callback owner's
 * playLink. The movie constructor sets kind 1: onClick takes the url of the position-th option and
 * starts playback through AppUtils.playEpisode with the detail handler's context and app context.
 * All fields are final, so each instance always takes the same branch.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import streaming.CastStreamHelper;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener;
import episodes.MediaLink;

public final class LinkClickListener implements View.OnClickListener {

  // 0: link of an episode, 1: item of a movie's detail screen
  public final int kind;
  /**
   * Typed as ClickOwner but cast in onClick to the concrete type that matches kind, so kind and
   * holder must come from the same constructor.
   */
  public final CastStreamHelper.ClickOwner holder;
  public final ArrayList links;
  public final int position;
  public final Object source;
  public final int index;
  public final Dialog dialog;

  /**
   * Movie constructor; the listener argument is stored as holder and the movie as source.
   */
  public LinkClickListener(
          int position,
          int index,
          Dialog dialog,
          media.Movie movie,
          app.stream.AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener detailFragmentListener,
          ArrayList arrayList
          ) {
    this.kind = 1;
    this.holder = detailFragmentListener;
    this.links = arrayList;
    this.position = position;
    this.source = movie;
    this.index = index;
    this.dialog = dialog;
    }

  @Override
  public final void onClick(View view) {
       int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        int index = this.index;
        ArrayList links = this.links;
        Object source = this.source;
        CastStreamHelper.ClickOwner holder = this.holder;
       switch (kind) {
          case 0:
              {
                  // This cast holds because kind 0 is set only by the constructor that takes a
                  // QualitySelectionCallback.
                  QualitySelectionCallback callback = (QualitySelectionCallback) holder;
                  episodes.Episode streams = (episodes.Episode) source;
                  // Throws NullPointerException here for a null callback, before any list lookup.
                  callback.getClass();
                  // In this branch index picks the quality option and position picks the episode
                  // link, e.g. index 2 and position 0 give the third option's url with the first
                  // link.
                  String url = ((quality.QualityOption) links.get(index)).url;
                  MediaLink link = (MediaLink) streams.getLinks().get(position);
                  callback.owner.playLink(position, streams, link, url);
                  // Reached only when playLink returns normally; an exception leaves the dialog
                  // showing.
                  dialog.hide();
                  return;
              }
          default:
              {
                  DetailFragmentListener listener = (DetailFragmentListener) holder;
                  media.Movie item = (media.Movie) source;
                  app.stream.AnimeEpisodeHandler.DetailFragmentHolder detailHolder = listener.holder;
                  Context context = detailHolder.episodeHandler.context;
                  // Here position picks the quality option, the reverse of the episode branch.
                  String url = ((quality.QualityOption) links.get(position)).url;
                  core.AppContext appContext = detailHolder.episodeHandler.appContext;
                  videos.EpisodeItem episodeItem = (videos.EpisodeItem) item.getItems().get(index);
                  app.ui.AppUtils.playEpisode(context, url, item, appContext);
                  dialog.hide();
                  return;
                          }
      }
    }

  /**
   * Episode constructor; sets kind 0 and stores the callback as holder and the episode as source.
   */
  public LinkClickListener(
      QualitySelectionCallback qualitySelectionCallback, episodes.Episode episode, int position, ArrayList arrayList, int index, Dialog dialog) {
    this.kind = 0;
    this.holder = qualitySelectionCallback;
    this.source = episode;
    this.position = position;
    this.links = arrayList;
    this.index = index;
    this.dialog = dialog;
  }
}
