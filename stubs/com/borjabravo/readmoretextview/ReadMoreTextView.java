// Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview), which is not served here: a text
// view that shows its text cut after a number of lines with a "Read more" label and the whole text
// with "Read less" when tapped. The fields and the method app/readmore/ReadMoreLayoutListener
// uses keep the library's shrunk names: n, the number of lines to keep; m, the index in the text
// where those lines end (-1 when the text is not cut); a(), which shows the text for them.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    /** The number of lines shown while the text is cut. */
    public int n = 2;
    /** The index in the text where the shown lines end; -1 when the whole text fits. */
    public int m = -1;

    /** The whole text; set by setText, which the TextView constructor already calls. */
    private CharSequence fullText;
    private boolean cut = true;
    private CharSequence moreLabel = "Read more";
    private CharSequence lessLabel = "Read less";

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cut = !cut;
                a();
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text == null ? "" : text;
        super.setText(text, type);
    }

    public void setTrimLines(int lines) {
        n = lines;
    }

    public void setTrimCollapsedText(CharSequence label) {
        moreLabel = label;
    }

    public void setTrimExpandedText(CharSequence label) {
        lessLabel = label;
    }

    /** Shows the text for the current state: cut at m with the "more" label, or whole. */
    public void a() {
        CharSequence text = fullText == null ? "" : fullText;
        if (m < 0 || m >= text.length()) {
            super.setText(text, BufferType.NORMAL);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (cut) {
            shown.append(text, 0, m).append("... ").append(moreLabel);
        } else {
            shown.append(text).append(' ').append(lessLabel);
        }
        super.setText(shown, BufferType.SPANNABLE);
    }
}
