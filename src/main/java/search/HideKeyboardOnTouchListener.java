/*
 * Hides the soft keyboard through SearchFragment.hideKeyboard whenever the view it is set on, the
 * fragment's root layout, is touched.
 */
package search;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = SearchFragment.zero;
        this.fragment.hideKeyboard();
        // Returning true consumes the touch.
        return true;
    }

    public HideKeyboardOnTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
