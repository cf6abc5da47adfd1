/*
 * Handles a choice in the download dialog's user agent spinner by storing that agent's string in
 * the download params and in shared preferences, so the choice is remembered.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selnodex.R;

import model.UserAgent;
import settings.DownloadPathProvider;

public final class UserAgentSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddDownloadDialog fragment;

    public UserAgentSelectListener(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddDownloadDialog fragment = this.fragment;
        Object selectedItem = fragment.binding.userAgentSpinner.getItemAtPosition(position);
        // A null item at the position is ignored, leaving both params and preferences unchanged.
        if (selectedItem != null) {
            AddDownloadViewModel presenter = fragment.viewModel;
            String selectedUserAgent = ((UserAgent) selectedItem).userAgent;
            presenter.params.userAgent = selectedUserAgent;
            DownloadPathProvider settings = presenter.settings;
            // apply() writes asynchronously, under the key taken from the pref_key_user_agent
            // string resource.
            settings.preferences.edit().putString(settings.context.getString(R.string.pref_key_user_agent), selectedUserAgent).apply();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
