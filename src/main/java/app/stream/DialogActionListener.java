/*
 * Plays the item chosen in a details-screen dialog, then hides the dialog. Action 0 plays link
 * index of the first episode in the first season, and any other action plays stream index of the
 * Movie. Context and appContext come from the DetailsFragment that encloses the presenter.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import seasons.SeasonInfo;
import videos.EpisodeItem;
import app.ui.AppUtils;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final DetailsFragment.DetailsPresenter holder;
    public final Movie movie;
    public final int index;
    public final Dialog dialog;

    public DialogActionListener(DetailsFragment.DetailsPresenter holder, Movie movie, int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.action;
        DetailsFragment.DetailsPresenter holder = this.holder;
        Movie movie = this.movie;
        int index = this.index;
        Dialog dialog = this.dialog;
        switch (actionType) {
            case 0:
                // Season 0 and episode 0 must exist, and index must be below that episode's link
                // count, or get throws.
                AppUtils.playEpisode(holder.this$0.context, ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index)).getLink(), (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.appContext);
                dialog.hide();
                break;
            default:
                DetailsFragment fragment = holder.this$0;
                Context context = fragment.context;
                // In this branch index selects from getStreams, not from the episode links used by
                // action 0.
                String s = ((EpisodeItem) movie.getStreams().get(index)).getLink();
                AppContext appContext = fragment.appContext;
                EpisodeItem currentEpisodeItem = (EpisodeItem) movie.getStreams().get(index);
                AppUtils.playEpisode(context, s, movie, appContext);
                dialog.hide();
                break;
        }
    }
}
