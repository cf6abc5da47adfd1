package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The app's Appnext "video ended" callback, kept by kind (the shrinker merged it into this
 * package; no ExoPlayer code). The callers construct kind 11 and 12. The reward and playback go through
 * the ad's closed callback, so the end of the video itself needs no action.
 */
public final class f0_2 implements OnVideoEnded {

    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void videoEnded() {
    }
}
