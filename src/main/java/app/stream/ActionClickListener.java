/*
 * Handles a click on one entry of a stream or link choice dialog. The constructor stores a holder,
 * a Parcelable item, an entry index, the dialog and an action code, and onClick uses the code to
 * choose the types the holder and item are cast to. Code 0 starts an episode player through an
 * episodes-adapter view holder. Code 1 opens one link of the first episode in the first season.
 * Any other code plays one stream of a Movie. Each branch hides the dialog afterwards.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.player.callbacks.CastController.PlayerCallbacks.StreamObserver;
import app.player.callbacks.CastController;
import core.AppContext;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import media.Movie;
import search.CommentOwner;
import seasons.SeasonInfo;
import videos.EpisodeItem;
import app.ui.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values other than 0 and 1 fall through to the stream branch, so
     * an unexpected code is not rejected and reaches the default casts instead.
     */
    public final int action;
    public final Object holder;
    public final Parcelable movie;
    /**
     * Position chosen in the dialog, used as an index into a link or stream list, so it must be
     * below that list's size or get throws.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int actionType = this.action;
        Dialog dialog = this.dialog;
        int index = this.index;
        Parcelable movie = this.movie;
        Object holder = this.holder;
        switch (actionType) {
            case 0: {
                // The holder's runtime type must match the action code; a mismatch throws
                // ClassCastException at this cast.
                EpisodesAdapter.EpisodeViewHolder resolver = (EpisodesAdapter.EpisodeViewHolder) holder;
                Episode2 episode = (Episode2) movie;
                resolver.startEpisodePlayer(index, episode, episode.getLink());
                dialog.hide();
                return;
            }
            case 1: {
                CommentOwner.MovieStreamPresenter presenter = (CommentOwner.MovieStreamPresenter) holder;
                Movie movieItem = (Movie) movie;
                CommentOwner owner = presenter.this$0;
                // Both the link and the episode come from season 0, episode 0, so a movie without
                // seasons or episodes makes get(0) throw; index picks among that episode's links.
                AppUtils.openEpisodeLink(owner.context, ((MediaLink) ((Episode) ((SeasonInfo) movieItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index)).getLink(), (Episode) ((SeasonInfo) movieItem.getSeasons().get(0)).getEpisodes().get(0), owner.appContext);
                dialog.hide();
                return;
            }
            default: {
                StreamObserver observer = (StreamObserver) holder;
                Movie movieItem = (Movie) movie;
                CastController.PlayerCallbacks callbacks = observer.outer;
                Context context = callbacks.this$0.context;
                // The stream at index supplies both the link string and the EpisodeItem handed to
                // playEpisode, so the two always refer to the same entry.
                String s = ((EpisodeItem) movieItem.getStreams().get(index)).getLink();
                AppContext appContext = callbacks.this$0.appContext;
                AppUtils.playEpisode(context, s, movieItem, (EpisodeItem) movieItem.getStreams().get(index));
                dialog.hide();
                return;
            }
        }
    }

    public ActionClickListener(Object holder, Parcelable movie, int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

}
