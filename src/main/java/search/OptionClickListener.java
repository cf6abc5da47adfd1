/*
 * Starts a web cast of one movie quality chosen in the player chooser that
 * StreamDialogClickListener builds. That caller passes the clicked quality index as position and
 * the video index as videoIndex.
 */
package search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import quality.QualityOption;
import media.Movie;
import videos.EpisodeItem;

/**
 * Handles the web cast option in the player chooser. It passes the URL at position and the movie
 * to startWebCast, then dismisses the chooser.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final CommentOwner.MovieStreamPresenter.PlayerLinkHandler parent;
    public final ArrayList links;
    public final int position;
    public final Movie stream;
    /**
     * Must be a valid index into the movie's videos, because getVideos().get(videoIndex) is
     * evaluated before the cast starts.
     */
    public final int videoIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CommentOwner.MovieStreamPresenter presenter = this.parent.presenter;
        String url = ((QualityOption) this.links.get(this.position)).url;
        EpisodeItem video = (EpisodeItem) this.stream.getVideos().get(this.videoIndex);
        AppUtils.startWebCast(presenter.owner.context, url, this.stream, presenter.owner.appContext);
        this.dialog.dismiss();
    }

    public OptionClickListener(int i, int i2, Dialog dialog, Movie movie, CommentOwner.MovieStreamPresenter.PlayerLinkHandler playerLinkHandler, ArrayList arrayList) {
        this.parent = playerLinkHandler;
        this.links = arrayList;
        this.position = i;
        this.stream = movie;
        this.videoIndex = i2;
        this.dialog = dialog;
    }
}
