/*
 * Feeds the search box's text into the fragment's query subject and keeps the clear button, the
 * progress bar and the empty state in step with it. onTextChanged sets the clear button from the
 * trimmed text. afterTextChanged then resets the screen on an empty query and emits the text.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final io.reactivex.subjects.PublishSubject queryRelay;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The reset only happens when results were cached; with cachedResults null the empty state
        // is left as it is.
        if (s.toString().equals("") && this.fragment.cachedResults != null) {
            this.fragment.cachedResults.clear();
            this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.noResultsLayout.setVisibility(View.GONE);
            this.fragment.binding.clearButton.setVisibility(View.GONE);
        }
        // An empty query is sent to the relay so that the same query typed again counts as a
        // change; the pipeline searches nothing for it.
        if (s.toString().isEmpty()) {
            int i = SearchFragment.zero;
            this.fragment.hideKeyboard();
            this.queryRelay.onNext("");
            return;
        }
        // Whitespace-only text is not empty. Two spaces hide the clear button, yet they still show
        // the progress bar and are emitted as a query.
        this.fragment.binding.searchProgress.setVisibility(View.VISIBLE);
        this.queryRelay.onNext(s.toString());
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int i2, int i3) {
        if (charSequence.toString().trim().length() == 0) {
            this.fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            this.fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    public SearchTextWatcher(SearchFragment fragment, io.reactivex.subjects.PublishSubject searchSubject) {
        this.fragment = fragment;
        this.queryRelay = searchSubject;
    }
}
