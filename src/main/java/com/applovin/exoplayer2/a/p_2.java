/*
 * Groups stateless callbacks and factories that hold only the kind code c and capture no objects.
 * Most methods ignore c and do one fixed job: build extractor arrays, rebuild playback objects
 * from a Bundle, test a download entry's status, label tabs, or forward to static helpers.
 * fromBundle_2, a(Uri, Map), createExtractors and fromBundle branch on c. accept, onAdRevenuePaid
 * and videoEnded have empty bodies.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.i_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import app.player.dialog.KeyedEntry;
import entries.DownloadEntry;
import utils.DownloadStatus;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, TabLayoutMediator.TabConfigurationStrategy,
        rh.c_2, oa.a_2,
        OnVideoEnded, hn.a_2,
        MaxAdRevenueListener, com.criteo.publisher.s_2.a_2,
        FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory,
        SDKInterceptor, Executable, io.sentry.util.c_2.a_2 {

    // Selects which callback body this instance runs.
    public final int c;

    public p_2(int kind) {
        this.c = kind;
    }

    /**
     * Creates a new g_2 on every call, so no two callers share an instance.
     */
    @Override
    public final Object a() {
        return new com.criteo.publisher.n0.g_2();
    }

    /**
     * Maps an entry to its descriptor; the cast throws ClassCastException for any DownloadEntry
     * that is not a KeyedEntry.
     */
    @Override
    public final Object apply(Object obj) {
        DownloadEntry entry = (KeyedEntry) obj;
        return entry.descriptor;
    }

    /**
     * Returns a new one-element array holding a new AmrExtractor, so each caller gets its own
     * extractor instance.
     */
    public final Extractor[] b() {
        return new Extractor[] { new AmrExtractor() };
    }

    /**
     * Timber gets an empty argument array, so the message is logged at debug level exactly as
     * written.
     */
    @Override
    public final void c() {
        String msg = "Failed to toast";
        Object[] arr = new Object[0];

        timber.log.Timber.d(msg, arr);
    }

    /**
     * Kind 1 reads the bundle with am_2.b; every other kind uses the b reader in the h.a.a_2
     * class.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (this.c) {
            case 1:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    /**
     * Index 0 gets the queued title and index 1 the completed title, both read through the parent
     * view's resources; other indexes leave the tab text unchanged. A tab with no parent throws
     * IllegalArgumentException, because there are no resources to read from.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        if (index == 0) {
            View parent = tab.parent;
            if (parent != null) {
                CharSequence queued = parent.getResources().getText(com.selnodex.R.string.fragment_title_queued);
                tab.setText(queued);
            } else {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
        } else if (index == 1) {
            View parent = tab.parent;
            if (parent != null) {
                CharSequence completed = parent.getResources().getText(com.selnodex.R.string.fragment_title_completed);
                tab.setText(completed);
            } else {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
        }
    }

    /**
     * Only casts the listener, so an object of another type throws ClassCastException; no event is
     * delivered.
     */
    @Override
    public final void invoke(Object obj, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    /**
     * True when DownloadStatus.isFinished accepts the status code in the entry's descriptor.
     */
    @Override
    public final boolean test(Object object) {
        DownloadEntry entry = (DownloadEntry) object;
        return DownloadStatus.isFinished(entry.descriptor.statusCode);
    }

    @Override
    public final void invoke(Object object, m_2 flags) {
        a_2.i0((b_2) object, flags);
    }

    @Override
    public final boolean a(i_2 segment, Object value) {
        return com.appodeal.ads.segments.d_2.b(segment, value);
    }

    @Override
    public final void accept(Object obj) {}

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {}

    @Override
    public final void onCompleted(boolean b) {
        AppEventsManager$start$1.f(b);
    }

    /**
     * Both branches make the same call, passing this object as the factory along with the uri and
     * map.
     */
    @Override
    public final h_2[] a(Uri uri, Map map) {
        switch (this.c) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    /**
     * Kind 2 takes its extractors from e.g.e_2.e(); every other kind takes them from b0_2.b().
     */
    @Override
    public final h_2[] createExtractors() {
        switch (this.c) {
            case 2:
                return com.applovin.exoplayer2.e.g.e_2.e();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    /**
     * Kind 17 rebuilds a Tracks.Group; every other kind rebuilds an AdPlaybackState.AdGroup.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (c) {
            case 17: {
                String key = ExoBundles.TRACK_GROUP;
                Bundleable.Creator<TrackGroup> bundleCreator = TrackGroup.CREATOR;
                Bundle groupBundle = bundle.getBundle(ExoBundles.TRACK_GROUP);
                // getClass throws NullPointerException when the nested track group bundle is
                // absent, because the group cannot be rebuilt without it.
                groupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup) bundleCreator.fromBundle(groupBundle);
                int[] supportedTrackArray = bundle.getIntArray(ExoBundles.TRACK_SUPPORT);

                // A missing array defaults to one entry per track, so a group of 3 tracks gets
                // support {0,0,0} and, below, selection {false,false,false}.
                if (supportedTrackArray == null) {
                    supportedTrackArray = new int[trackGroup.length];
                }

                boolean[] selectedTrackArray = bundle.getBooleanArray(ExoBundles.TRACK_SELECTED);

                if (selectedTrackArray == null) {
                    selectedTrackArray = new boolean[trackGroup.length];
                }

                // Defaults to false when the key is absent from the bundle.
                boolean adaptiveSupported = bundle.getBoolean(ExoBundles.ADAPTIVE_SUPPORTED, false);
                return new Tracks.Group(trackGroup, adaptiveSupported, supportedTrackArray, selectedTrackArray);
            }
            default: {
                // getLong and getInt return 0 for absent keys, so a bundle without these keys
                // yields a group at time 0 with count 0.
                long timeUs = bundle.getLong(ExoBundles.AD_TIME_US);
                int count = bundle.getInt(ExoBundles.AD_COUNT);
                int originalCount = bundle.getInt(ExoBundles.AD_ORIGINAL_COUNT);

                ArrayList uriList = bundle.getParcelableArrayList(ExoBundles.AD_URIS);

                int[] states = bundle.getIntArray(ExoBundles.AD_STATES);
                long[] durations = bundle.getLongArray(ExoBundles.AD_DURATIONS_US);

                long contentResumeOffsetUs = bundle.getLong(ExoBundles.AD_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(ExoBundles.AD_IS_SERVER_SIDE_INSERTED);

                // Absent arrays become empty arrays rather than null, and the URI list is copied
                // into a Uri[] through toArray.
                AdPlaybackState.AdGroup grp = ExoBundles.adGroup(
                        timeUs, count, originalCount,
                        states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations,
                        contentResumeOffsetUs,
                        isServerSideInserted
                );

                return grp;
            }
        }
    }

    /**
     * Ignores the uri and map and returns the same kind of single AMR extractor array that b()
     * builds.
     */
    public final Extractor[] d(Uri uri, Map map) {
        return this.b();
    }

    /**
     * Tells the given callback that its ad process has closed.
     */
    @Override
    public final void execute(Object obj) {
        AdProcessCallback process = (AdProcessCallback) obj;
        process.processClosed();
    }

    @Override
    public final void intercept(Progression progression, SDKInterceptFinishListener listener) {
        DebugConfigManager.a(progression, listener);
    }

    @Override
    public final void videoEnded() {}
}
