/*
 * Keeps a text label in step with four seek bars. Each time the bar callback a() fires, the four
 * progress values are combined by AppUtils.calculateRating, cast to int and shown; b() and c() do
 * nothing.
 */
package app.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class RatingSliderListener implements BubbleSeekBar.k_2 {
	public final BubbleSeekBar firstBar;
	public final BubbleSeekBar secondBar;
	public final BubbleSeekBar thirdBar;
	public final BubbleSeekBar fourthBar;
	public final TextView label;

	public RatingSliderListener(TextView label, BubbleSeekBar firstBar,
	                            BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
		this.label = label;
		this.firstBar = firstBar;
		this.secondBar = secondBar;
		this.thirdBar = thirdBar;
		this.fourthBar = fourthBar;
	}

	@Override
	public final void a() {
		// The int cast truncates toward zero, so a rating of 7.9 is shown as 7.
		int rounded = (int) AppUtils.calculateRating(firstBar.getProgressFloat(),
				secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true);
		String text = Integer.toString(rounded);
		label.setText(text);
	}

	@Override
	public final void b() {
	}

	@Override
	public final void c() {
	}
}
