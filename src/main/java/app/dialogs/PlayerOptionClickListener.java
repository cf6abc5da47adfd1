/*
 * Starts playback of the stream option picked in a quality dialog, switching on a mode fixed at
 * construction that tells which screen's object owns the dialog. In most modes the index selects
 * the QualityOption from items, and the data field carries the episode, movie, anime item or
 * response the stream belongs to. Modes 0 and 7 hand the URL to the VLC app through a
 * package-bound intent. The other modes go through AppUtils or an owner callback. Two narrower
 * constructors fix the mode at 1 or 6 for their owner types.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeResolverCallback;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsHandler;

import java.util.ArrayList;

import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import adapters.EpisodeListAdapter;
import app.stream.MovieAdapterHolder;

import episodes.Episode;
import episodes.MediaLink;
import episodes.Episode2;

import api.model.HomeResponse;

import h9.AnimeItem;
import media.Movie;

import search.CommentOwner.MovieStreamPresenter;

import quality.QualityOption;

import seasons.SeasonInfo;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.lanmezo.listeners.StreamItemHandler;

import app.player.callbacks.StreamFetchCallback;

import streaming.CastStreamHelper;

import app.ui.AppUtils;

// Click on a stream link in a quality dialog; the mode tells which screen opened the dialog.
public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Typed as CastStreamHelper.ClickOwner so one field can hold the owner of any mode; onClick
     * casts it to the class that mode expects.
     */
    public final CastStreamHelper.ClickOwner owner;
    /**
     * Options listed in the dialog; elements are read as QualityOption, and the list must reach
     * the clicked index or get throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    /**
     * Position of the clicked option; in mode 1 it instead selects the episode's MediaLink, while
     * the URL comes from the first option.
     */
    public final int index;
    /**
     * Episode, Episode2, Movie, AnimeItem or HomeResponse, cast in onClick according to the mode.
     */
    public final Object data;
    public final Dialog dialog;
    /**
     * 0 to 7 have their own cases; any other value runs the default StreamFetchCallback branch.
     */
    public final int mode;

    public PlayerOptionClickListener(CastStreamHelper.ClickOwner owner, ArrayList items, int index, Object data, Dialog dialog, int n) {
        this.mode = n;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        int idx = this.index;
        ArrayList list = this.items;
        Dialog dlg = this.dialog;
        Object payload = this.data;
        CastStreamHelper.ClickOwner owner = this.owner;
        switch (i) {
            case 0: {
                AnimeResolverCallback handler = (AnimeResolverCallback) owner;
                AnimeItem item = (AnimeItem) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(idx)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.activity.f_2.g(intent, "poster", item.getPosterPath());
                AnimeDetailsActivity activity = handler.host.val$e;
                androidx.appcompat.app.n_2.j(activity.appContext, bundle, "User-Agent");
                // The same bundle is attached under both the platform HTTP headers key and a plain
                // headers key, alongside a secure_uri flag.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only once the player has started; on the fallback path
                    // it stays visible.
                    dlg.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is missing: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(storeIntent);
                }
                break;
            }
            case 1: {
                SeasonActionHolder holder = (SeasonActionHolder) owner;
                Episode episode = (Episode) payload;
                // Mode 1 gives the holder's callback the index, the episode, the episode's
                // MediaLink at that index and the first option's URL, so the episode needs a link
                // at the index.
                String link = ((QualityOption) list.get(0)).url;
                MediaLink mediaLink = (MediaLink) episode.getLinks().get(idx);
                holder.callback.onStreamSelected(idx, episode, mediaLink, link);
                dlg.hide();
                break;
            }
            case 2: {
                MovieAdapterHolder holder = (MovieAdapterHolder) owner;
                Episode2 episode = (Episode2) payload;
                EpisodeListAdapter.ItemViewHolder viewHolder = holder.viewHolder;
                // Plays the clicked option with the adapter context and settings manager reached
                // through the view holder.
                AppUtils.playEpisode(viewHolder.this$0.context, ((QualityOption) list.get(idx)).url, episode,
                        viewHolder.this$0.settingsManager);
                dlg.hide();
                break;
            }
            case 3: {
                DetailFragmentHolder.Callback callback = (DetailFragmentHolder.Callback) owner;
                Movie movie = (Movie) payload;
                DetailFragmentHolder fragmentHolder = callback.val$q;
                // Uses the first episode of the movie's first season, so a movie with no seasons
                // or episodes throws on get(0).
                AppUtils.openEpisodeStream(fragmentHolder.this$0.context, ((QualityOption) list.get(idx)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0),
                        fragmentHolder.this$0.settingsManager);
                dlg.hide();
                break;
            }
            case 4: {
                MovieStreamPresenter.Handler handler = (MovieStreamPresenter.Handler) owner;
                Movie movie = (Movie) payload;
                MovieStreamPresenter presenter = handler.val$b;
                // Same season and episode lookup as mode 3, but through the presenter's context
                // and AppUtils.playEpisodeStream.
                AppUtils.playEpisodeStream(presenter.this$0.context, ((QualityOption) list.get(idx)).url,
                        (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0),
                        presenter.this$0.settingsManager);
                dlg.hide();
                break;
            }
            case 5: {
                StreamItemHandler handler = (StreamItemHandler) owner;
                Episode episode = (Episode) payload;
                ReviewSettingsClickHandler clickHandler = handler.this$1;
                AppUtils.playEpisodeStream(clickHandler.this$0.context, ((QualityOption) list.get(idx)).url, episode,
                        clickHandler.this$0.settingsProvider);
                dlg.hide();
                break;
            }
            case 6: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                Episode2 episode = (Episode2) payload;
                String link = ((QualityOption) list.get(idx)).url;
                // Mode 6 leaves playback to the owning activity's playEpisode with the episode and
                // the chosen URL.
                callback.activity.playEpisode(episode, link);
                dlg.hide();
                break;
            }
            case 7: {
                SerieDetailsHandler handler = (SerieDetailsHandler) owner;
                AnimeItem item = (AnimeItem) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(idx)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.activity.f_2.g(intent, "poster", item.getPosterPath());
                // Same VLC handoff as mode 0, started from the SerieDetailsActivity reached
                // through the handler.
                SerieDetailsActivity activity = handler.host.val$e;
                androidx.appcompat.app.n_2.j(activity.appContext, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    dlg.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is missing: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(storeIntent);
                }
                break;
            }
            default: {
                // Any mode outside 0 to 7 needs a StreamFetchCallback owner and a HomeResponse
                // with at least one episode.
                StreamFetchCallback callback = (StreamFetchCallback) owner;
                HomeResponse response = (HomeResponse) payload;
                app.player.callbacks.CastController.PlayerCallbacks.StreamSelection observer = callback.holder;
                AppUtils.openEpisodeStream(observer.this$1.this$0.context, ((QualityOption) list.get(idx)).url,
                        (Episode) response.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                dlg.hide();
                break;
            }
        }
    }

    /**
     * Fixes mode 1 for a SeasonActionHolder owner; it takes data, index and items in a different
     * order from the general constructor.
     */
    public PlayerOptionClickListener(SeasonActionHolder owner, Episode data, int index, ArrayList items, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 6 for an EpisodeQualityCallback owner, taking items before index.
     */
    public PlayerOptionClickListener(EpisodeQualityCallback owner, Episode2 data, ArrayList items, int index, Dialog dialog) {
        this.mode = 6;
        this.owner = owner;
        this.data = data;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
}
