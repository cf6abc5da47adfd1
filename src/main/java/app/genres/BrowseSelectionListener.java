package app.genres;

import android.view.View;
import android.widget.AdapterView;

import app.dialogs.ResultDispatcher;
import genres.GenreItem;

/**
 * Spinner listener of the browse screen: pages the titles of the picked category; ResultDispatcher
 * kind 3 lays each list out in a 4-column grid.
 */
public final class BrowseSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BrowseFragment fragment;

    public BrowseSelectionListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenreItem item = (GenreItem) parent.getItemAtPosition(position);
        if (item != null) {
            fragment.showTitles(item, new ResultDispatcher(this, 3));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
