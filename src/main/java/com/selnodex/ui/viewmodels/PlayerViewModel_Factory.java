package com.selnodex.ui.viewmodels;

import dagger.internal.Factory;

/** Each get() builds a new PlayerViewModel; it needs nothing from the graph. */
public final class PlayerViewModel_Factory implements Factory {

    @Override
    public final Object get() {
        return new PlayerViewModel();
    }
}
