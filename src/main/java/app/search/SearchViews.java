package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a search results screen: the results list over an empty state (icon and text),
 * and the paged adapter that fills the list (DetailsObserver, kind 4, fills them).
 */
public final class SearchViews {

    public final Binding binding;
    public final SearchResults.ResultsAdapter adapter;

    public SearchViews(Binding binding, SearchResults.ResultsAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    /** The results list and the empty state shown when a query finds nothing. */
    public static final class Binding {
        public final RecyclerView resultsList;
        public final View emptyView;
        public final ImageView emptyIcon;
        public final TextView emptyText;

        public Binding(RecyclerView resultsList, View emptyView, ImageView emptyIcon, TextView emptyText) {
            this.resultsList = resultsList;
            this.emptyView = emptyView;
            this.emptyIcon = emptyIcon;
            this.emptyText = emptyText;
        }
    }
}
