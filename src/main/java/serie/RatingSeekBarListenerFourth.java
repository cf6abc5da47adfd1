package serie;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

/**
 * Fourth copy of the four-bar rating update (the music bar of the series review), with its own
 * bars and label.
 */
public final class RatingSeekBarListenerFourth implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;

    public RatingSeekBarListenerFourth(TextView label, BubbleSeekBar firstBar,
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
        float
                rilasi = this.firstBar.getProgressFloat(),
                tahammul = this.secondBar.getProgressFloat(),
                kostekhat = this.thirdBar.getProgressFloat(),
                tamaasha = this.fourthBar.getProgressFloat();

        // The result is truncated rather than rounded, so 6.6 shows as "6".
        label.setText(
                Integer.toString(
                        (int) AppUtils.calculateRating(
                                rilasi,
                                tahammul,
                                kostekhat,
                                tamaasha,
                                true)));

    }

    /**
     * Empty callbacks; the label changes only through a().
     */
    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }
}
