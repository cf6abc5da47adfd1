package app.dialogs;

import android.app.Dialog;
import android.view.View;

import api.model.HomeResponse;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamSelection;
import app.ui.AppUtils;
import episodes.Episode;
import media.Movie;
import quality.QualityOption;
import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter.PlayerStreamHandler;

import java.util.ArrayList;

/**
 * The "Web Video Caster" row of the player choice sheet: sends the picked link to Web Video Caster
 * (its store page when it is missing) and closes the sheet. kind says what the row was built for:
 * 1, a link of an episode (owner a DialogActionHandler, items the Episode, position the link);
 * 8, the resolved qualities of a watch record (owner a QualityChoiceCallback, items the qualities,
 * extra the HomeResponse of the episode; the first quality is sent);
 * 5, the resolved qualities of a movie (owner a PlayerStreamHandler, items the qualities, position
 * the quality, extra the Movie).
 */
public final class WebCastClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object extra;
    public final int position;
    public final Dialog dialog;

    /** Kinds 1 and 8: the third argument is the link index (1) or the HomeResponse (8). */
    public WebCastClickListener(Object owner, Object items, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.extra = third;
        this.position = third instanceof Integer ? (Integer) third : 0;
        this.dialog = dialog;
    }

    /** Kind 5: a movie's quality at position. */
    public WebCastClickListener(Object owner, Object items, int position, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                RewardedAdManager.DialogActionHandler handler = (RewardedAdManager.DialogActionHandler) owner;
                Episode episode = (Episode) items;
                RewardedAdManager manager = handler.manager;
                AppUtils.startWebCast(manager.context, episode.getLinks().get(position).getUrl(), episode, manager.appContext);
                break;
            }
            case 8: {
                StreamSelection holder = ((QualityChoiceCallback) owner).holder;
                ArrayList qualities = (ArrayList) items;
                Episode episode = (Episode) ((HomeResponse) extra).getEpisodes().get(0);
                AppUtils.startWebCast(holder.playerCallbacks.streamLauncher.context, ((QualityOption) qualities.get(0)).url,
                        episode, holder.playerCallbacks.streamLauncher.appSettings);
                break;
            }
            default: {
                CommentOwner commentOwner = ((PlayerStreamHandler) owner).outer.outer;
                ArrayList qualities = (ArrayList) items;
                AppUtils.startWebCast(commentOwner.context, ((QualityOption) qualities.get(position)).url, (Movie) extra,
                        commentOwner.settingsManager);
                break;
            }
        }
        dialog.hide();
    }
}
