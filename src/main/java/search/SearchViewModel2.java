package search;

import androidx.lifecycle.ViewModel;

/**
 * The view model an input binding (app.ui.profile.InputBinding: a text field and its layout) is
 * bound to.
 */
public class SearchViewModel2 extends ViewModel {
}
