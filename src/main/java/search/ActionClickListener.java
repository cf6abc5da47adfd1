/*
 * Serves as the click listener for one of two play actions, chosen by kind. Kind 0 comes from the
 * movie constructor and starts MX Player with a movie's chosen quality URL. Kind 1 comes from the
 * episode constructor and passes an episode's chosen URL and its first link to the episode
 * holder's playEpisode. Both read the URL from a list of QualityOption and then close the dialog
 * that offered the choice.
 */
package search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.lanmezo.listeners.StreamItemHandler;
import quality.QualityOption;
import core.AppContext;
import media.Movie;
import episodes.Episode;
import episodes.MediaLink;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CastStreamHelper.ClickOwner callback;
    public final ArrayList items;
    /**
     * For kind 0 this is the index into items; for kind 1 it is the position given to playEpisode.
     * The index field swaps roles the same way.
     */
    public final int position;
    public final Object data;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CommentOwner.MovieStreamPresenter.PlayerLinkHandler handler = (CommentOwner.MovieStreamPresenter.PlayerLinkHandler) this.callback;
                Movie movie = (Movie) this.data;
                CommentOwner.MovieStreamPresenter presenter = handler.presenter;
                Context context = presenter.owner.context;
                // Kind 0 takes the URL at position. The index must still be a valid video index,
                // because getVideos().get(index) runs before MX Player starts.
                String url = ((QualityOption) this.items.get(this.position)).url;
                AppContext appContext = presenter.owner.appContext;
                EpisodeItem video = (EpisodeItem) movie.getVideos().get(this.index);
                AppUtils.startMxPlayer(context, url, movie, appContext);
                this.dialog.dismiss();
                return;
            }
            default: {
                StreamItemHandler handler2 = (StreamItemHandler) this.callback;
                Episode episode = (Episode) this.data;
                String url = ((QualityOption) this.items.get(this.index)).url;
                // Only the first link is passed on, so the episode needs at least one link.
                MediaLink link = (MediaLink) episode.getLinks().get(0);
                handler2.holder.playEpisode(this.position, episode, link, url);
                // hide() keeps the dialog instance alive, unlike the dismiss() used by kind 0.
                this.dialog.hide();
                return;
            }
        }
    }

    public ActionClickListener(StreamItemHandler streamItemHandler, Episode episode, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.kind = 1;
        this.callback = streamItemHandler;
        this.data = episode;
        this.position = i;
        this.items = arrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    public ActionClickListener(int i, int i2, Dialog dialog, Movie movie, CommentOwner.MovieStreamPresenter.PlayerLinkHandler playerLinkHandler, ArrayList arrayList) {
        this.kind = 0;
        this.callback = playerLinkHandler;
        this.items = arrayList;
        this.position = i;
        this.data = movie;
        this.index = i2;
        this.dialog = dialog;
    }
}
