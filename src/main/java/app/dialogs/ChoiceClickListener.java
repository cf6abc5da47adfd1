/*
 * Handles a tap on one row of a quality or link choice dialog by finding the chosen stream URL,
 * starting playback and then closing the dialog. The mode number is fixed at construction and
 * picks the branch of onClick that runs, and with it the concrete types that target, data and
 * extra are cast to. A mode that does not match the objects passed in causes a ClassCastException
 * on the tap, not at construction. Most branches read the URL at position index of a QualityOption
 * list and pass it, with the owning screen's context and settings, to AppUtils.playEpisode. Modes
 * 0 and 7 instead build an intent for an external video app, and mode 6 hands the URL to a
 * presenter's startStream. All fields are final, so each listener stays bound to one dialog and
 * one row index.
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
import com.selnodex.ui.seriedetails.SerieDetailGenerator3;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeLinkHandler;
import app.stream.CastQueueManager;
import app.stream.LinkAdapterHolder;
import app.stream.MovieAdapterHolder;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamFetchCallback;
import app.ui.AppUtils;
import app.player.callbacks.StreamSelection;
import search.CommentOwner.MovieStreamPresenter;
import api.model.HomeResponse;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import quality.QualityOption;
import h9.AnimeItem;
import media.Movie;
import videos.EpisodeItem;
import seasons.SeasonInfo;

/**
 * Holds everything that one dialog row needs so that onClick can run later without asking its
 * caller for more data.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: the values 0 to 8 have their own cases, and any other value goes
     * to the default branch.
     */
    public final int mode;
    /**
     * Owner object that gives access to a context and settings, usually through a holder or outer
     * field; its type depends on mode.
     */
    public final Object target;
    /**
     * Mostly an ArrayList of QualityOption, but in mode 3 it is a HomeResponse whose first episode
     * supplies the links.
     */
    public final Object data;
    /**
     * Zero-based position of the tapped row in the list or link collection; a value outside its
     * range throws IndexOutOfBoundsException when tapped.
     */
    public final int index;
    /**
     * The media item to play, such as an AnimeItem, Episode, Episode2, Movie or HomeResponse,
     * depending on mode.
     */
    public final Object extra;
    public final Dialog dialog;

    /**
     * General constructor; the caller must pass target, data and extra objects of the types that
     * the case for this mode casts them to.
     */
    public ChoiceClickListener(int index, int mode, Dialog dialog, Object target, Object data, Object extra)
    {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode)
        {
            case 0:

                // Mode 0 opens the chosen stream in an external video app for an anime screen and
                // does not play it inside this app.
                AnimeResolverCallback fragment = (AnimeResolverCallback)this.target;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)this.data;
                AnimeItem shows = (AnimeItem)this.extra;
                int index = this.index;
                Dialog dialog = this.dialog;

                Intent mx = new Intent(Intent.ACTION_VIEW);
                mx.setDataAndType(Uri.parse(list.get(index).url), "video/*");
                mx.setPackage("com.mxtech.videoplayer.ad");
                mx.putExtra("title", shows.getTitle());

                Bundle extras = androidx.activity.f_2.g(mx, "poster", shows.getPosterPath());
                // The anime activity reached through the callback's holder is used both to launch
                // the player and to launch the store fallback.
                AnimeDetailsActivity context = fragment.holder.activity;
                androidx.appcompat.app.n_2.j(context.settingsManager, extras, "User-Agent");
                // The same Bundle goes under two keys, the platform's HTTP_HEADERS extra and a
                // plain "headers" extra, so that either key a player reads carries it.
                mx.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                mx.putExtra("headers", extras);
                mx.putExtra("secure_uri", true);

                // The dialog is dismissed only when the launch succeeds. If no activity handles the
                // intent, the store page opens and the dialog stays up.
                try {
                    context.startActivity(mx);
                    dialog.dismiss();
                } catch (ActivityNotFoundException ex) {
                    // MX Player is not installed: open its store page instead
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // This second launch is outside any try, so if nothing handles the market URI
                    // either, the ActivityNotFoundException leaves onClick.
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    context.startActivity(marketIntent);
                }

                return;
            case 1:
                // Mode 1 plays an Episode, reaching context and settings through the listener's
                // outer handler and its parent; for example, index 1 plays the second
                // QualityOption's URL.
                RewardedAdManager.DialogActionHandler.PlayerListener playerListener = (RewardedAdManager.DialogActionHandler.PlayerListener) this.target;
                ArrayList<QualityOption> arrayList2 = (ArrayList<QualityOption>)this.data;
                Episode episode2 = (Episode)this.extra;
                int index2 = this.index;
                RewardedAdManager.DialogActionHandler dialogActionHandler = playerListener.outer;
                AppUtils.playEpisode(dialogActionHandler.parent.context, arrayList2.get(index2).url, episode2, dialogActionHandler.parent.settings);
                this.dialog.dismiss();
                return;
            case 2:
                // Mode 2 follows mode 1 but plays an Episode2, and reaches context and settings
                // through the holder's download requester.
                MovieAdapterHolder downloaderClickListener = (MovieAdapterHolder) this.target;
                ArrayList<QualityOption> arrayList3 = (ArrayList<QualityOption>)this.data;
                Episode2 movie = (Episode2)this.extra;
                int index3 = this.index;
                CastQueueManager.DownloadRequester downloadRequester = downloaderClickListener.requester;
                AppUtils.playEpisode(
                        downloadRequester.parent.context,
                        arrayList3.get(index3).url,
                        movie, downloadRequester.parent.settings);
                this.dialog.dismiss();
                return;
            case 3:
                LinkAdapterHolder playlistListener = (LinkAdapterHolder) this.target;
                // Mode 3 reads no QualityOption list: data is a HomeResponse, and index selects a
                // link of its first episode, so index 2 plays
                // getEpisodes().get(0).getLinks().get(2).getUrl().
                HomeResponse episodeList = (HomeResponse)this.data;
                Episode2 movie2 = (Episode2)this.extra;
                int index4 = this.index;
                CastQueueManager.DownloadRequester downloadRequester2 = playlistListener.requester;
                AppUtils.playEpisode(
                        downloadRequester2.parent.context,
                        ((MediaLink) ((Episode)episodeList.getEpisodes().get(0)).getLinks().get(index4)).getUrl(),
                        movie2,
                        downloadRequester2.parent.settings);
                this.dialog.dismiss();
                return;
            case 4:
                // Mode 4 takes the URL from the list but plays the first episode of the movie's
                // first season, so the movie needs at least one season that holds at least one
                // episode.
                DetailFragmentHolder.EpisodeLinkHandler episodeLinkHandler = (EpisodeLinkHandler) this.target;
                ArrayList<QualityOption> arrayList = (ArrayList<QualityOption>)this.data;
                Movie movie3 = (Movie)this.extra;
                int index5 = this.index;
                DetailFragmentHolder detailFragmentHolder = episodeLinkHandler.holder;
                AppUtils.playEpisode(detailFragmentHolder.parent.context, arrayList.get(index5).url, (Episode) ((SeasonInfo) movie3.getSeasons().get(0)).getEpisodes().get(0), detailFragmentHolder.parent.settings);
                this.dialog.dismiss();
                return;
            // Mode 5 plays the chosen quality's URL for the movie held in extra.
            case 5:
                DetailFragmentHolder.DetailFragmentListener detailFragmentListener = (DetailFragmentListener) this.target;
                ArrayList<QualityOption> arrayList4 = (ArrayList<QualityOption>)this.data;
                Movie movie4 = (Movie)this.extra;
                int index6 = this.index;
                // Context and settings come from the listener's outer holder, not from the
                // listener itself.
                DetailFragmentHolder detailFragmentHolder2 = detailFragmentListener.outer;
                AppUtils.playEpisode(detailFragmentHolder2.parent.context, arrayList4.get(index6).url, movie4, detailFragmentHolder2.parent.settings);
                this.dialog.dismiss();
                return;
            case 6:
                // Mode 6 does not call playEpisode; it passes the movie, the chosen URL and the
                // movie's name to the owning presenter's startStream.
                MovieStreamPresenter.QualitySelectionHandler episodeStreamPresenter = (MovieStreamPresenter.QualitySelectionHandler) this.target;
                Movie movie5 = (Movie)this.extra;
                ArrayList<QualityOption> arrayList5 = (ArrayList<QualityOption>)this.data;
                int index8 = this.index;
                String url = arrayList5.get(index8).url;
                String w8 = movie5.getName();
                MovieStreamPresenter movieStreamPresenter = episodeStreamPresenter.owner;
                movieStreamPresenter.startStream(movie5, url, w8);
                this.dialog.dismiss();
                return;
            case 7:
                // Mode 7 does the same as mode 0 for a series screen, reaching
                // SerieDetailsActivity through the generator's holder.
                SerieDetailGenerator3 serieDetailGenerator3 = (SerieDetailGenerator3) this.target;
                ArrayList<QualityOption> arrayList6 = (ArrayList<QualityOption>)this.data;
                AnimeItem shows2 = (AnimeItem)this.extra;
                // Calling getClass() throws NullPointerException here if target is null, before
                // any intent is built.
                serieDetailGenerator3.getClass();
                Intent mx2 = new Intent(Intent.ACTION_VIEW);
                mx2.setDataAndType(Uri.parse(arrayList6.get(this.index).url), "video/*");
                mx2.setPackage("com.mxtech.videoplayer.ad");
                mx2.putExtra("title", shows2.getTitle());
                Bundle extras2 = androidx.activity.f_2.g(mx2, "poster", shows2.getPosterPath());
                SerieDetailsActivity context2 = serieDetailGenerator3.holder.activity;
                androidx.appcompat.app.n_2.j(context2.settingsManager, extras2, "User-Agent");
                mx2.putExtra("android.media.intent.extra.HTTP_HEADERS", extras2);
                mx2.putExtra("headers", extras2);
                mx2.putExtra("secure_uri", true);
                try {
                    context2.startActivity(mx2);
                    this.dialog.dismiss();
                    return;
                } catch (ActivityNotFoundException ex2) {
                    Intent marketIntent2 = new Intent(Intent.ACTION_VIEW);
                    marketIntent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    context2.startActivity(marketIntent2);
                    return;
                }
            case 8:
                // Mode 8 plays the chosen QualityOption URL for the first episode of the
                // HomeResponse held in extra, so that response must hold at least one episode.
                StreamFetchCallback streamFetchCallback = (StreamFetchCallback) this.target;
                ArrayList<QualityOption> arrayList7 = (ArrayList<QualityOption>)this.data;
                HomeResponse episodeList2 = (HomeResponse)this.extra;
                int index7 = this.index;
                // Context and settings come two levels up, through the holder's outer object and
                // then its parent.
                app.player.callbacks.CastController.PlayerCallbacks.StreamSelection dataBindingSerieItemPresenter = streamFetchCallback.holder;
                AppUtils.playEpisode(
                        dataBindingSerieItemPresenter.outer.parent.context,
                        arrayList7.get(index7).url,
                        (Episode) episodeList2.getEpisodes().get(0),
                        dataBindingSerieItemPresenter.outer.parent.settings);
                this.dialog.dismiss();
                return;
            default:
                // Every mode other than 0 to 8 arrives here; it has the same shape as mode 8 but
                // goes through a QualityChoiceCallback.
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) this.target;
                ArrayList<QualityOption> arrayList8 = (ArrayList<QualityOption>)this.data;
                HomeResponse episodeList3 = (HomeResponse)this.extra;
                int index9 = this.index;
                StreamSelection serieItemPresenter = qualityChoiceCallback.holder;
                AppUtils.playEpisode(
                        serieItemPresenter.outer.parent.context,
                        arrayList8.get(index9).url,
                        (Episode) episodeList3.getEpisodes().get(0),
                        serieItemPresenter.outer.parent.settings);
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Shortcut constructor that fixes mode 5, so that case 5's casts to DetailFragmentListener and
     * Movie match the parameter types; its argument order differs from the general constructor.
     */
    public ChoiceClickListener(DetailFragmentListener target, ArrayList data, Movie extra, int index, Dialog dialog)
    {
        this.mode = 5;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Shortcut constructor that fixes mode 6; its parameters come as extra before data, the
     * reverse of the other constructors.
     */
    public ChoiceClickListener(MovieStreamPresenter.QualitySelectionHandler target, Movie extra, ArrayList data, int index, Dialog dialog)
    {
        this.mode = 6;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }
}
