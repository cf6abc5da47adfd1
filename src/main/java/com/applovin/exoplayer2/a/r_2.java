/*
 * Holds several callbacks that share the kind code c and two captured objects d and e, and each
 * method casts them to the types its job needs. run, accept and invoke branch on c, while b,
 * execute and onResponse read d and e the same way every time. onResponse is the longest path: it
 * parses a JSON response into quality options, appends them to the captured list, and reports
 * either the list or an error to the captured callback.
 */
package com.applovin.exoplayer2.a;

import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import episodes.SeasonEpisodesObserver;
import h9.AnimeItem;
import media.Movie;
import app.favourites.SyncedFavouritesAdapter;

import io.sentry.v1_2;

import java.io.File;
import java.util.ArrayList;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        io.reactivex.functions.Action,
        la.b_2.b_3,
        com.android.volley.Response.Listener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        io.sentry.util.c_2.a_2 {

    // Selects which callback body this instance runs.
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    /**
     * Kind 1 removes the movie through the holder's adapter repository; any other kind saves the
     * AnimeItem through historyDao.
     */
    @Override
    public final void run() {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;

        switch (kind) {
            case 1: {
                SyncedFavouritesAdapter.ItemViewHolder holder = (SyncedFavouritesAdapter.ItemViewHolder) target;
                Movie movie = (Movie) payload;
                holder.adapter.repository.removeMovie(movie);
                break;
            }
            default: {
                AnimeViewModel viewModel = (AnimeViewModel) target;
                AnimeItem item = (AnimeItem) payload;
                viewModel.repository.historyDao.save(item);
                break;
            }
        }
    }

    /**
     * Kind 8 forwards d, the File in e and the incoming hint to n_2.d. Any other kind records the
     * captured v1_2 as a NETWORK_ERROR client report, using the recorder reached through the
     * holder's outer instance.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        Object payload = this.e;
        Object delegate = this.d;

        switch (kind) {
            case 8: {
                io.sentry.n_2.d((io.sentry.n_2) delegate, (File) payload, (io.sentry.hints.f_2) obj);
                break;
            }
            default: {
                io.sentry.transport.b_2.b_3 holder = (io.sentry.transport.b_2.b_3) delegate;
                v1_2 error = (v1_2) payload;
                holder.this$0.e.getClientReportRecorder().b(io.sentry.clientreport.e_2.NETWORK_ERROR, error);
                break;
            }
        }
    }

    /**
     * The season number in e is unboxed, so a null e throws NullPointerException. The request
     * carries the settings token, runs on the IO scheduler and delivers its result to
     * SeasonEpisodesObserver on the main thread.
     */
    @Override
    public final void b() {
        int intValue = ((Integer) e).intValue();

        SeasonEpisodesAdapter seasonEpisodesAdapter = (SeasonEpisodesAdapter) d;
        String token = seasonEpisodesAdapter.settingsProvider.getSettings().token;
        seasonEpisodesAdapter.episodeRepository.api.getSeriesSeason(String.valueOf(intValue), token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SeasonEpisodesObserver(seasonEpisodesAdapter));
    }

    /**
     * Casts both captured objects and returns null as the section result; a wrong type in d or e
     * throws ClassCastException.
     */
    @Override
    public final Object execute() {
        TransportContext transportContext = (TransportContext) e;
        Uploader uploader = (Uploader) d;
        return null;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;

        streaming.CastStreamHelper.ClickOwner callback = (streaming.CastStreamHelper.ClickOwner) e;
        ArrayList list = (ArrayList) d;

        // A missing or non-object "qualities" and a missing or non-array "auto" both fall back to
        // empty JSON, so such responses add no options instead of throwing.
        Gson gson = new Gson();
        JsonObject jsonObject = (JsonObject) gson.fromJson(str, JsonObject.class);
        JsonElement qualities = jsonObject.get("qualities");
        JsonObject qualitiesObject = qualities != null && qualities.isJsonObject() ? qualities.getAsJsonObject() : new JsonObject();
        JsonElement auto = qualitiesObject.get("auto");

        // Each auto entry's url becomes one option labelled Normal. An entry without a url makes
        // getAsString throw NullPointerException.
        for (JsonElement element : auto != null && auto.isJsonArray() ? auto.getAsJsonArray() : new JsonArray()) {
            element = element.getAsJsonObject().get("url");
            String url = element.getAsString();
            quality.QualityOption qualityOption = new quality.QualityOption();
            qualityOption.url = url;
            qualityOption.quality = "Normal";
            list.add(qualityOption);
        }

        // The list is the captured one, so options already in it before this call also count as
        // found. A non-empty list goes to onQualitiesFetched with false; an empty one calls
        // onError.
        if (!list.isEmpty()) {
            callback.onQualitiesFetched(list, false);
        } else {
            callback.onError();
        }

    }

    /**
     * Kind 0 forwards the captured string to a_2.E, kind 6 only null-checks the listener, and
     * other kinds report the captured video size with its event time.
     */
    @Override
    public final void invoke(Object item) {
        int kind = this.c;

        Object delegate = this.d;
        Object payload = this.e;

        switch (kind) {
            case 0: {
                a_2.E((b_2.a_2) delegate, (String) payload, (b_2) item);
                break;
            }
            case 6: {
                AnalyticsListener listener = (AnalyticsListener) item;
                listener.getClass();
                break;
            }
            default: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) delegate;
                VideoSize size = (VideoSize) payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) item;
                analyticsListener.onVideoSizeChanged(time, size);
                int width = size.width;
                analyticsListener.getClass();
                break;
            }
        }
    }
}
