// Stand-in for BubbleSeekBar (com.xw.repo; Maven Central does not serve it): a small working
// replacement built on Android's SeekBar, without the bubble. getProgressFloat is the progress. The
// listener is told as the real one is: onProgressChanged on every change, then
// getProgressOnActionUp and getProgressOnFinally when the finger lifts. k_2 is the same listener
// under its shrunk name, with the parameters dropped (a, b, c in that order).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener listener;
    private k_2 shrunkListener;

    public BubbleSeekBar(Context context) {
        super(context);
        listenToSeekBar();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToSeekBar();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listenToSeekBar();
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
        this.shrunkListener = null;
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.shrunkListener = listener;
        this.listener = null;
    }

    private void listenToSeekBar() {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                } else if (shrunkListener != null) {
                    shrunkListener.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = getProgress();
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                } else if (shrunkListener != null) {
                    shrunkListener.b();
                    shrunkListener.c();
                }
            }
        });
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);
    }

    public interface k_2 {
        void a();

        void b();

        void c();
    }
}
