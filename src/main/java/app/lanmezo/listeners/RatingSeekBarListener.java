/*
 * Keeps a text label in step with four BubbleSeekBar ratings. On callback a() it reads all four
 * progress values, combines them with AppUtils.calculateRating and shows the result as a whole
 * number. Callbacks b() and c() do nothing.
 */
package app.lanmezo.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;

    public RatingSeekBarListener(TextView label, BubbleSeekBar firstBar,
                          BubbleSeekBar secondBar,
                          BubbleSeekBar thirdBar,
                          BubbleSeekBar fourthBar){
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // All four bars are re-read on every call, so the label reflects their current values
        // whichever one triggered it.
        float
                rilasi = this.firstBar.getProgressFloat(),
                tahammul = this.secondBar.getProgressFloat(),
                kostekhat = this.thirdBar.getProgressFloat(),
                tamaasha = this.fourthBar.getProgressFloat();

        // The int cast truncates toward zero: a rating of 7.9 is shown as 7, and -0.5 as 0.
        label.setText(
            Integer.toString(
            (int) AppUtils.calculateRating(
                rilasi,
                tahammul,
                kostekhat,
                tamaasha,
                true)));

    }

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }
}
