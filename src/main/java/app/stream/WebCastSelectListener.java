package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import streaming.CastStreamHelper;

/**
 * The web-cast row of a details screen's player choice, under the name the series screen builds it
 * by: the click goes to {@link ChoiceClickListener} with the same owner, target, qualities, index,
 * dialog and action.
 */
public final class WebCastSelectListener implements View.OnClickListener {
    public final ChoiceClickListener listener;

    public WebCastSelectListener(CastStreamHelper.ClickOwner owner, Object target, ArrayList qualities, int index, Dialog dialog, int action) {
        this.listener = new ChoiceClickListener(owner, target, qualities, index, dialog, action);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
