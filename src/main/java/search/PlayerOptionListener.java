package search;

import android.app.Dialog;
import android.view.View;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.player.callbacks.CastController;
import app.ui.AppUtils;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;

/**
 * An external-player option of the bottom stream sheet; kind picks the owner and the player:
 * kind 1 plays an episode's link at index in VLC, kind 2 a movie's video at index in MX Player.
 * Both dismiss the sheet afterwards.
 */
public final class PlayerOptionListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionListener(Object owner, Object data, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                SeasonEpisodesAdapter.ReviewSettingsClickHandler holder = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) owner;
                Episode episode = (Episode) data;
                String link = ((MediaLink) episode.getVideos().get(index)).getLink();
                AppUtils.startVlc(holder.adapter.context, link, episode, holder.adapter.settingsProvider);
                dialog.dismiss();
                return;
            }
            default: {
                CastController.PlayerCallbacks.StreamSelection selection = (CastController.PlayerCallbacks.StreamSelection) owner;
                Movie movie = (Movie) data;
                CastController controller = selection.callbacks.controller;
                AppUtils.startMxPlayer(controller.context, movie.getVideos().get(index).getLink(), movie, controller.settingsManager);
                dialog.dismiss();
                return;
            }
        }
    }
}
