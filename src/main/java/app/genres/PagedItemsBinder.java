package app.genres;

import android.view.View;
import android.widget.AdapterView;

import app.dialogs.ResultRouter;
import genres.GenreItem;

/**
 * Shared by the genre and network pickers: pages the titles of the picked entry into the
 * screen's grid (ResultRouter kind 2 submits each list to the grid's adapter).
 */
public class PagedItemsBinder implements AdapterView.OnItemSelectedListener {

    public final ListingFragment fragment;

    public PagedItemsBinder(ListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenreItem item = (GenreItem) parent.getItemAtPosition(position);
        if (item != null) {
            fragment.showTitles(item, new ResultRouter(this, 2));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
