package androidx.compose.ui.platform;

import app.favourites.SerieAdapter;

/**
 * The app's delayed step after a favourite series is removed, kept by kind (the shrinker merged it
 * into this package; no Compose code). Kind 4, the only one constructed, is posted 300 ms after
 * the confirmation dialog closes and asks the favourites screen to load the list again.
 */
public final class s_2 implements Runnable {

    public final Object holder;
    public final int kind;

    public s_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SerieAdapter.SerieViewHolder) holder).getAdapter().refresher.refresh();
    }
}
