/*
 * After the first layout, stores in m where the first n lines end, or -1, then calls a().
 */
package app.readmore;

import android.view.ViewTreeObserver;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ReadMoreTextView view;

    public ReadMoreLayoutListener(ReadMoreTextView readMoreTextView) {
        view = readMoreTextView;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed at once so later layout passes do not repeat this work.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Find where the visible text ends for the configured number of lines
        try {
            int lines = view.n;
            if (lines == 0) {
                view.m = view.getLayout().getLineEnd(0);
            } else if (lines > 0 && view.getLineCount() >= view.n) {
                view.m = view.getLayout().getLineEnd(view.n - 1);
            } else {
                view.m = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.a();
    }
}
