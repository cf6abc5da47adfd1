/*
 * Shows favourites in a two-column grid and chooses their source: with account favourites on and a
 * stored auth token it loads the profile through LoginViewModel, else it watches
 * StreamingDetailViewModel's favourites result. onCreateView builds both view models and the
 * streaming and movie adapters before its first call to observeData. refresh and onResume call
 * observeData again and then notify the movie adapter. The fragment hands itself to MovieAdapter
 * as its ListRefresher, so a row action can ask it to reload.
 */
package app.favourites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import repository.ApiService;
import core.AppContext;
import app.managers.DownloadManager;
import app.observers.ObserverDispatcher;
import app.observers.ProfileObserver;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.ui.profile.CastListBinding;

import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment extends Fragment implements Injectable, ListRefresher {
    public CastListBinding binding;

    /**
     * Not set in this class; it must be filled in before onCreateView, where both
     * ViewModelProviders use it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingDetailViewModel streamingViewModel;
    public LoginViewModel loginViewModel;

    public MovieAdapter movieAdapter;
    public StreamingAdapter streamingAdapter;
    /** The streaming favourites adapter, under the name the local-list observer uses. */
    public StreamingAdapter adapter;

    /**
     * Like the factory, these four fields are filled in from outside and are read in onCreateView
     * and observeData.
     */
    public ApiService dataSource;
    public DownloadManager preferences;
    public AppContext settings;
    public ApiClient subscriptions;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        observeData();
        // observeData registers the observers again, and the notify redraws the current movie rows
        // at once.
        movieAdapter.notifyDataSetChanged();
    }

    public final void observeData()
    {
        // Observers added by an earlier call are dropped so that each result is handled once
        loginViewModel.profileResult.removeObservers(getViewLifecycleOwner());
        streamingViewModel.favoritesResult.removeObservers(getViewLifecycleOwner());
        // Logged-in users load their profile, others use the locally stored favourites
        if (settings.getSettings().getAccountFavorites() == 1 && preferences.getAuth().getToken() != null)
        {
            loginViewModel.loadProfile();
            // The profile result goes to ProfileObserver of kind 5 and the local result to
            // ObserverDispatcher of kind 4, both with this fragment, so they can reach the
            // adapters above.
            loginViewModel.profileResult.observe(getViewLifecycleOwner(), new ProfileObserver(this, 5));
        } else {
            streamingViewModel.favoritesResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated against the parent container without attaching to it; the null argument passes
        // no DataBindingComponent.
        binding = (CastListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_favourite_movies, viewGroup, false, null);
        // Both providers are scoped to the fragment, so the view models outlive a recreated view
        // while the adapters below are rebuilt each time.
        streamingViewModel = new ViewModelProvider(this, this.viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        this.streamingAdapter = new StreamingAdapter(this.dataSource, this.settings);
        this.adapter = this.streamingAdapter;
        this.movieAdapter = new MovieAdapter(this.dataSource, this.settings, this, this.subscriptions);
        observeData();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 1)));
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size.
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the binding lets the old view tree be freed while the
        // fragment itself stays alive.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        // On first display onResume follows onCreateView, so observeData runs twice; its
        // removeObservers step keeps observers from stacking up.
        observeData();
        movieAdapter.notifyDataSetChanged();
    }
}
