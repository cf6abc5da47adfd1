/*
 * Plays a source chosen in a link dialog. The first constructor sets mode 0, which delegates to
 * RewardedAdManager.playLink with the episode, URL and MediaLink and then dismisses the dialog.
 * The second constructor sets mode 1, which plays the URL for a Movie through the presenter's
 * parent context and settings and then hides the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter;
import app.ui.AppUtils;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import videos.EpisodeItem;

public final class SourceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object source;
    public final String url;
    public final Object option;
    public final Dialog dialog;

    /**
     * The MediaLink is stored as option so that case 0 can pass it to playLink.
     */
    public SourceClickListener(RewardedAdManager dialogActionHandler, Episode source, String url, MediaLink option, Dialog dialog)
    {
        this.mode = 0;
        this.owner = dialogActionHandler;
        this.source = source;
        this.url = url;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode)
        {
            // Only the second constructor sets mode 1, so this default branch handles exactly
            // those listeners.
            default:
                MovieStreamPresenter movieStreamPresenter = (MovieStreamPresenter) this.owner;
                Movie movie2 = (Movie)this.source;
                CommentOwner commentOwner = movieStreamPresenter.parent;
                AppUtils.playEpisode(commentOwner.context, this.url, movie2, commentOwner.settings);
                this.dialog.hide();
                return;
            case 0:
                ((RewardedAdManager) this.owner).playLink((Episode) this.source, this.url, (MediaLink) this.option);
                this.dialog.dismiss();
                return;
        }
    }


    public SourceClickListener(MovieStreamPresenter movieStreamPresenter, String url, Movie movie, EpisodeItem episode, Dialog dialog)
    {
        this.mode = 1;
        this.owner = movieStreamPresenter;
        this.url = url;
        this.source = movie;
        this.option = episode;
        this.dialog = dialog;
    }
}
