/*
 * Handles a button in a source or episode dialog by running one of four actions chosen by type.
 * These are: starting the anime player, playing a given link for a movie, playing the first
 * quality option, or opening the add-download dialog. The constructors store the objects in
 * untyped fields, and onClick casts them back per type, so callers must pass the classes the
 * chosen branch expects. Types 0 to 2 hide the dialog; every other type dismisses it.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter.PlayerLinkHandler;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import media.Movie;
import api.model.HomeResponse;
import videos.EpisodeItem;
import app.managers.ProfilePreferences;
import quality.QualityOption;
import app.ui.AppUtils;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch, the download action.
     */
    public final int type;
    public final Object target;
    public final Object value;
    public final Object detail;
    public final Object extra;
    public final Dialog dialog;

    /**
     * The typed constructor types extra as an EpisodeItem, which fits branch 2. Branch 0 and the
     * default branch read extra as a HomeResponse or a String, so they need the second
     * constructor.
     */
    public DialogClickListener2(Object target, Serializable value, Movie detail, EpisodeItem extra, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                AnimeDetailsActivity.SourcesCallback episodeSourceHandler = (AnimeDetailsActivity.SourcesCallback) target;
                AnimeItem finalAnime = (AnimeItem) value;
                HomeResponse liveStreamModel = (HomeResponse) extra;
                Movie movie = (Movie) detail;
                AnimeDetailsActivity.startPlayer(episodeSourceHandler.val$e, finalAnime, liveStreamModel, movie);
                dialog.hide();
                return;
            }
            case 1: {
                CommentOwner.MovieStreamPresenter viewHolder = (CommentOwner.MovieStreamPresenter) target;
                String name = (String) value;
                Movie movie = (Movie) detail;
                // value is passed in the slot where other branches pass a quality url.
                AppUtils.playEpisode(viewHolder.this$0.context, name, movie, viewHolder.this$0.authManager);
                dialog.hide();
                return;
            }
            case 2: {
                PlayerLinkHandler viewHolder = (PlayerLinkHandler) target;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) value;
                Movie movie = (Movie) detail;
                EpisodeItem episodieItem = (EpisodeItem) extra;
                ProfilePreferences authManager = viewHolder.this$1.this$0.authManager;
                // Always plays the first quality option, whatever the list length; an empty list
                // throws.
                AppUtils.playEpisode(viewHolder.this$1.this$0.context, qualityOptions.get(0).url, movie, episodieItem);
                dialog.hide();
                return;
            }
            default: {
                SeasonEpisodesAdapter owner = (SeasonEpisodesAdapter) target;
                Episode episodie3 = (Episode) value;
                String name = (String) extra;
                MediaLink link = (MediaLink) detail;
                owner.showAddDownloadDialog(episodie3,name,link);
                // dismiss() here, unlike hide() in the other branches, ends this dialog instead of
                // keeping it for reuse.
                dialog.dismiss();
            }
        }
    }

    /**
     * In this constructor extra comes before detail, the reverse of the first constructor's
     * parameter order.
     */
    public DialogClickListener2(Object target, Object value, Object extra, Object detail, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.detail = detail;
        this.dialog = dialog;
    }
}
