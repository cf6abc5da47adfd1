/*
 * Seek-bar listener that keeps a text label in step with four rating bars. Its a() callback reads
 * each bar's float progress, combines the four values with AppUtils.calculateRating and shows the
 * truncated integer; b() and c() have empty bodies.
 */
package app.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class ProgressLabelUpdater implements BubbleSeekBar.k_2 {
    public final TextView label;

    public final BubbleSeekBar progressBar1;

    public final BubbleSeekBar progressBar2;

    public final BubbleSeekBar progressBar3;

    public final BubbleSeekBar progressBar4;

    @Override
    public final void a() {
        // The int cast truncates toward zero, so a computed 7.9 displays as 7; the trailing true
        // is passed through to calculateRating unchanged.
        int val = (int) AppUtils.calculateRating(progressBar1.getProgressFloat(),
                progressBar2.getProgressFloat(),
                progressBar3.getProgressFloat(),
                progressBar4.getProgressFloat(), true);
        label.setText(Integer.toString(val));
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }

    public ProgressLabelUpdater(TextView label, BubbleSeekBar progressBar1, BubbleSeekBar progressBar2, BubbleSeekBar progressBar3, BubbleSeekBar progressBar4) {
        this.label = label;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
    }
}
