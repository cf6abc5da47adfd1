/*
 * Dagger factory for StreamingGenresViewModel; nothing is cached here, so every get() yields a
 * distinct view model with its own paging config of 12-item pages.
 */
package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import core.AppContext;

import dagger.internal.Factory;

/** Each get() builds a new StreamingGenresViewModel on the settings its provider gives. */
public final class StreamingGenresViewModel_Factory implements Factory {

    public final Provider<AppContext> settingsProvider;

    public StreamingGenresViewModel_Factory(Provider<AppContext> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on each get(), not once at construction.
        AppContext settingsManager = this.settingsProvider.get();
        return new StreamingGenresViewModel(settingsManager);
    }
}
