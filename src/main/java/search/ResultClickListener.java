/*
 * Handles a play choice in one of two ways, fixed by kind at construction. Kind 0 comes from the
 * movie constructor, which StreamDialogClickListener uses for its easyplexPlayer option; it passes
 * the chosen quality URL and the selected video's own link to MovieStreamPresenter.openLink. Kind
 * 1 comes from the QualityPickerCallback constructor and starts VLC in the host context with the
 * chosen URL, the movie and the selected video. Both kinds read the URL from items at position and
 * the video at index, then dismiss the dialog.
 */
package search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.player.callbacks.QualityPickerCallback;
import quality.QualityOption;
import media.Movie;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final CastStreamHelper.ClickOwner callback;
    public final Movie movie;
    public final ArrayList items;
    public final int position;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CommentOwner.MovieStreamPresenter.PlayerLinkHandler playerLinkHandler = (CommentOwner.MovieStreamPresenter.PlayerLinkHandler) this.callback;
                String url = ((QualityOption) this.items.get(this.position)).url;
                String link = ((EpisodeItem) this.movie.getVideos().get(this.index)).getLink();
                CommentOwner.MovieStreamPresenter.openLink(playerLinkHandler.presenter, this.movie, url, link);
                this.dialog.dismiss();
                return;
            }
            default: {
                QualityPickerCallback pickerCallback = (QualityPickerCallback) this.callback;
                // The host context is reached through the picker callback's owner chain, not
                // through a PlayerLinkHandler as in kind 0.
                Context hostContext = pickerCallback.owner.presenter.owner.hostContext;
                String url = ((QualityOption) this.items.get(this.position)).url;
                AppUtils.startVlc(hostContext, url, this.movie, (EpisodeItem) this.movie.getVideos().get(this.index));
                this.dialog.dismiss();
                return;
            }
        }
    }

    public ResultClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int i, Movie movie, int i2, Dialog dialog) {
        this.kind = 1;
        this.callback = qualityPickerCallback;
        this.items = arrayList;
        this.position = i;
        this.movie = movie;
        this.index = i2;
        this.dialog = dialog;
    }

    /**
     * The argument order matches the other chooser listeners: clicked quality index, video index,
     * dialog, movie, handler, quality list.
     */
    public ResultClickListener(int i, int i2, Dialog dialog, Movie movie, CommentOwner.MovieStreamPresenter.PlayerLinkHandler playerLinkHandler, ArrayList arrayList) {
        this.kind = 0;
        this.callback = playerLinkHandler;
        this.movie = movie;
        this.items = arrayList;
        this.position = i;
        this.index = i2;
        this.dialog = dialog;
    }
}
