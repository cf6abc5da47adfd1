package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The "watch an ad to play" button of a watch-to-unlock dialog. kind 5: the episode screen
 * (ClickHandler kind 11); the dialog closes and the ad of the rewarded network the settings name
 * is shown, whose end plays the episode (DialogActionListener2 mode 5). type names the kind of
 * title ("serie").
 */
public final class MediaClickHandler implements View.OnClickListener {

    public final Object target;
    public final Object item;
    public final String type;
    public final Dialog dialog;
    public final int kind;

    public MediaClickHandler(Object target, Object item, String type, Dialog dialog, int kind) {
        this.target = target;
        this.item = item;
        this.type = type;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new DialogActionListener2(target, item, type, dialog, kind).onClick(view);
    }
}
