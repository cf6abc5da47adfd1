package app.observers;

import androidx.lifecycle.Observer;

import api.model.HomeResponse;

import search.SearchFragment;

/**
 * Refills the search screen's suggestions after its query was cleared (kind 6, the only caller):
 * the suggested titles go to the suggestions list's adapter, as on the first load. A null answer
 * leaves the list as it is.
 */
public final class FragmentObserver implements Observer {

    public final SearchFragment fragment;
    public final int kind;

    public FragmentObserver(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeResponse response = (HomeResponse) value;
        if (response == null) {
            return;
        }
        SearchFragment fragment = this.fragment;
        fragment.suggestionsAdapter.bind(fragment.requireActivity(), fragment.settingsManager, fragment.mediaRepository,
                fragment.profilePreferences, fragment.unlockState, fragment.downloadManager, response.getRecommended());
    }
}
