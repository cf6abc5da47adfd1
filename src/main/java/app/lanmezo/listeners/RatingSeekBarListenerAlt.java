/*
 * Updates a label from four BubbleSeekBar values. On callback a(), the four progress floats go
 * through AppUtils.calculateRating with true as the last argument, and the integer part is written
 * to the label. Callbacks b() and c() are empty.
 */
package app.lanmezo.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class RatingSeekBarListenerAlt implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;

    public RatingSeekBarListenerAlt(TextView label, BubbleSeekBar firstBar,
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
        // Reads every bar, not only the one that moved, so the label always reflects all four
        // current values together.
        float
                rilasi = this.firstBar.getProgressFloat(),
                tahammul = this.secondBar.getProgressFloat(),
                kostekhat = this.thirdBar.getProgressFloat(),
                tamaasha = this.fourthBar.getProgressFloat();

        // Casting to int drops the fraction: 8.6 becomes 8 and 0.99 becomes 0, so only whole
        // numbers appear.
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
