/*
 * Runs the search screen. Typed text flows from SearchTextWatcher into a PublishSubject and
 * through a debounced, deduplicated, filtered and switch-mapped pipeline, and the results reach
 * the fragment on the main thread. Below the search box the screen shows either the genre grid,
 * fed by GenresViewModel, or the suggestions list, fed by SearchViewModel.suggestions; the genres
 * mode in the settings picks which one. The view is built in onCreateView and the suggestions list
 * is set up again on each onResume that has a connection. onDestroyView ends the search
 * subscription and releases the binding.
 */
package search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.GenresViewModel;
import com.selnodex.ui.viewmodels.SearchViewModel;

import app.ui.profile.FragmentSearchBinding;

import app.dialogs.ResultRouter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.ui.listeners.ViewClickHandler;
import app.stream.StreamSettings;
import app.dialogs.MultiTypeCallback;
import observers.DispatchObserver;
import repository.ApiService;
import repository.ContentFactory;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import core.AppContext;
import media.Movie;

public class SearchFragment extends Fragment implements Injectable {
    public static final int zero = 0;
    /**
     * Must be injected before onCreateView, where both view models are obtained through it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ApiService progressBar;
    /**
     * Dereferenced in onCreateView to read the genres mode, so it must be set before the view is
     * created.
     */
    public AppContext settingsRepo;
    public DownloadManager sessionPrefs;
    public ProfilePreferences adPrefs;
    public ContentFactory noResults;

    public SearchAdapter gridAdapter;
    public CommentOwner adapter;
    public CommentOwner suggestionsAdapter;
    public SearchViewModel searchViewModel;
    public GenresViewModel genresViewModel;
    public FragmentSearchBinding binding;

    public StreamSettings bannerHelper;
    /**
     * Holds the search subscription. onDestroyView clears it rather than disposing it, so the same
     * container can accept the subscription made by the next onCreateView.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * SearchTextWatcher clears this list when the query becomes empty, and leaves it alone when it
     * is null.
     */
    public List<Movie> cachedResults;
    /** The stores and repository the results adapter plays and casts with. */
    public AppContext settingsManager;
    public data.MediaRepository mediaRepository;
    public ProfilePreferences authManager;
    public DownloadManager tokenManager;
    public android.content.SharedPreferences sharedPreferences;
    /** The same stores, under the names the suggestions observer hands them to the adapter by. */
    public AppContext unlockState;
    public ProfilePreferences profilePreferences;
    public DownloadManager downloadManager;

    public final void hideKeyboard() {
        View focusedView = this.requireActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focusedView != null) {
            ((InputMethodManager) this.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Runs from onCreateView and again from every onResume that has a connection. Each run adds
     * another SpacingDecoration; the suggestions observer replaces the view's previous one.
     */
    public final void setupRecycler() {
        this.binding.suggestedList.setAdapter(this.suggestionsAdapter);
        this.binding.suggestedList.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        this.binding.suggestedList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0)));
        this.binding.suggestedList.setHasFixedSize(true);
        this.binding.suggestedList.setItemViewCacheSize(8);
        // Removing earlier observers first stops repeated calls from onResume from stacking
        // ResultRouter observers on the same lifecycle owner.
        this.searchViewModel.suggestions.removeObservers(this.getViewLifecycleOwner());
        this.searchViewModel.suggestions.observe(this.getViewLifecycleOwner(), new ResultRouter(this, 8));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.requireActivity().setTheme(com.selnodex.R.style.AppTheme_Translucent_Dark);
        this.binding = (FragmentSearchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.selnodex.R.layout.fragment_search, container, false, null);
        this.searchViewModel = new ViewModelProvider(this, this.viewModelFactory).get(SearchViewModel.class);
        this.genresViewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        // Suggestions are requested on every view creation, whichever list the genres mode shows.
        this.searchViewModel.loadSuggestions();
        // The results list and the suggested list each have their own adapter.
        this.adapter = new CommentOwner();
        this.suggestionsAdapter = new CommentOwner();
        this.gridAdapter = new SearchAdapter(progressBar, bannerHelper);
        // Genres mode 1 shows the genre grid and hides the suggestions list and its header. Any
        // other value shows the suggestions instead and attaches no genres observer.
        if (this.settingsRepo.getSettings().getGenresMode() == 1) {
            this.genresViewModel.loadGenres();
            this.genresViewModel.genres.observe(this.getViewLifecycleOwner(), new DispatchObserver(this, 15));
            this.binding.suggestedList.setVisibility(View.GONE);
            this.binding.suggestedHeader.setVisibility(View.GONE);
            this.binding.genresList.setVisibility(View.VISIBLE);
        } else {
            this.binding.genresList.setVisibility(View.GONE);
            this.binding.suggestedList.setVisibility(View.VISIBLE);
            this.binding.suggestedHeader.setVisibility(View.VISIBLE);
        }
        AppUtils.setupToolbar((AppCompatActivity) this.requireActivity(), this.binding.toolbar, null);
        AppUtils.setupWindow(this.getActivity());
        this.binding.resultsList.setAdapter(this.adapter);
        this.binding.resultsList.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        this.binding.resultsList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0)));
        this.binding.resultsList.setHasFixedSize(true);
        this.binding.resultsList.setItemViewCacheSize(8);
        this.setupRecycler();
        this.binding.noResultsLayout.setVisibility(View.GONE);
        TextView searchInput = this.binding.searchInput;
        io.reactivex.subjects.PublishSubject searchSubject = io.reactivex.subjects.PublishSubject.create();
        // The watcher forwards each text change to searchSubject and also updates the clear
        // button, the progress bar and the empty state.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, searchSubject));

        // Query pipeline: debounce, drop repeats, drop the empty query, switch to the latest search,
        // deliver on the main thread. The empty query counts as a change, so a query typed again
        // after clearing is searched.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A query passes only after 500 ms without a newer one, timed on the computation
        // scheduler. For example, typing a, ab and abc quickly emits only abc.
        io.reactivex.internal.operators.observable.ObservableDebounceTimed debounced = new io.reactivex.internal.operators.observable.ObservableDebounceTimed<>(searchSubject, 500L, timeUnit, scheduler);
        com.applovin.exoplayer2.e.b.d_2 queryMapper = new com.applovin.exoplayer2.e.b.d_2(8);
        // Consecutive equal strings are dropped by comparing the strings themselves. For example,
        // typing abcd and deleting the d leaves abc again, which is not searched a second time.
        io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged distinct = new io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged<>(debounced, io.reactivex.internal.functions.Functions.identity(), io.reactivex.internal.functions.ObjectHelper.equalsPredicate());
        // queryMapper serves as the filter predicate, so it decides which queries go on to a
        // search.
        io.reactivex.internal.operators.observable.ObservableFilter mapped = new io.reactivex.internal.operators.observable.ObservableFilter<Object>(distinct, queryMapper);
        MultiTypeCallback searchMapper = new MultiTypeCallback(this, 8);
        // bufferSize is the prefetch size for each inner search; verifyPositive throws if it is
        // not positive.
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        io.reactivex.Observable results;
        // A source holding a single value is mapped directly: a null value gives an empty stream,
        // and any other value goes through searchMapper once.
        if ((Object) mapped instanceof io.reactivex.internal.fuseable.ScalarCallable) {
            Object value = ((io.reactivex.internal.fuseable.ScalarCallable) (Object) mapped).call();
            results = value == null ? io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE : io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, searchMapper);
        } else {
            // switchMap disposes the running search when a newer query arrives, so an older
            // query's results stop reaching onResult once a newer search starts.
            results = new io.reactivex.internal.operators.observable.ObservableSwitchMap<>(mapped, searchMapper, bufferSize, false);
        }
        // Results are delivered on the main thread so that the onResult and onFailure callbacks
        // can touch views.
        io.reactivex.Observable observed = results.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        com.appodeal.ads.unified.tasks.TaggedTask onResult = new com.appodeal.ads.unified.tasks.TaggedTask(this, 4);
        com.appodeal.ads.services.adjust.TaggedCallback onFailure = new com.appodeal.ads.services.adjust.TaggedCallback(this, 7);
        // onComplete and onSubscribe do nothing here; only results and errors are handled.
        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(onResult, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        observed.subscribe(observer);
        // Adding the observer ties the subscription to the view, because onDestroyView clears
        // disposables.
        this.disposables.add(observer);

        this.setHasOptionsMenu(true);
        this.binding.searchProgress.setVisibility(View.GONE);
        this.binding.resultsList.setVisibility(View.GONE);
        this.binding.noResultsLayout.setVisibility(View.GONE);
        this.binding.clearButton.setVisibility(View.GONE);
        this.binding.genresList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        this.binding.genresList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0)));
        this.binding.genresList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.binding.genresList.setAdapter(this.gridAdapter);
        this.binding.clearButton.setOnClickListener(new ViewClickHandler(this, 11));
        this.binding.rootLayout.setOnTouchListener(new HideKeyboardOnTouchListener(this));
        // Only mode 0 hides the genres header. A mode other than 0 or 1 therefore shows the header
        // without the grid, which only mode 1 shows.
        if (this.settingsRepo.getSettings().getGenresMode() == 0) {
            this.binding.genresHeader.setVisibility(View.GONE);
        } else {
            this.binding.genresHeader.setVisibility(View.VISIBLE);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The search subscription is cleared first, so no result is delivered while the binding is
        // being torn down.
        this.disposables.clear();
        this.binding.resultsList.setAdapter(null);
        this.binding.suggestedList.setAdapter(null);
        this.binding.bannerContainer.removeAllViews();
        this.binding.rootLayout.removeAllViews();
        // Nulled last because every line above reads it; the binding must not be used again until
        // the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a connection, the suggestions list keeps the setup it already has.
        if (AppUtils.isNetworkAvailable(this.requireActivity())) {
            this.setupRecycler();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu leaves no options items showing while this fragment has options
        // enabled, including items added by the activity.
        menu.clear();
    }
}
