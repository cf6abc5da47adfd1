/*
 * A TextInputEditText that passes its context and XML attributes to the parent and adds no
 * behavior of its own.
 */
package com.selnodex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The text field of the input dialogs. */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
