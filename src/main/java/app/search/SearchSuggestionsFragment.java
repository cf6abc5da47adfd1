/*
 * Shows paged catalogue results for the query passed in the fragment's arguments. onCreateView
 * builds the views in code. onViewCreated then gets the view model, attaches the results observer,
 * and sets the query on the view model last.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.GenresViewModel;

import javax.inject.Inject;

import app.home.FragmentResultObserver;

/**
 * The catalogue's paged results for one query (the "query" argument); the results observer
 * (FragmentResultObserver kind 1) fills the list or shows "No Results found for ...".
 */
public class SearchSuggestionsFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel genresViewModel;
    public SearchResults binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new SearchResults(requireContext());
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the query is null, and null is still set on the view model.
        String query = getArguments() != null ? getArguments().getString("query") : null;
        // Scoped to this fragment, so the view model and its query last as long as the fragment,
        // not the activity.
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and a
        // recreated view gets a new observer for its new binding.
        genresViewModel.getSearchResults().observe(getViewLifecycleOwner(), new FragmentResultObserver(1, this, query));
        genresViewModel.searchQuery.setValue(query);
    }
}
