/*
 * Routes callbacks from RxJava, Google Cast, Adjust, Sentry, BidMachine and other libraries to one
 * of several handlers, using a stored state object and an int kind fixed at construction. Only
 * accept and run branch on kind; every other interface method ignores it and casts state to the
 * one type it expects. apply builds the filtered and sorted download list for
 * DownloadListViewModel and is reached from TaggedTask's kind 1 branch. A state whose class
 * doesn't match the cast fails with ClassCastException only when that handler runs.
 */
package com.appodeal.ads.services.adjust;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.exoplayer2.a.o_2;
import com.applovin.exoplayer2.c0_2;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.selnodex.ui.viewmodels.PlayerViewModel;
import com.selnodex.ui.viewmodels.SearchViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.selnodex.ui.viewmodels.SettingsViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import downloads.DownloadEngine;
import downloads.DownloadListViewModel;

import filtering.DownloadFilter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.SentryLevel;
import io.sentry.f0_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.n_2;

import java.util.List;

import adapters.EpisodeAdapter;

import search.SearchFragment;

import sorting.DownloadSortingComparator;

import app.favourites.HistoryAdapter;

import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.functions.Functions;

/**
 * Shared callback whose {@code kind} selects which handler runs against {@code state}.
 */
public final class TaggedCallback
        implements OnAttributionChangedListener,
        IntroductoryOverlay.OnOverlayDismissedListener,
        rh.b_2,
        rh.c_2,
        io.reactivex.functions.Action,
        io.reactivex.functions.Consumer,
        CastStateListener,
        UpdateClientConfigListener,
        Executable,
        io.sentry.util.c_2.a_2,
        l1_2 {
	/**
	 * Target object each handler casts and acts on; its required class depends on the method
	 * called and, for accept and run, on kind.
	 */
	public final Object state;
	/**
	 * Read only by accept and run; any value without its own case falls to that switch's default
	 * branch.
	 */
	public final int kind;

	@Override
	public final void accept(Object value) {
		// Kinds 3, 7 and 9 to 14 have their own branches; any other kind, 0 included, treats state
		// and value as Sentry types.
		switch (kind) {
			case 3: {
				FileManagerDialog dialog = (FileManagerDialog) state;
				SwipeRefreshLayout swipeContainer = dialog.binding.swipeContainer;
				if (swipeContainer.isRefreshing()) {
					swipeContainer.setRefreshing(false);
				}
				return;
			}
			case 7: {
				SearchFragment fragment = (SearchFragment) state;
				Throwable error = (Throwable) value;
				timber.log.Timber.e(error);
				// 0 is View.VISIBLE, so a search error logs the throwable and shows the no-results
				// layout.
				fragment.binding.noResultsLayout.setVisibility(0);
				return;
			}
			case 9:
				MovieDetailViewModel.handleError((MovieDetailViewModel) state, (Throwable) value);
				return;
			case 10:
				PlayerViewModel.handleError((PlayerViewModel) state, (Throwable) value);
				return;
			case 11: {
				Throwable error = (Throwable) value;
				Object[] args = {error.getMessage()};
				timber.log.Timber.i("In onError()%s", args);
				return;
			}
			case 12:
				SerieDetailViewModel.handleError((SerieDetailViewModel) state, (Throwable) value);
				return;
			case 13:
				SettingsViewModel.handleError((SettingsViewModel) state, (Throwable) value);
				return;
			case 14:
				StreamingDetailViewModel.handleError((StreamingDetailViewModel) state, (Throwable) value);
				return;
			default: {
				n_2 sender = (n_2) state;
				io.sentry.hints.d_2 hint = (io.sentry.hints.d_2) value;
				// The warning is logged only when d() returns false; nothing is thrown either way.
				if (!hint.d()) {
					SentryLevel level = SentryLevel.WARNING;
					Object[] args = new Object[0];
					sender.e.c(level, "Timed out waiting for envelope submission.", args);
				}
				return;
			}
		}
	}

	@Override
	public final Object apply(Object value) {
		// Ignores kind; TaggedTask builds this object with kind 7 only to call apply, so the
		// SearchFragment branch of accept is never involved.
		DownloadListViewModel viewModel = (DownloadListViewModel) state;
		List list = (List) value;
		// These null checks fail with NullPointerException before any stream object is built.
		if (list == null) {
			throw new NullPointerException("source is null");
		}
		FlowableFromIterable source = new FlowableFromIterable<>(list);
		DownloadFilter filter = viewModel.filter;
		if (filter == null) {
			throw new NullPointerException("predicate is null");
		}
		FlowableFilter filtered = new FlowableFilter<>(source, filter);
		DownloadEngine engine = viewModel.engine;
		o_2 engineFilter = new o_2(engine, 8);
		// An item must pass both viewModel.filter and this engine-based predicate to reach the
		// mapper.
		FlowableFilter filteredByEngine = new FlowableFilter<>(filtered, engineFilter::test);
		c0_2 mapper = new c0_2(7);
		FlowableMap mapped = new FlowableMap<>(filteredByEngine, mapper);
		DownloadSortingComparator sortFunction = viewModel.engine.sortFunction;
		if (sortFunction == null) {
			throw new NullPointerException("sortFunction");
		}
		// collect, sort the collected list, then emit its items again and collect them
		Flowable collected = new FlowableToListSingle<>(mapped).fuseToFlowable();
		// Example: five downloads where two fail the filters become a three-item list ordered by
		// sortFunction.
		io.reactivex.functions.Function sorter = Functions.listSorter(sortFunction);
		FlowableMap sorted = new FlowableMap<>(collected, sorter);
		int bufferSize = Flowable.bufferSize();
		io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
		FlowableFlattenIterable flattened = new FlowableFlattenIterable<>(sorted, Functions.identity(), bufferSize);
		// Returns a lazy Single of the final list; nothing runs until a subscriber such as
		// TaggedTask's SingleFlatMap subscribes.
		return new FlowableToListSingle<>(flattened);
	}

	@Override
	public final void b(k1_2 target) {
		target.b((f0_2) state);
	}

	@Override
	public final void onCastStateChanged(int castState) {
		StreamingetailsActivity activity = (StreamingetailsActivity) state;
		// Every state except 1, the Cast value for no devices available, asks the activity to show
		// the overlay, so each such change calls it again.
		if (castState != 1) {
			activity.showIntroductoryOverlay();
		}
	}

	@Override
	public final void onOverlayDismissed() {
		((AnimeDetailsActivity) state).introductoryOverlay = null;
	}

	@Override
	public final void run() {
		// Kind 5 expects an EpisodeAdapter view holder and every other kind a HistoryAdapter one;
		// both remove whatever selectedMedia holds when run executes, not when the callback was
		// made.
		switch (kind) {
			case 5: {
				EpisodeAdapter adapter = ((EpisodeAdapter.ViewHolder) state).this$0;
				adapter.mediaRepository.removeEntry(adapter.selectedMedia);
				return;
			}
			default: {
				HistoryAdapter adapter = ((HistoryAdapter.ViewHolder) state).this$0;
				adapter.mediaRepository.removeEntry(adapter.selectedMedia);
				return;
			}
		}
	}

	/**
	 * Nothing ties kind to the class of state here, so a mismatch shows up only as
	 * ClassCastException when a handler runs.
	 */
	public TaggedCallback(Object state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	/**
	 * Like onAttributionChanged and onUpdateClientConfig below, this ignores kind and hands state,
	 * cast to BMError, with the callback to a static helper.
	 */
	@Override
	public final void execute(Object callback) {
		io.bidmachine.b_2.c_2.b((BMError) state, (AdProcessCallback) callback);
	}

	@Override
	public final void onAttributionChanged(AdjustAttribution attribution) {
		AdjustService.a((AdjustService) state, attribution);
	}

	@Override
	public final void onUpdateClientConfig() {
		MainPaysheetViewModel.r((MainPaysheetViewModel) state);
	}
}
