/*
 * Forwards a click to the launcher's primary or secondary action for one download item and link,
 * then hides the dialog that offered the choice.
 */
package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import media.DownloadItem;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionLauncher listener;
    public final DownloadItem item;
    public final String url;
    public final Dialog dialog;

    public DialogActionClickListener(ActionLauncher listener, DownloadItem item, String url, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 picks the primary action; every other value, negatives included, takes the
        // secondary one, and hide runs only after the action returns.
        switch (kind) {
            case 0:
                listener.handlePrimaryAction(item, url);
                dialog.hide();
                break;
            default:
                listener.handleSecondaryAction(item, url);
                dialog.hide();
                break;
        }
    }
}
