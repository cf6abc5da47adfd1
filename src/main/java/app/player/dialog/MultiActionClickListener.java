/*
 * Dispatches a click to one of eleven actions picked by kind, each reading its four untyped slots
 * back as the types that action needs. Kind 0 hands a download's own link to an external player,
 * kinds 1 to 9 start playback or casting for a movie, episode or anime item through AppUtils or
 * PlayerCallbacks, and any other kind goes to an address book item handler along with the clicked
 * view. Most playback kinds take the first entry of a list, and the dialog is closed only after
 * the playback call returns.
 */
package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import api.model.HomeResponse;
import app.player.callbacks.CastController.PlayerCallbacks;
import app.player.callbacks.CastController.PlayerCallbacks.PlayerCallbacksHandler;
import app.player.callbacks.CastSelectCallback;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.lanmezo.listeners.StreamItemHandler;
import media.DownloadItem;
import media.Movie;
import app.stream.AnimeDownloadHandler;
import app.stream.AnimeDownloadHandler.EpisodeBinder;
import app.stream.AnimeEpisodeHandler;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must pair kind with slot objects of matching types; nothing is checked until
     * onClick casts them, so a mismatch surfaces as a ClassCastException at click time.
     */
    public MultiActionClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActionLauncher launcher = (ActionLauncher) first;
                DownloadItem item = (DownloadItem) second;
                android.content.Context context = (android.content.Context) third;
                Dialog dialog = (Dialog) fourth;
                // A null launcher throws NullPointerException here, before the intent exists; the
                // launcher is used only for its user agent.
                launcher.getClass();
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                // Unlike the other launchers here, this kind plays the item's own link field
                // rather than a separately passed URL.
                intent.setDataAndType(android.net.Uri.parse(item.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                // The returned Bundle receives the User-Agent next and is attached under both
                // header extras below.
                android.os.Bundle headers = androidx.activity.f_2.g(intent, "poster", item.getPoster());
                androidx.appcompat.app.n_2.j(launcher.parent.outer.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog hides only if the launch succeeds; a missing player leaves it open
                // while the store page opens.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (android.content.ActivityNotFoundException e) {
                    // VLC is not installed: open its store page
                    android.content.Intent market = new android.content.Intent("android.intent.action.VIEW");
                    androidx.appcompat.widget.i1_2.q("market://details?id=org.videolan.vlc", market, context, market);
                }
                break;
            }
            case 1: {
                DetailFragmentHolder holder = (DetailFragmentHolder) first;
                String url = (String) second;
                Movie seriesItem = (Movie) third;
                Dialog dialog = (Dialog) fourth;
                AnimeEpisodeHandler ep = holder.outer;
                // Plays the first episode of the first season; a series with no seasons, or with
                // an empty first season, throws IndexOutOfBoundsException before the dialog hides.
                app.ui.AppUtils.playEpisode(ep.context, url, seriesItem.getSeasons().get(0).getEpisodes().get(0), ep.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeSourceHandler handler = (EpisodeSourceHandler) first;
                java.util.ArrayList choices = (java.util.ArrayList) second;
                Movie item = (Movie) third;
                Dialog dialog = (Dialog) fourth;
                DetailFragmentHolder holder = handler.outer;
                // Takes the URL of the option at index 0: with three options, only the first is
                // played and the other two are ignored. An empty list throws before the dialog
                // hides.
                app.ui.AppUtils.playEpisode(holder.outer.context, ((quality.QualityOption) choices.get(0)).url, item.getSeasons().get(0).getEpisodes().get(0), holder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                EpisodeBinder binder = (EpisodeBinder) first;
                String responseBody = (String) second;
                episodes.Episode2 item = (episodes.Episode2) third;
                Dialog dialog = (Dialog) fourth;
                AnimeDownloadHandler ep = binder.outer;
                // The second slot is passed straight to playEpisode as the URL, paired with the
                // binder's outer context and settings.
                app.ui.AppUtils.playEpisode(ep.context, responseBody, item, ep.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                MovieDetailsActivity activity = (MovieDetailsActivity) first;
                String responseBody = (String) second;
                Movie movie = (Movie) third;
                Dialog dialog = (Dialog) fourth;
                // Kinds 4 to 7 and 9 call dismiss, which removes the dialog window, while kinds 0
                // to 3 and 8 call hide, which only makes it invisible and keeps it for reuse.
                app.ui.AppUtils.startMxPlayer(activity, responseBody, movie, activity.settingsManager);
                dialog.dismiss();
                break;
            }
            case 5: {
                SeasonEpisodesAdapter adapter = (SeasonEpisodesAdapter) first;
                String responseBody = (String) second;
                episodes.Episode episodeItem = (episodes.Episode) third;
                Dialog dialog = (Dialog) fourth;
                // Besides the clicked episode, the adapter's movie data and settings provider go
                // to AppUtils, so the adapter must already hold both.
                app.ui.AppUtils.playEpisode(adapter.context, responseBody, adapter.movieData, adapter.settingsProvider, episodeItem, true);
                dialog.dismiss();
                break;
            }
            case 6: {
                StreamItemHandler handler = (StreamItemHandler) first;
                java.util.ArrayList choices = (java.util.ArrayList) second;
                episodes.Episode item = (episodes.Episode) third;
                Dialog dialog = (Dialog) fourth;
                ReviewSettingsClickHandler ep = handler.outer;
                // Context and settings provider are reached two outer links away, through the
                // handler's enclosing object and then its enclosing adapter.
                app.ui.AppUtils.playEpisodeStream(ep.outer.context, ((quality.QualityOption) choices.get(0)).url, item, ep.outer.settingsProvider);
                dialog.dismiss();
                break;
            }
            case 7: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) first;
                java.util.ArrayList choices = (java.util.ArrayList) second;
                episodes.Episode2 item = (episodes.Episode2) third;
                Dialog dialog = (Dialog) fourth;
                // A null callback throws NullPointerException here, before the quality list is
                // read.
                callback.getClass();
                String url = ((quality.QualityOption) choices.get(0)).url;
                EpisodeDetailsActivity activity = callback.activity;
                app.ui.AppUtils.playEpisode(activity, url, item, activity.settingsManager);
                dialog.dismiss();
                break;
            }
            case 8: {
                PlayerCallbacksHandler handler = (PlayerCallbacksHandler) first;
                HomeResponse response = (HomeResponse) second;
                h9.AnimeItem item = (h9.AnimeItem) third;
                Dialog dialog = (Dialog) fourth;
                handler.getClass();
                // The URL is the first video link of the response's first episode, and the 0
                // passed next points at that same first episode; an empty list at either level
                // throws before the stream starts.
                String url = response.getEpisodes().get(0).getVideos().get(0).getLink();
                PlayerCallbacks.startStream(handler.outer, response, item, 0, url);
                dialog.hide();
                break;
            }
            case 9: {
                CastSelectCallback callback = (CastSelectCallback) first;
                java.util.ArrayList choices = (java.util.ArrayList) second;
                HomeResponse response = (HomeResponse) third;
                Dialog dialog = (Dialog) fourth;
                PlayerCallbacksHandler holder = callback.holder2;
                // The first quality option's URL is cast with the response's first episode, using
                // the context and settings reached three outer links from the callback.
                app.ui.AppUtils.startWebCast(holder.outer.outer.context, ((quality.QualityOption) choices.get(0)).url, response.getEpisodes().get(0), holder.outer.outer.settingsManager);
                dialog.dismiss();
                break;
            }
            default: {
                // Every kind above 9 or below 0 lands here, and this is the only path that
                // receives the clicked view; this listener itself closes no dialog in this path.
                AddressBookAdapter.ItemViewHolder.c((AddressBookAdapter) first, (AddressBookAdapter.AddressBookAdapterClickListener) second, (AddressBookAdapter) third, (AddressBookAdapter.ItemViewHolder) fourth, v);
                break;
            }
        }
    }
}
