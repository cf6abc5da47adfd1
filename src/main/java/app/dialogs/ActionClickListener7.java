/*
 * Handles a tap on one entry of a stream-choice dialog, where the integer action decides which
 * kind of owner and payload the click belongs to. Each click reads a QualityOption url from items,
 * casts owner and payload to the types that action expects, and hands the url to a playback helper
 * or a callback. It then dismisses or hides the dialog. All fields are fixed at construction, so
 * one instance always performs the same action. A mismatch between the action and the owner or
 * payload type fails with ClassCastException only when the click arrives.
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
import com.selnodex.ui.animes.AnimeDetailsPresenter;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.lanmezo.listeners.StreamItemHandler;
import app.lanmezo.listeners.StreamHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler;
import app.stream.StreamAdapter;
import app.stream.StreamListCallback;
import app.ui.AppUtils;
import app.player.callbacks.CastSelectCallback;
import h9.AnimeItem;
import media.Movie;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import app.player.callbacks.CastController.PlayerCallbacks.StreamObserver;
import streaming.CastStreamHelper.ClickOwner;
import quality.QualityOption;
import search.CommentOwner.MovieStreamPresenter;
import search.CommentOwner.MovieStreamPresenter.PlayerLinkHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerOptionHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerStreamHandler;
import seasons.SeasonInfo;
import core.AppContext;
import videos.EpisodeItem;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9, 11 and 12 each have their own case, and any other
     * value, 10 included, takes the default branch.
     */
    public final int action;
    public final ClickOwner owner;
    /**
     * Expected to hold QualityOption entries; each branch casts the element it reads, so any other
     * element type fails at click time.
     */
    public final ArrayList items;
    /**
     * Position of the tapped row. Most branches use it to pick from items, while actions 6 and 7
     * read items at 0 and use index elsewhere, as a position in the movie's episode items or as a
     * value passed to the stream callback.
     */
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    /**
     * Stores the values as given with no checks, so a bad index or a wrong type shows up only when
     * onClick runs.
     */
    public ActionClickListener7(ClickOwner owner, ArrayList items, int index, Object payload, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int index = this.index;
        ArrayList items = this.items;
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        ClickOwner owner = this.owner;
        switch (action) {
            // Action 0 needs an AnimeDetailsPresenter owner and an AnimeItem payload, and it
            // reaches the activity through the presenter's callback.
            case 0: {
                AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) owner;
                AnimeItem anime = (AnimeItem) payload;
                // Builds a VIEW intent limited to one external player package, with the chosen url
                // as data, a generic video MIME type, and title and poster extras.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) items.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", anime.getTitle());
                // The bundle returned here is the one attached below under both the platform HTTP
                // headers key and a plain headers key.
                Bundle headers = androidx.activity.f_2.g(intent, "poster", anime.getPosterPath());
                AnimeDetailsActivity activity = presenter.callback.activity;
                androidx.appcompat.app.n_2.j(activity.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    // The dialog is dismissed only if the player started. If not, the store page
                    // opens and the dialog stays up.
                    activity.startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    // The player is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(storeIntent);
                }
                return;
            }
            // Plays the chosen url for an Episode2 through the row holder's parent context and
            // settings.
            case 1: {
                StreamListCallback callback = (StreamListCallback) owner;
                Episode2 episode = (Episode2) payload;
                app.stream.EpisodesAdapter.EpisodeViewHolder holder = callback.owner;
                AppUtils.playEpisode(holder.parent.context, ((QualityOption) items.get(index)).url, episode, holder.parent.settingsManager);
                // hide() keeps the dialog object so it can be shown again, whereas dismiss() in
                // the other branches removes it.
                dialog.hide();
                return;
            }
            // Actions 2 to 5 take a Movie and play the first episode of its first season. A movie
            // with no seasons, or a first season with no episodes, throws
            // IndexOutOfBoundsException before the dialog is closed.
            case 2: {
                EpisodeServerHandler serverHandler = (EpisodeServerHandler) owner;
                Movie movie = (Movie) payload;
                DetailFragmentHolder holder = serverHandler.holder;
                AppUtils.playEpisode(holder.parent.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), holder.parent.settingsManager);
                dialog.dismiss();
                return;
            }
            // Same inputs as action 2, but the url goes through openEpisodeStream instead of
            // playEpisode.
            case 3: {
                EpisodeSourceHandler sourceHandler = (EpisodeSourceHandler) owner;
                Movie movie = (Movie) payload;
                DetailFragmentHolder holder = sourceHandler.holder;
                AppUtils.openEpisodeStream(holder.parent.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), holder.parent.settingsManager);
                dialog.dismiss();
                return;
            }
            case 4: {
                PlayerOptionHandler optionHandler = (PlayerOptionHandler) owner;
                Movie movie = (Movie) payload;
                MovieStreamPresenter presenter = optionHandler.presenter;
                AppUtils.playEpisode(presenter.parent.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), presenter.parent.settingsManager);
                dialog.dismiss();
                return;
            }
            // Same as action 4, except that the dialog is hidden rather than dismissed.
            case 5: {
                PlayerStreamHandler streamHandler = (PlayerStreamHandler) owner;
                Movie movie = (Movie) payload;
                MovieStreamPresenter presenter = streamHandler.presenter;
                AppUtils.playEpisode(presenter.parent.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), presenter.parent.settingsManager);
                dialog.hide();
                return;
            }
            // Plays the Movie itself rather than one of its episodes, using the first quality
            // option's url whichever row was tapped. index must still be valid for
            // movie.getEpisodeItems(), because that list is read before playback starts.
            case 6: {
                PlayerLinkHandler linkHandler = (PlayerLinkHandler) owner;
                Movie movie = (Movie) payload;
                MovieStreamPresenter presenter = linkHandler.presenter;
                Context context = presenter.parent.context;
                String url = ((QualityOption) items.get(0)).url;
                AppContext settingsManager = presenter.parent.settingsManager;
                EpisodeItem episodeItem = (EpisodeItem) movie.getEpisodeItems().get(index);
                AppUtils.playEpisode(context, url, movie, settingsManager);
                dialog.hide();
                return;
            }
            // Starts no playback here. It passes index, the episode, its first link and the first
            // quality option's url to the handler's onStreamSelected, so an episode with no links
            // throws before the callback runs.
            case 7: {
                StreamItemHandler itemHandler = (StreamItemHandler) owner;
                Episode episode = (Episode) payload;
                String url = ((QualityOption) items.get(0)).url;
                MediaLink link = (MediaLink) episode.getLinks().get(0);
                itemHandler.handler.onStreamSelected(index, episode, link, url);
                dialog.dismiss();
                return;
            }
            // Plays the chosen url for an Episode through the handler's parent context and
            // settings.
            case 8: {
                StreamHolder streamHolder = (StreamHolder) owner;
                Episode episode = (Episode) payload;
                ReviewSettingsClickHandler handler = streamHolder.handler;
                AppUtils.playEpisode(handler.parent.context, ((QualityOption) items.get(index)).url, episode, handler.parent.settingsManager);
                dialog.hide();
                return;
            }
            // Uses the episode details activity itself as the context and takes the settings
            // manager from it.
            case 9: {
                EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) owner;
                Episode2 episode = (Episode2) payload;
                String url = ((QualityOption) items.get(index)).url;
                EpisodeDetailsActivity activity = qualityCallback.activity;
                AppUtils.playEpisode(activity, url, episode, activity.settingsManager);
                dialog.dismiss();
                return;
            }
            // Cases 11 and 12: an episode row's quality, in VLC or in MX Player.
            case 11: {
                // Actions 11 and 12 need a StreamListCallback owner and pass the payload through
                // untyped.
                StreamListCallback callback = (StreamListCallback) owner;
                app.stream.EpisodesAdapter.EpisodeViewHolder holder = callback.owner;
                AppUtils.startVlc(holder.parent.context, ((QualityOption) items.get(index)).url, payload, holder.parent.settingsManager);
                dialog.dismiss();
                return;
            }
            case 12: {
                StreamListCallback callback = (StreamListCallback) owner;
                app.stream.EpisodesAdapter.EpisodeViewHolder holder = callback.owner;
                AppUtils.startMxPlayer(holder.parent.context, ((QualityOption) items.get(index)).url, payload, holder.parent.settingsManager);
                dialog.dismiss();
                return;
            }
            // Reached for action 10 and for any value without its own case. The owner must be a
            // CastSelectCallback and the payload a HomeResponse, whose first episode is opened
            // with the chosen url.
            default: {
                CastSelectCallback castCallback = (CastSelectCallback) owner;
                HomeResponse response = (HomeResponse) payload;
                StreamObserver itemHandler = castCallback.holder2;
                AppUtils.openEpisodeStream(itemHandler.holder.parent.context, ((QualityOption) items.get(index)).url,
                        (Episode) response.getEpisodes().get(0), itemHandler.holder.parent.settingsManager);
                dialog.dismiss();
                return;
            }
        }
    }

    /** The form with the index and action first, then the dialog, owner, items and payload. */
    public ActionClickListener7(int index, int action, Dialog dialog, ClickOwner owner, ArrayList items, Object payload) {
        // Only reorders the arguments, so both forms build the same listener.
        this(owner, items, index, payload, dialog, action);
    }

    /**
     * Fixes the action at 6, so the owner and payload types match the casts in that branch.
     */
    public ActionClickListener7(PlayerLinkHandler owner, ArrayList items, Movie payload, int index, Dialog dialog) {
        this.action = 6;
        this.owner = owner;
        this.items = items;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Fixes the action at 7. When clicked, the episode needs at least one link and items at least
     * one entry.
     */
    public ActionClickListener7(StreamItemHandler owner, Episode payload, int index, ArrayList items, Dialog dialog) {
        this.action = 7;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }
}
