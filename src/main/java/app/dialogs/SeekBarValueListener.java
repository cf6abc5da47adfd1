/*
 * Shows a combined score for four seek bars. a() reads each bar's float progress, passes all four
 * to AppUtils.calculateRating with true, and writes the result as text; b() and c() do nothing.
 */
package app.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class SeekBarValueListener implements BubbleSeekBar.k_2 {
    public final TextView valueView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarValueListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueView = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The cast to int truncates toward zero, e.g. 7.9 shows as "7".
        this.valueView.setText(Integer.toString((int) AppUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
