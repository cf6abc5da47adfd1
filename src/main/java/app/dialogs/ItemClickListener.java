/*
 * Shared click handler for rows in a stream or quality picker dialog, with one class serving
 * eleven branches chosen by the int in first. Each branch casts second, third and fourth to the
 * types it expects and takes the URL at index fifth, from a quality list or from the first
 * episode's videos. It passes that URL with the episode and the owner's context and settings to a
 * playback call, then hides the dialog. The casts are unchecked, so pairing an id with the wrong
 * objects fails with ClassCastException only when the row is clicked.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import quality.QualityOption;
import h9.AnimeItem;
import media.Movie;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import seasons.SeasonInfo;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.EpisodesAdapter;
import app.stream.LinkAdapterHolder;
import app.stream.MovieAdapterHolder;
import app.stream.QualityPickListener;
import app.stream.AnimeDownloadHandler;
import app.stream.StreamQualityListener;
import app.player.callbacks.CastController;
import app.player.callbacks.StreamFetchCallback;
import app.player.callbacks.QualityChoiceCallback;
import app.ui.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 9 pick explicit cases and any other value takes the default branch.
     */
    public final int first;

    /**
     * Callback or holder whose parent chain supplies the context and settings; its runtime type
     * must match the branch chosen by first.
     */
    public final Object second;

    /**
     * Usually an ArrayList of QualityOption; in branches 3 and 8 it is a HomeResponse whose first
     * episode's videos are indexed instead.
     */
    public final Object third;

    /**
     * Position clicked in the dialog, used as an index into whichever list the branch reads; an
     * out-of-range value throws on click.
     */
    public final int fifth;

    /**
     * Media being played: an Episode, Episode2, Movie, AnimeItem or HomeResponse, depending on the
     * branch.
     */
    public final Object fourth;

    public final Dialog dialog1;

    public final void onClick(View v) {
        int id = first;
        Dialog dialog1 = this.dialog1;
        int i = fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (id) {
            // Branch 0 opens, rather than plays, the chosen source URL, reaching the adapter owner
            // through the sources callback's parent.
            case 0: {
                AdRewardHandler.EpisodeViewHolder.SourcesCallback holderIm = (AdRewardHandler.EpisodeViewHolder.SourcesCallback)second;
                ArrayList<QualityOption> sources = (ArrayList<QualityOption>)third;
                Episode episode = (Episode)fourth;
                AdRewardHandler.EpisodeViewHolder holder = holderIm.parent;
                AppUtils.openEpisodeLink(holder.owner.context, ((QualityOption)sources.get(i)).url, episode, holder.owner.settingsManager);
                // Every branch ends by hiding the dialog after the launch call; hide keeps the
                // dialog instance instead of dismissing it.
                dialog1.hide();
                return;
            }
            case 1: {
                QualitySelectionCallback holder1 = (QualitySelectionCallback)second;
                ArrayList<QualityOption> links = (ArrayList<QualityOption>)third;
                Episode episode1 = (Episode)fourth;
                AdRewardHandler.EpisodeViewHolder episodeHolder = holder1.holder;
                AppUtils.playEpisode(episodeHolder.owner.context, ((QualityOption)links.get(i)).url, episode1, episodeHolder.owner.settingsManager);
                dialog1.hide();
                return;
            }
            case 2: {
                MovieAdapterHolder movieAdapterHolder = (MovieAdapterHolder)second;
                ArrayList<QualityOption> streams = (ArrayList<QualityOption>)third;
                Episode2 episode2 = (Episode2)fourth;
                CastQueueManager.DownloadRequester adp = movieAdapterHolder.requester;
                AppUtils.playEpisode(adp.owner.context, ((QualityOption)streams.get(i)).url, episode2, adp.owner.settingsManager);
                dialog1.hide();
                return;
            }
            // Branch 3 takes its index into the videos of the first episode in the HomeResponse,
            // so an empty episodes or videos list throws IndexOutOfBoundsException.
            case 3: {
                LinkAdapterHolder linkAdapterHolder = (LinkAdapterHolder)second;
                HomeResponse mediaResponse = (HomeResponse)third;
                Episode2 source = (Episode2)fourth;
                CastQueueManager.DownloadRequester adp = linkAdapterHolder.requester;
                AppUtils.playEpisode(adp.owner.context, ((MediaLink)((Episode)mediaResponse.getEpisodes().get(0)).getVideos().get(i)).getLink(), source, adp.owner.settingsManager);
                dialog1.hide();
                return;
            }
            case 4: {
                QualityPickListener qualityPickListener = (QualityPickListener)second;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>)third;
                Episode2 episode = (Episode2)fourth;
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = qualityPickListener.holder;
                    // Branch 4 passes the owner's appConfig where the other branches pass
                    // settingsManager.
                    AppUtils.playEpisode(episodeViewHolder.owner.context, ((QualityOption)qualityOptions.get(i)).url, episode, episodeViewHolder.owner.appConfig);
                dialog1.hide();
                return;
            }
            case 5: {
                AnimeEpisodeHandler.DetailFragmentHolder.EpisodeLinkHandler linkHandler = (AnimeEpisodeHandler.DetailFragmentHolder.EpisodeLinkHandler)second;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>)third;
                Movie episode1 = (Movie)fourth;
                AnimeEpisodeHandler.DetailFragmentHolder holder = linkHandler.holder;
                    // Branches 5 and 6 always play the first episode of the Movie's first season,
                    // so a movie with no seasons or episodes throws here; branch 5 uses
                    // playEpisodeLink and branch 6 uses playEpisode.
                    AppUtils.playEpisodeLink(holder.owner.context, ((QualityOption)qualityOptions.get(i)).url, (Episode)((SeasonInfo)episode1.getSeasons().get(0)).getEpisodes().get(0), holder.owner.settingsManager);
                dialog1.hide();
                return;
            }
            case 6: {
                AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler sourceHandler = (AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler)second;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>)third;
                Movie episodeItem2 = (Movie)fourth;
                AnimeEpisodeHandler.DetailFragmentHolder detailHolder = sourceHandler.parent;
                    AppUtils.playEpisode(detailHolder.owner.context, ((QualityOption)qualityOptions.get(i)).url, (Episode)((SeasonInfo)episodeItem2.getSeasons().get(0)).getEpisodes().get(0), detailHolder.owner.settingsManager);
                dialog1.hide();
                return;
            }
            case 7: {
                StreamQualityListener streamQualityListener1 = (StreamQualityListener)second;
                ArrayList<QualityOption> streams = (ArrayList<QualityOption>)third;
                Episode2 episodeItem2 = (Episode2)fourth;
                AnimeDownloadHandler.EpisodeBinder streamSourcesHelper = streamQualityListener1.sourcesHelper;
                AppUtils.playEpisode(streamSourcesHelper.owner.context, ((QualityOption)streams.get(i)).url, episodeItem2, streamSourcesHelper.owner.settingsManager);
                dialog1.hide();
                return;
            }
            case 8: {
                CastController.PlayerCallbacks.StreamSelection selection = (CastController.PlayerCallbacks.StreamSelection)second;
                HomeResponse homeResponse = (HomeResponse)third;
                AnimeItem data2 = (AnimeItem)fourth;
                // Calling getClass forces a null check, so a null selection fails here with
                // NullPointerException.
                selection.getClass();
                String url = ((MediaLink)((Episode)homeResponse.getEpisodes().get(0)).getVideos().get(i)).getLink();
                // Unlike the other branches, playback goes through playSelectedLink, which
                // receives the response, the item and the index as well as the resolved URL.
                CastController.PlayerCallbacks.playSelectedLink(selection.parent, homeResponse, data2, i, url);
                dialog1.hide();
                return;
            }
            case 9: {
                StreamFetchCallback streamFetchCallback = (StreamFetchCallback)second;
                ArrayList<QualityOption> qualityList = (ArrayList<QualityOption>)third;
                HomeResponse homeResponse = (HomeResponse)fourth;
                    var fetchHolder = streamFetchCallback.holder;
                       // Branches 9 and default reach the owner two levels up through
                       // holder.parent and use the first episode of the HomeResponse in fourth,
                       // with the URL taken from the quality list in third.
                       AppUtils.playEpisodeLink(fetchHolder.parent.owner.context, ((QualityOption)qualityList.get(i)).url, (Episode)homeResponse.getEpisodes().get(0), fetchHolder.parent.owner.settingsManager);
                dialog1.hide();
                return;
            }
            default: {
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback)second;
                ArrayList<QualityOption> qualityListIm = (ArrayList<QualityOption>)third;
                HomeResponse mediaResponse = (HomeResponse)fourth;
                var choiceHolder = qualityChoiceCallback.holder;
                AppUtils.openEpisodeLink(choiceHolder.parent.owner.context, ((QualityOption)qualityListIm.get(i)).url, (Episode)mediaResponse.getEpisodes().get(0), choiceHolder.parent.owner.settingsManager);
                dialog1.hide();
                return;
            }
        }
    }

    /**
     * Constructor fixed to branch 8, taking the typed objects that this branch later casts back.
     */
    public ItemClickListener(CastController.PlayerCallbacks.StreamSelection streamSelection, HomeResponse homeResponse, AnimeItem data2, int i, Dialog dialog) {
        this.first = 8;
        this.second = streamSelection;
        this.third = homeResponse;
        this.fourth = data2;
        this.fifth = i;
        this.dialog1 = dialog;
    }
    /**
     * Argument order differs from field order: i becomes the index in fifth, id becomes the branch
     * in first, and obj, obj1 and obj2 fill second, third and fourth.
     */
    public ItemClickListener(int i, int id, Dialog dialog2, Object obj, Object obj1, Object obj2) {
        this.first = id;
        this.second = obj;
        this.third = obj1;
        this.fifth = i;
        this.fourth = obj2;
        this.dialog1 = dialog2;
    }
}
