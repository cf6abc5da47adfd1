/*
 * Keeps a TextView showing a combined rating from four BubbleSeekBars. On each progress change of
 * a bar it is attached to, it reads all four bars' float progress, passes them with true to
 * AppUtils.calculateRating, truncates the result to an int and writes it as text. The action-up
 * and final callbacks do nothing.
 */
package app.dialogs;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarChangeListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView valueView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
            boolean fromUser) {
        // The bar that fired and its progress arguments are ignored; all four bars are re-read, so
        // the same listener can be set on each.
        String value = Integer.toString((int) AppUtils.calculateRating(firstBar.getProgressFloat(),
                secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true));
        valueView.setText(value);
    }

    public SeekBarChangeListener(TextView valueView, BubbleSeekBar firstBar, BubbleSeekBar secondBar,
            BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.valueView = valueView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {}

    @Override
    public final void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
            boolean fromUser) {}
}
