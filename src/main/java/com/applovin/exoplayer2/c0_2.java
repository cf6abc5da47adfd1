package com.applovin.exoplayer2;

import app.player.dialog.KeyedEntry;
import io.reactivex.functions.Function;
import media.MediaEntry;

/**
 * The app's mapping step of the download list, kept by kind (the shrinker merged it into this
 * package; no ExoPlayer code). Kind 7, the only one constructed, wraps each download entry in a
 * KeyedEntry, the item type the list shows and compares by id.
 */
public final class c0_2 implements Function<Object, Object> {

    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object entry) {
        return new KeyedEntry((MediaEntry) entry);
    }
}
