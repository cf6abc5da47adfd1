/*
 * Bundles many single-method callbacks into one object that stores a selector number and two
 * captured objects, then casts those objects to whatever the invoked callback needs and hands them
 * on. The main paths are: building a quality picker dialog from a JSON video-info response,
 * choosing a subtitle entry handler after a zip download, running database update and delete
 * actions, reporting download errors to registered callbacks, and replaying player analytics
 * events to listeners. run, onSubtitleDownloaded, accept and invoke branch on the selector, while
 * the other callbacks ignore it. The creator must pair the selector with objects of the matching
 * types, or the casts throw ClassCastException when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import adapters.SeasonsAdapter;

import net.lingala.zip4j.ZipFile;

import streaming.CastStreamHelper;

import downloads.DownloadCallback;
import downloads.DownloadRepository;

import h9.AnimeItem;
import model.WatchItem;
import model.StreamingItem;

import episodes.Episode2;

import streams.StreamLinkCallback;
import extractors.QualityLink;

import handlers.AssEntryHandler;
import handlers.SrtEntryHandler;
import handlers.VttEntryHandler;

import net.lingala.zip4j.model.FileHeader;

import io.sentry.f1_2;
import io.sentry.hints.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lists.ItemAdapter;

import timber.log.Timber;

import net.lingala.zip4j.exception.ZipException;

import repository.ApiService;

import streams.CloseClickListener;
import streams.QualityClickListener;
import streams.StreamLinkCallback;

import subtitles.Subtitle;

/**
 * One instance serves only the interface and selector it was built for; the remaining implemented
 * methods are never reached for that instance.
 */
public final class g_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.appodeal.ads.utils.o_2.b_2, io.reactivex.functions.Consumer, io.reactivex.functions.Action, requests.HttpRequest.Listener, OnUserEarnedRewardListener, downloader.FileDownloader.Callback, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    // selects which callback body this instance runs
    public final int c;
    /**
     * First captured object, the receiver of the work: a view holder, view model, repository,
     * activity or list, depending on the callback and selector.
     */
    public final Object d;
    /**
     * Second captured object, the data passed along with the first, such as the item to update or
     * delete, a UUID or a subtitle type.
     */
    public final Object e;

    /**
     * Nothing is checked here; a null only fails later, when a callback casts and dereferences it.
     */
    public g_2(int c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * Ignores the selector and forwards the result, together with both captured objects, to a
     * static method.
     */
    @Override
    public final void a(com.appodeal.ads.l_2 adResult) {
        com.appodeal.ads.b0_2.a((com.appodeal.ads.b0_2) this.d, (com.appodeal.ads.r_2) this.e, adResult);
    }

    /**
     * Expects JSON shaped like {"vid": ..., "links": {"mp4": {id: {"q": quality, "k": key}}}} and
     * appends one QualityLink per mp4 child to the list held in d.
     */
    @Override
    public final void onVideoInfoLoaded(Object videoInfo) {
        List<QualityLink> qualityBodyList = (List<QualityLink>) this.d;
        StreamLinkCallback server = (StreamLinkCallback) this.e;
        String response = (String) videoInfo;
        final JsonObject mainObject = (JsonObject) new Gson().fromJson(response, JsonObject.class);
        // vid becomes null when the key is absent or JSON null, and then links is never read, so a
        // response without links is allowed in that case.
        final String vid = mainObject.has("vid") && !mainObject.get("vid").isJsonNull() ? mainObject.get("vid").getAsString() : null;
        if (vid != null && !vid.isEmpty()) {
            // Once vid is non-empty, links.mp4 and each child's q and k must be present, or the
            // Gson getters throw.
            final JsonObject linksObject = mainObject.get("links").getAsJsonObject();
            final JsonObject mp4Object = linksObject.get("mp4").getAsJsonObject();
            // get childs
            Set<String> mp4ID = mp4Object.keySet();
            // now get datas from childs
            for (String id : mp4ID) {
                final JsonObject idObject = mp4Object.get(id).getAsJsonObject();
                final String inUseSize = idObject.get("q").getAsString();
                final String inUseHash = idObject.get("k").getAsString();
                final QualityLink qualityBody = new QualityLink(inUseSize, vid, inUseHash);
                qualityBodyList.add(qualityBody);
            }
        }
        // The list belongs to the creator and may already hold entries, so the dialog can open
        // even when this response added none.
        if (qualityBodyList.isEmpty() == false) {
            StreamLinkCallback na3Server = (StreamLinkCallback) server;
            Context context = na3Server.context;
            // Reversal happens in place on the shared list, so parsed entries [360p, 720p] are
            // listed as 720p first, then 360p.
            Collections.reverse(qualityBodyList);
            // The three arrays share indexes, so tapping row i sends the quality, video id and key
            // that came from the same QualityLink i.
            final CharSequence[] qualities = new CharSequence[qualityBodyList.size()];
            final CharSequence[] videoIds = new CharSequence[qualityBodyList.size()];
            final CharSequence[] keys = new CharSequence[qualityBodyList.size()];
            for (int i = 0; i < qualityBodyList.size(); ++i) {
                final QualityLink qualityBody = qualityBodyList.get(i);
                qualities[i] = qualityBody.quality;
                videoIds[i] = qualityBody.videoId;
                keys[i] = qualityBody.key;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            final ArrayList items = na3Server.items;
            final CastStreamHelper.ClickOwner clickOwner = na3Server.clickOwner;
            builder.setItems(qualities, new QualityClickListener(na3Server, context, keys, videoIds, items, clickOwner)).setPositiveButton("Close", new CloseClickListener()).show();
        }
    }

    /**
     * The RewardItem is ignored; only the captured episode is passed to the activity.
     */
    @Override
    public final void onUserEarnedReward(RewardItem it) {
        final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.d;
        final Episode2 episode = (Episode2) this.e;
        episodeDetailsActivity.handleReward(episode);
    }

    /**
     * Selector 4 updates a watch item through the holder's outer repository, 8 removes a movie,
     * and any other value deletes a streaming item through the DAO.
     */
    @Override
    public final void run() {
        switch (this.c) {
            case 4: {
                final ItemAdapter.ViewHolder holder = (ItemAdapter.ViewHolder) this.d;
                final WatchItem item = (WatchItem) this.e;
                holder.outer.repository.update(item);
                break;
            }
            case 8: {
                final MovieDetailViewModel viewModel = (MovieDetailViewModel) this.d;
                final AnimeItem movie = (AnimeItem) this.e;
                viewModel.repository.remove(movie);
                break;
            }
            default: {
                final StreamingDetailViewModel viewModel = (StreamingDetailViewModel) this.d;
                final StreamingItem streamingItem = (StreamingItem) this.e;
                final ApiService apiService = viewModel.repository;
                final Object[] formatArgs = { streamingItem.getTitle() };
                // The title is formatted into the debug log before the delete.
                Timber.d("Removing %s to database", formatArgs);
                apiService.dao.delete(streamingItem);
                break;
            }
        }
    }

    /**
     * Every argument is ignored; the returned list is immutable, so callers cannot add to it.
     */
    public final List create(final int n, final TrackGroup trackGroup, final int[] array) {
        return Collections.emptyList();
    }

    /**
     * Both branches open subs.zip; if the archive has an entry named by the full external path,
     * that entry is removed and no subtitles are parsed. Otherwise the type picks the handler that
     * walks every entry of the archive in the external files directory.
     */
    @Override
    public final void onSubtitleDownloaded(final File file) throws ZipException {
        switch (this.c) {
            case 5: {
                final EasyPlexMainPlayer.SubtitleDownloadObserver observer = (EasyPlexMainPlayer.SubtitleDownloadObserver) this.d;
                // Only the first Subtitle's type is read, so the list must not be empty or get(0)
                // throws.
                final List list = (List) this.e;
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
                final ZipFile zipArchive = new ZipFile("subs.zip");
                // The data directory's absolute path is passed to getExternalFilesDir as the type
                // argument, which names a subdirectory under the app's external files directory.
                final String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                final Context context = observer.outer;
                final FileHeader header = zipArchive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (header != null) {
                    zipArchive.removeFile(header);
                    break;
                }
                // The checks run in the order vtt, ass, srt and use case-sensitive equals, so a
                // type of "VTT" reaches the toast.
                if (((Subtitle) list.get(0)).getType() != null && !((Subtitle) list.get(0)).getType().isEmpty() && ((Subtitle) list.get(0)).getType().equals("vtt")) {
                    new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttEntryHandler(observer, file, 0));
                    break;
                }
                if (((Subtitle) list.get(0)).getType() != null && !((Subtitle) list.get(0)).getType().isEmpty() && ((Subtitle) list.get(0)).getType().equals("ass")) {
                    new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssEntryHandler(observer, file, 0));
                    break;
                }
                if (((Subtitle) list.get(0)).getType() != null && !((Subtitle) list.get(0)).getType().isEmpty() && ((Subtitle) list.get(0)).getType().equals("srt")) {
                    new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtEntryHandler(observer, file, 0));
                    break;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.cannot_load_subs, 0).show();
                break;
            }
            // Repeats selector 5's flow for an episode row holder, reading the type straight from
            // e instead of from a subtitle list, and passes 2 instead of 0 to each handler.
            default: {
                final SeasonsAdapter.EpisodeViewHolder holder = (SeasonsAdapter.EpisodeViewHolder) this.d;
                final String type = (String) this.e;
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
                final ZipFile zipArchive = new ZipFile("subs.zip");
                final SeasonsAdapter outer = holder.outer;
                final FileHeader header = zipArchive.getFileHeader(outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (header != null) {
                    zipArchive.removeFile(header);
                    break;
                }
                if (type != null && !type.isEmpty() && type.equals("vtt")) {
                    new ZipFile(outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttEntryHandler(holder, file, 2));
                    break;
                }
                if (type != null && !type.isEmpty() && type.equals("ass")) {
                    new ZipFile(outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssEntryHandler(holder, file, 2));
                    break;
                }
                if (type != null && !type.isEmpty() && type.equals("srt")) {
                    new ZipFile(outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtEntryHandler(holder, file, 2));
                    break;
                }
                Toast.makeText(outer.context, R.string.cannot_load_subs, 0).show();
                break;
            }
        }
    }

    /**
     * Selector 3 treats the value as a download error, selectors 15 and 16 pass a file and hint to
     * static helpers, and any other selector forwards to a transport helper.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.c) {
            case 3: {
                final DownloadRepository repository = (DownloadRepository) this.d;
                final UUID uuid = (UUID) this.e;
                final Throwable t = (Throwable) o;
                // The stack trace is flattened into the message, so the log line carries both the
                // UUID and the full error.
                Log.e("f", "Getting info " + uuid + " error: " + Log.getStackTraceString(t));
                // Callbacks are notified only when some are registered, and null slots in the
                // array are skipped, so each present callback gets one onError per failure.
                if (repository.hasCallbacks()) {
                    final DownloadCallback[] callbacks = repository.callbacks;
                    for (int length = callbacks.length, i = 0; i < length; ++i) {
                        final DownloadCallback downloadCallback = callbacks[i];
                        if (downloadCallback != null) {
                            downloadCallback.onError();
                        }
                    }
                }
                break;
            }
            case 15: {
                io.sentry.n_2.d((io.sentry.n_2) this.d, (File) this.e, (io.sentry.hints.f_2) o);
                break;
            }
            case 16: {
                f1_2.d((f1_2) this.d, (File) this.e, (io.sentry.hints.f_2) o);
                break;
            }
            default: {
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) this.d, (io.sentry.transport.n_2) this.e, (i_2) o);
                break;
            }
        }
    }

    /**
     * The argument is the listener being notified; selectors 0 and 1 forward to static methods
     * with the captured objects, and 11 reports a downstream format change.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.V((b_2.a_2) this.d, (ac_2) this.e, (b_2) o);
                break;
            }
            case 1: {
                a_2.h0((b_2.a_2) this.d, (m_2) this.e, (b_2) o);
                break;
            }
            case 11: {
                ((AnalyticsListener) o).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.d, (MediaLoadData) this.e);
                break;
            }
            // Selector 12 and any other selector only call getClass on the listener, which does
            // nothing except throw NullPointerException when the listener is null.
            case 12: {
                ((AnalyticsListener) o).getClass();
                break;
            }
            default: {
                ((AnalyticsListener) o).getClass();
                break;
            }
        }
    }
}
