package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The bundle keys of ExoPlayer 2.19.1's Tracks.Group and AdPlaybackState.AdGroup, which the
 * library keeps private, and an AdGroup built from its bundled fields through the library's
 * public AdGroup.CREATOR (the AdGroup constructor that takes every field is private).
 */
public final class ExoBundles {

    // Tracks.Group
    public static final String TRACK_GROUP = Util.intToStringMaxRadix(0);
    public static final String TRACK_SUPPORT = Util.intToStringMaxRadix(1);
    public static final String TRACK_SELECTED = Util.intToStringMaxRadix(3);
    public static final String ADAPTIVE_SUPPORTED = Util.intToStringMaxRadix(4);

    // AdPlaybackState.AdGroup
    public static final String AD_TIME_US = Util.intToStringMaxRadix(0);
    public static final String AD_COUNT = Util.intToStringMaxRadix(1);
    public static final String AD_URIS = Util.intToStringMaxRadix(2);
    public static final String AD_STATES = Util.intToStringMaxRadix(3);
    public static final String AD_DURATIONS_US = Util.intToStringMaxRadix(4);
    public static final String AD_CONTENT_RESUME_OFFSET_US = Util.intToStringMaxRadix(5);
    public static final String AD_IS_SERVER_SIDE_INSERTED = Util.intToStringMaxRadix(6);
    public static final String AD_ORIGINAL_COUNT = Util.intToStringMaxRadix(7);

    private ExoBundles() {
    }

    /** The AdGroup with exactly these fields (the states and uris must have the same length). */
    public static AdPlaybackState.AdGroup adGroup(long timeUs, int count, int originalCount,
            int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs,
            boolean isServerSideInserted) {
        Bundle bundle = new Bundle();
        bundle.putLong(AD_TIME_US, timeUs);
        bundle.putInt(AD_COUNT, count);
        bundle.putInt(AD_ORIGINAL_COUNT, originalCount);
        bundle.putParcelableArrayList(AD_URIS, new ArrayList<>(Arrays.asList(uris)));
        bundle.putIntArray(AD_STATES, states);
        bundle.putLongArray(AD_DURATIONS_US, durationsUs);
        bundle.putLong(AD_CONTENT_RESUME_OFFSET_US, contentResumeOffsetUs);
        bundle.putBoolean(AD_IS_SERVER_SIDE_INSERTED, isServerSideInserted);
        return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
    }
}
