/*
 * Routes callbacks from RxJava, the datatransport synchronization guard, ExoPlayer's ListenerSet,
 * PayPal, BidMachine and other libraries to handlers chosen by a stored state object and an int
 * kind. accept and run switch on kind; the remaining methods ignore kind and cast state to one
 * fixed type. The kind 1 branch of accept reloads the download list: it queries the DAO off the
 * main thread, lets TaggedCallback.apply filter and sort the result, and delivers the list on the
 * main thread. Kind 4 renders a search response into SearchFragment's views.
 */
package com.appodeal.ads.unified.tasks;

import io.reactivex.Single;

import android.graphics.Canvas;

import androidx.fragment.app.FragmentActivity;

import com.selnodex.R;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;

import app.player.dialog.NavigationMenuHost;
import downloads.DownloadListViewModel;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.List;

import adapters.EpisodeAdapter;
import app.favourites.HistoryAdapter;

import io.reactivex.functions.Consumer;

import app.managers.ProfilePreferences;
import core.AppContext;
import app.managers.DownloadManager;

import com.appodeal.ads.services.adjust.TaggedCallback;

import h9.AnimeItem;
import media.Movie;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import data.MediaRepository;

import responses.SearchResponse;

import rh.b_2;

import search.SearchAdapter;
import search.CommentOwner;
import search.SearchFragment;

/**
 * Shared task callback whose {@code kind} selects which handler runs against {@code state}.
 */
public final class TaggedTask
        implements AdParamsResolverCallback,
        b_2,
        io.reactivex.functions.Action,
        Consumer,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        VmLogoutListener,
        Executable {
    /**
     * Object each handler casts and acts on; the needed class depends on the method and, for
     * accept and run, on kind.
     */
    public final Object state;
    /**
     * Read only by accept and run; unmatched values take the default branch of each switch.
     */
    public final int kind;

    @Override
    public final void accept(Object value) {
        // Kinds 1, 4 and 6 have their own branches; any other kind treats value as a Throwable and
        // only logs its message.
        switch (kind) {
            case 1: {
                // value is never read in this branch; the call just triggers a reload.
                DownloadListViewModel viewModel = (DownloadListViewModel) state;
                // firstOrError takes a single snapshot and errors with NoSuchElementException if
                // the source completes empty; subscribeOn runs the query on the io scheduler.
                Single subscribed = viewModel.engine.repository.downloadDao.observeAllDownloads().firstOrError().subscribeOn(Schedulers.io());
                TaggedCallback mapper = new TaggedCallback(viewModel, 7);
                // apply ignores kind, so 7 here does not route to the SearchFragment error branch
                // of TaggedCallback.accept.
                SingleFlatMap mapped = new SingleFlatMap(subscribed, mapper::apply);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // Success and error consumers both run on the Android main thread, where view
                // state may be touched.
                Single observed = new SingleObserveOn<>(mapped, mainThread);
                NavigationMenuHost listState = viewModel.listState;
                com.applovin.exoplayer2.e.b.c_2 onSuccess = new com.applovin.exoplayer2.e.b.c_2(listState, 3);
                com.applovin.exoplayer2.e.b.d_2 onError = new com.applovin.exoplayer2.e.b.d_2(6);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                observed.subscribe(observer);
                // Registers the observer with the view model's other disposables so it can be
                // disposed along with them.
                viewModel.disposables.add(observer);
                return;
            }
            case 4: {
                SearchFragment fragment = (SearchFragment) state;
                SearchResponse response = (SearchResponse) value;
                // Throughout this branch 0 is View.VISIBLE and 8 is View.GONE.
                fragment.binding.searchLayout.setVisibility(0);
                // A null results list is handled the same as an empty one and takes the else
                // branch.
                if (response.getResults() != null && !response.getResults().isEmpty()) {
                    // The title is the search_results string plus the count, so 12 results give
                    // that string followed by " - 12".
                    fragment.binding.searchResultsTitle.setText(fragment.getString(R.string.search_results) + " - " + response.getResults().size());
                    // cachedResults holds the same list reference that is passed to the adapter
                    // below.
                    fragment.cachedResults = response.getResults();
                    fragment.binding.searchProgress.setVisibility(8);
                    fragment.binding.resultsList.setVisibility(0);
                    fragment.binding.suggestionsLayout.setVisibility(8);
                    fragment.binding.historyLayout.setVisibility(8);
                    fragment.binding.resultsHeader.setVisibility(0);
                    fragment.binding.resultsDivider.setVisibility(0);
                    CommentOwner searchAdapter = fragment.adapter;
                    List<Movie> results = response.getResults();
                    FragmentActivity activity = fragment.requireActivity();
                    AppContext settingsManager = fragment.settingsManager;
                    MediaRepository mediaRepository = fragment.mediaRepository;
                    ProfilePreferences authManager = fragment.authManager;
                    DownloadManager tokenManager = fragment.tokenManager;
                    // Argument order differs from the local declarations above: authManager is
                    // passed before settingsManager.
                    searchAdapter.setSearchResults(activity, fragment.sharedPreferences, mediaRepository, authManager, settingsManager, tokenManager, results);
                    fragment.binding.noResultsLayout.setVisibility(8);
                } else {
                    // Only view visibility changes here. cachedResults and the adapter keep what
                    // they held before.
                    fragment.binding.searchProgress.setVisibility(8);
                    fragment.binding.resultsList.setVisibility(8);
                    fragment.binding.suggestionsLayout.setVisibility(8);
                    fragment.binding.historyLayout.setVisibility(8);
                    fragment.binding.resultsHeader.setVisibility(8);
                    fragment.binding.resultsDivider.setVisibility(8);
                    fragment.binding.noResultsLayout.setVisibility(0);
                }
                return;
            }
            case 6:
                AnimeViewModel.handleError((AnimeViewModel) state, (Throwable) value);
                return;
            default: {
                Throwable error = (Throwable) value;
                Object[] args = {error.getMessage()};
                timber.log.Timber.i("In onError()%s", args);
                return;
            }
        }
    }

    @Override
    public final void execute(Object callback) {
        io.bidmachine.b_2.c_2.a((BMError) state, (AdProcessCallback) callback);
    }

    @Override
    public final void invoke(Object listener) {
        // ListenerSet invokes this once per registered listener, so each AnalyticsListener
        // receives the same stored EventTime.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) state;
        ((AnalyticsListener) listener).onDrmKeysRemoved(eventTime);
    }

    @Override
    public final void run() {
        // Kind 2 removes a HistoryAdapter's selectedMedia, kind 3 inserts an EpisodeAdapter's
        // history item, and any other kind removes a SearchAdapter's selectedMedia; each reads the
        // adapter field when run executes.
        switch (kind) {
            case 2: {
                HistoryAdapter adapter = ((HistoryAdapter.ViewHolder) state).this$0;
                adapter.mediaRepository.removeEntry(adapter.selectedMedia);
                return;
            }
            case 3: {
                EpisodeAdapter adapter = ((EpisodeAdapter.ViewHolder) state).this$0;
                MediaRepository mediaRepository = adapter.mediaRepository;
                AnimeItem history = adapter.history;
                // Goes straight to historyDao rather than through a repository method, unlike the
                // removal branches.
                mediaRepository.historyDao.insertHistory(history);
                return;
            }
            default: {
                SearchAdapter adapter = ((SearchAdapter.ViewHolder) state).this$0;
                adapter.mediaRepository.removeEntry(adapter.selectedMedia);
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        ((ClientHealthMetricsStore) state).resetClientMetrics();
        return null;
    }

    /**
     * Nothing checks that kind fits the class of state; a mismatch fails only when a handler casts
     * it.
     */
    public TaggedTask(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Not an interface override; forwards the canvas and state, cast to MaskableFrameLayout, to a
     * static helper.
     */
    public final void a(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) state, canvas);
    }

    /**
     * Ignores kind; state must be an S2SAdTask, which receives the resolved result as a success.
     */
    @Override
    public final void onResolve(Object result) {
        ((S2SAdTask) state).notifySuccess(result);
    }

    @Override
    public final void onTaskCompleted() {
        PayPalLogoutView.a((PayPalLogoutView) state);
    }
}
