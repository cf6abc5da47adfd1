/*
 * Starts playback of a chosen stream link from a player-choice dialog. The constructor captures a
 * kind, an owner, the media data, a link index and the dialog. onClick casts owner and data for
 * that kind, picks the link at index and hands it to a player. Kind 0 launches an external player
 * by intent, while kinds 1 to 3 and the default go through the owner's or AppUtils playback
 * methods. Each success path then hides the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;

import app.stream.AnimeEpisodeHandler;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.player.callbacks.CastController;
import api.model.HomeResponse;
import episodes.Episode;
import media.Movie;
import app.ui.AppUtils;

public final class PlayerChoiceListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int index;
    public final Dialog dialog;

    /**
     * The argument order differs from the field order: the third argument is the link index and
     * the last is the kind, e.g. (owner, data, 2, dialog, 0) plays link 2 in the external-player
     * branch.
     */
    public PlayerChoiceListener(Object owner, Object data, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.data = data;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Dialog dialog = this.dialog;
        Object data = this.data;
        Object owner = this.owner;
        // kind selects which captured action this listener runs
        switch (kind) {
            case 0:
                AnimeDetailsActivity.SourcesCallback episodeCallback = (AnimeDetailsActivity.SourcesCallback) owner;
                HomeResponse homeResponse = (HomeResponse) data;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Only the response's first episode is used, and index selects among its links. An
                // empty episode or link list throws IndexOutOfBoundsException.
                intent.setDataAndType(Uri.parse(homeResponse.getEpisodes().get(0).getLinks().get(index).getLink()), "video/*");
                // Binding the intent to one package means only that app can open it; if it is
                // absent, startActivity throws ActivityNotFoundException.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", homeResponse.getEpisodes().get(0).getName());
                intent.putExtra("poster", homeResponse.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = episodeCallback.val$e;
                // The activity's userAgent goes into one header Bundle, which is attached twice:
                // under the platform HTTP headers extra key and under a plain "headers" key.
                androidx.appcompat.app.n_2.j(animeDetailsActivity.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden, not dismissed. In the store-page fallback below, the
                    // dialog is left showing.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException exception) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            case 1:
                RewardedAdManager.DialogActionHandler dialogActionHandler = (RewardedAdManager.DialogActionHandler) owner;
                Episode episode = (Episode) data;
                int handlerFlag = RewardedAdManager.DialogActionHandler.flag;
                // This branch always plays the episode's first link; index only goes to
                // startPlayback as its first argument.
                dialogActionHandler.startPlayback(index, episode, episode.getLinks().get(0), episode.getLinks().get(0).getLink());
                dialog.hide();
                return;
            case 2:
                AnimeEpisodeHandler.DetailFragmentHolder detailFragmentHolder = (AnimeEpisodeHandler.DetailFragmentHolder) owner;
                Movie movie = (Movie) data;
                AnimeEpisodeHandler animeEpisodeHandler = detailFragmentHolder.this$0;
                // Reads the first season's first episode and that episode's link at index.
                AppUtils.playEpisodeLink(animeEpisodeHandler.context, movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index).getLink(), movie.getSeasons().get(0).getEpisodes().get(0), animeEpisodeHandler.settingsManager);
                dialog.hide();
                return;
            case 3:
                SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) owner;
                Episode episode2 = (Episode) data;
                SeasonEpisodesAdapter seasonEpisodesAdapter = reviewSettingsClickHandler.this$0;
                AppUtils.playEpisodeStream(seasonEpisodesAdapter.context, episode2.getLinks().get(index).getLink(), episode2, seasonEpisodesAdapter.settingsProvider);
                dialog.hide();
                return;
            default:
                CastController.PlayerCallbacks.PlayerCallbacksHandler playerCallbacksHandler = (CastController.PlayerCallbacks.PlayerCallbacksHandler) owner;
                Movie movie2 = (Movie) data;
                CastController.PlayerCallbacks playerCallbacks = playerCallbacksHandler.this$1;
                Context context = playerCallbacks.this$0.context;
                // The default branch picks the movie's video at index, and reaches the context and
                // settings through the enclosing handler chain.
                String videoLink = movie2.getVideos().get(index).getLink();
                AppUtils.playMedia(context, movie2, playerCallbacks.this$0.settingsManager, videoLink);
                dialog.hide();
                return;
        }
    }
}
